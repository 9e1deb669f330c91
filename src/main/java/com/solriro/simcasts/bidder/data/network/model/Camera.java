/*
 * Maps one camera record, tied to a lane by laneId, between JSON and Java through Gson, with each
 * of the five String fields bound to a snake_case key. Lane keeps a list of these in its cameras
 * field, so a lane payload deserializes into nested Camera objects.
 */
package com.solriro.simcasts.bidder.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Camera {

    /**
     * Ids are typed as String, so Gson keeps the text exactly as sent, even when the JSON gives a
     * number; an absent key leaves the field null.
     */
    @Expose
    @SerializedName("lane_camera_id")
    private String laneCameraId;

    @Expose
    @SerializedName("lane_id")
    private String laneId;

    @Expose
    @SerializedName("camera_id")
    private String cameraId;

    @Expose
    @SerializedName("camera_name")
    private String cameraName;

    @Expose
    @SerializedName("camera_type")
    private String  cameraType;

    public String getLaneCameraId() {
        return laneCameraId;
    }

    public void setLaneCameraId(String laneCameraId) {
        this.laneCameraId = laneCameraId;
    }

    public String getLaneId() {
        return laneId;
    }

    public void setLaneId(String laneId) {
        this.laneId = laneId;
    }

    public String getCameraId() {
        return cameraId;
    }

    public void setCameraId(String cameraId) {
        this.cameraId = cameraId;
    }

    public String getCameraName() {
        return cameraName;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }

    public String getCameraType() {
        return cameraType;
    }

    public void setCameraType(String cameraType) {
        this.cameraType = cameraType;
    }

    /**
     * Each value is printed inside quotes, so a null field shows as 'null' and an empty one as ''.
     */
    @Override
    public String toString() {
        return "Camera{" +
                "laneCameraId='" + laneCameraId + '\'' +
                ", laneId='" + laneId + '\'' +
                ", cameraId='" + cameraId + '\'' +
                ", cameraName='" + cameraName + '\'' +
                ", cameraType='" + cameraType + '\'' +
                '}';
    }
}
