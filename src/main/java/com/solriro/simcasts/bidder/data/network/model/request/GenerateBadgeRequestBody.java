/*
 * Wraps GenerateBadgeRequestData as the checkRepIn element of the SOAP Body. Because required is
 * false, a null data is accepted, and strict false lets reading ignore unknown elements.
 */
package com.solriro.simcasts.bidder.data.network.model.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soapenv:Body", strict = false)
public class GenerateBadgeRequestBody {
    @Element(name = "checkRepIn", required = false)
    @Root(name = "web:checkRepIn", strict = false)
    protected GenerateBadgeRequestData data;

    public GenerateBadgeRequestData getData() {
        return data;
    }

    public void setData(GenerateBadgeRequestData data) {
        this.data = data;
    }
}
