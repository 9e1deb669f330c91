/*
 * Models one lane of a simulcast event, with its name, id and camera list, and travels inside
 * SimulcastEvent parcels as a Parcelable. The Parcel constructor reads name, id and cameras in the
 * order writeToParcel writes them, and the cameras are rebuilt through SimulcastCamera's CREATOR.
 */
package com.solriro.simcasts.bidder.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SimulcastLane implements Parcelable {
    private String name;
    private String id;
    private ArrayList<SimulcastCamera> cameras;

    public SimulcastLane() {

    }

    protected SimulcastLane(Parcel in) {
        name = in.readString();
        id = in.readString();
        cameras = in.createTypedArrayList(SimulcastCamera.CREATOR);
    }

    public static final Creator<SimulcastLane> CREATOR = new Creator<SimulcastLane>() {
        @Override
        public SimulcastLane createFromParcel(Parcel in) {
            return new SimulcastLane(in);
        }

        @Override
        public SimulcastLane[] newArray(int size) {
            return new SimulcastLane[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCameras(ArrayList<SimulcastCamera> cameras) {
        this.cameras = cameras;
    }

    public ArrayList<SimulcastCamera> getCameras() {
        return cameras;
    }

    @Override
    public String toString() {
        // Puts Lane before the name, so a lane named 3 shows as Lane 3 and a null name as Lane
        // null.
        return "Lane " + this.name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(id);
        dest.writeTypedList(cameras);
    }
}
