/*
 * Carries a camera's id, name and type between Android components through a Parcel.
 */
package com.solriro.simcasts.bidder.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only id has a getter. name is reachable only through toString, and type only through the Parcel.
 */
public class SimulcastCamera implements Parcelable {
    private String id;
    private String name;
    private String type;

    /**
     * Leaves all three fields null until the setters run.
     */
    public SimulcastCamera() {

    }

    /**
     * Field order must match writeToParcel: id, name, then type.
     */
    protected SimulcastCamera(Parcel in) {
        id = in.readString();
        name = in.readString();
        type = in.readString();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor when a parcel is read back.
     */
    public static final Creator<SimulcastCamera> CREATOR = new Creator<SimulcastCamera>() {
        @Override
        public SimulcastCamera createFromParcel(Parcel in) {
            return new SimulcastCamera(in);
        }

        @Override
        public SimulcastCamera[] newArray(int size) {
            return new SimulcastCamera[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Returns the name, which is null if setName was never called.
        return this.name;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(type);
    }
}
