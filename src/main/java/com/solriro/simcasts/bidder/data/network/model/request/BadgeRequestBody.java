package com.solriro.simcasts.bidder.data.network.model.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * SOAP body wrapper for Simple XML. strict = false makes reading ignore unknown elements. The
 * inner element is optional, so null data writes no element.
 */
@Root(name = "soapenv:Body", strict = false)
public class BadgeRequestBody
{

    @Element(name = "getBidId", required = false)
    @Root(name = "web:getBidId", strict = false)
    protected BadgeRequestData data;

    /**
     * Gets the value of the data property.
     *
     * @return
     *     possible object is
     *     {@link BadgeRequestData }
     *
     */
    public BadgeRequestData getData() {
        return data;
    }

    /**
     * Sets the value of the data property.
     *
     * @param value
     *     allowed object is
     *     {@link BadgeRequestData }
     *
     */
    public void setData(BadgeRequestData value) {
        this.data = value;
    }

}
