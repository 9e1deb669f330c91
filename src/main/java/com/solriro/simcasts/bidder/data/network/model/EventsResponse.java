/*
 * A Gson target. result is null when the key is absent.
 */
package com.solriro.simcasts.bidder.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of getLaneCamerasByAuctionKey: one Result per auction.
 */
public class EventsResponse {

    @Expose
    @SerializedName("result")
    private List<Result> result;

    public List<Result> getResult() {
        return result;
    }
}
