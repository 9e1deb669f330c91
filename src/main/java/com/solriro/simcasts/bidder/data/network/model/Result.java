/*
 * A Gson target. auctionName and events are null when their keys are absent.
 */
package com.solriro.simcasts.bidder.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An auction and its events.
 */
public class Result {

    @Expose
    @SerializedName("auction_name")
    private String auctionName;

    @Expose
    @SerializedName("events")
    private List<Event> events;

    public String getAuctionName() {
        return auctionName;
    }

    public List<Event> getEvents() {
        return events;
    }
}
