/*
 * The Body of the getBidId answer. Unknown children are ignored because strict is false.
 */
package com.solriro.simcasts.bidder.data.network.model.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/")
@Root(strict = false, name = "Body")
public class ResponseBody {

    /**
     * Required by default, so a body without getBidIdResponse fails to parse instead of yielding
     * null.
     */
    @Element(name = "getBidIdResponse")
    ResponseData responseData;

    public ResponseData getResponseData() {
        return responseData;
    }

    @Override
    public String toString() {
        return "ResponseBody{" +
                "responseData=" + responseData +
                '}';
    }
}
