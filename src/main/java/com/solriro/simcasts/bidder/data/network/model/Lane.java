/*
 * Describes one lane of an event as Gson maps it from JSON, including the nested list of Camera
 * objects under that lane. Both Lane and Camera read the key lane_id, which links each camera back
 * to its lane, but nothing here checks that the two values match.
 */
package com.solriro.simcasts.bidder.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Lane {

    @Expose
    @SerializedName("lane_id")
    private String laneId;

    @Expose
    @SerializedName("event_id")
    private String eventId;

    @Expose
    @SerializedName("lane_name")
    private String laneName;

    /**
     * The explicit null is the same as Java's default. When "cameras" is absent, getCameras
     * returns null rather than an empty list, so callers must check before iterating.
     */
    @Expose
    @SerializedName("cameras")
    private List<Camera> cameras = null;

    public String getLaneId() {
        return laneId;
    }

    public void setLaneId(String laneId) {
        this.laneId = laneId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getLaneName() {
        return laneName;
    }

    public void setLaneName(String laneName) {
        this.laneName = laneName;
    }

    public List<Camera> getCameras() {
        return cameras;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getCameras.
     */
    public void setCameras(List<Camera> cameras) {
        this.cameras = cameras;
    }

    @Override
    public String toString() {
        return "Lane{" +
                "laneId='" + laneId + '\'' +
                ", eventId='" + eventId + '\'' +
                ", laneName='" + laneName + '\'' +
                ", cameras=" + cameras +
                '}';
    }
}
