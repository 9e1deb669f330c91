/*
 * Wraps the single required getBidIdReturn text, and other children are skipped.
 */
package com.solriro.simcasts.bidder.data.network.model.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The bid id that getBidId answers.
 */
@Root(strict = false, name = "getBidIdResponse")
public class ResponseData {

    /**
     * Required by default, so a missing value makes parsing fail.
     */
    @Element(name = "getBidIdReturn")
    String result;

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "ResponseData{" +
                "result='" + result + '\'' +
                '}';
    }
}
