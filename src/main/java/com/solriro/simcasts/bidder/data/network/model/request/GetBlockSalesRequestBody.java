package com.solriro.simcasts.bidder.data.network.model.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Body wrapper carrying the getSalesList element, built from GetSalesRequestData. Unknown elements
 * are ignored on read, and null data writes no element.
 */
@Root(name = "soapenv:Body", strict = false)
public class GetBlockSalesRequestBody {

    @Element(name = "getSalesList", required = false)
    @Root(name = "web:getSalesList", strict = false)
    protected GetSalesRequestData data;

    /**
     * Gets the value of the data property.
     *
     * @return
     *     possible object is
     *     {@link GetSalesRequestData }
     *
     */
    public GetSalesRequestData getData() {
        return data;
    }

    /**
     * Sets the value of the data property.
     *
     * @param value
     *     allowed object is
     *     {@link GetSalesRequestData }
     *
     */
    public void setData(GetSalesRequestData value) {
        this.data = value;
    }

}
