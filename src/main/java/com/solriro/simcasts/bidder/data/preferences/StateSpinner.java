/*
 * Holds the last selected event, lane and camera ids. AppPreferencesHelper stores it as JSON and
 * restores it.
 */
package com.solriro.simcasts.bidder.data.preferences;

import com.google.gson.annotations.Expose;

public class StateSpinner {

    @Expose
    private String eventId;
    @Expose
    private String laneName;
    @Expose
    private String cameraId;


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

    public String getCameraId() {
        return cameraId;
    }

    public void setCameraId(String cameraId) {
        this.cameraId = cameraId;
    }

    @Override
    public String toString() {
        return "StateSpinner{" +
                "eventId='" + eventId + '\'' +
                ", laneName='" + laneName + '\'' +
                ", cameraId='" + cameraId + '\'' +
                '}';
    }
}
