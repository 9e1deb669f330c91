/*
 * Fields are optional and unknown elements are ignored. An absent vehicleCount leaves 0, and
 * absent strings stay null.
 */
package com.solriro.simcasts.bidder.data.network.model.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One sale of the getSalesList answer. saleDate is MM/dd/yyyy and saleDateTime
 * MM/dd/yyyy hh:mm:ss a; a sale may come without a date.
 */
@Root(strict = false, name = "multiRef")
public class GetBlockSalesResponseArray {

    @Element(name = "saleId", required = false)
    String saleId;

    @Element(name = "saleDate", required = false)
    String saleDate;

    @Element(name = "saleDateTime", required = false)
    String saleDateTime;

    @Element(name = "vehicleCount", required = false)
    int vehicleCount;

    public String getSaleId() {
        return saleId;
    }

    public String getSaleDate() {
        return saleDate;
    }

    public String getSaleDateTime() {
        return saleDateTime;
    }

    public int getVehicleCount() {
        return vehicleCount;
    }
}
