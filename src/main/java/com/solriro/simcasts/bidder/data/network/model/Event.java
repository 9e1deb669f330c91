/*
 * A Gson target for one event. The lanes key maps onto the field named lane.
 */
package com.solriro.simcasts.bidder.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An event of an auction with its lanes. date_start is the start in epoch seconds, as text.
 */
public class Event {

    @Expose
    @SerializedName("event_id")
    private String eventId;

    @Expose
    @SerializedName("vero_event_id")
    private String veroEventId;

    @Expose
    @SerializedName("event_name")
    private String eventName;

    /**
     * Parse it as a long and multiply by 1000 for milliseconds. For example, "3600" gives
     * 3,600,000.
     */
    @Expose
    @SerializedName("date_start")
    private String dateStart;

    @Expose
    @SerializedName("lanes")
    private List<Lane> lane;

    public String getEventId() {
        return eventId;
    }

    public String getVeroEventId() {
        return veroEventId;
    }

    public String getEventName() {
        return eventName;
    }

    public String getDateStart() {
        return dateStart;
    }

    public List<Lane> getLane() {
        return lane;
    }

    /**
     * Lets a caller replace the parsed lanes, for example with a filtered list. The list is stored
     * as given.
     */
    public void setLane(List<Lane> lane) {
        this.lane = lane;
    }
}
