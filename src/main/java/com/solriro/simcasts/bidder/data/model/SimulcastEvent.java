/*
 * Models one simulcast auction event with its lanes and the lane currently chosen, and can be
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * handle the same seven fields in the same order, and the two must stay in step; lanes nest
 * through SimulcastLane's own CREATOR. toString builds a short display label, toLog a fuller debug
 * line, and compareTo orders events by start time.
 */
package com.solriro.simcasts.bidder.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.solriro.simcasts.bidder.util.CommonUtils;
import com.solriro.simcasts.bidder.util.Const;

import java.util.ArrayList;

public class SimulcastEvent implements Comparable<SimulcastEvent>, Parcelable {
    private String name;
    private String id;
    private long startDate;
    private String actionName;
    private String veroEventId;
    private ArrayList<SimulcastLane> lanes;
    /**
     * Position of the chosen lane in lanes; it starts at 0 and is not checked against the list
     * size when set.
     */
    private int selectedLaneIndex;

    public String getVeroEventId() {
        return veroEventId;
    }

    public void setVeroEventId(String veroEventId) {
        this.veroEventId = veroEventId;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public SimulcastEvent() {

    }

    /**
     * Reads an int, four strings, a long and then the lane list, exactly as writeToParcel writes
     * them; changing one side without the other shifts every later value.
     */
    protected SimulcastEvent(Parcel in) {
        selectedLaneIndex = in.readInt();
        name = in.readString();
        id = in.readString();
        actionName = in.readString();
        veroEventId = in.readString();
        startDate = in.readLong();
        // If a null list was written, createTypedArrayList returns null, so lanes can come back
        // null.
        lanes = in.createTypedArrayList(SimulcastLane.CREATOR);
    }

    public static final Creator<SimulcastEvent> CREATOR = new Creator<SimulcastEvent>() {
        @Override
        public SimulcastEvent createFromParcel(Parcel in) {
            return new SimulcastEvent(in);
        }

        @Override
        public SimulcastEvent[] newArray(int size) {
            return new SimulcastEvent[size];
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

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setLanes(ArrayList<SimulcastLane> lanes) {
        this.lanes = lanes;
    }


    public ArrayList<SimulcastLane> getLanes() {
        return lanes;
    }

    public int getSelectedLaneIndex() {
        return selectedLaneIndex;
    }

    public void setSelectedLaneIndex(int selectedLaneIndex) {
        this.selectedLaneIndex = selectedLaneIndex;
    }

    /**
     * Returns null for a null or empty lane list. Otherwise it looks up selectedLaneIndex
     * directly, so with three lanes and an index of 3 the get call throws
     * IndexOutOfBoundsException.
     */
    public SimulcastLane getSelectedLane() {
        if (getLanes() == null || getLanes().size() == 0) return null;
        return getLanes().get(getSelectedLaneIndex());
    }


    @Override
    public String toString() {
        // Keeps the first two space-separated words: "Spring Classic East" becomes "SPRING CLASSIC".
        // A one-word name is kept whole, and a null name shows as empty.
        String[] spl = (this.name == null ? "" : this.name).split(" ");
        String eventName = spl.length > 1 ? spl[0] + " " + spl[1] : spl[0];
        return eventName.toUpperCase() + ", " + CommonUtils.getTimeStamp(Const.FORMAT.TIME_HOURS_MIN_FORMAT, this.startDate);
    }

    /**
     * Formats startDate with the default timestamp pattern and prints lanes through
     * SimulcastLane.toString, giving for example [Lane A, Lane B]. actionName, veroEventId and
     * selectedLaneIndex are left out.
     */
    public String toLog() {
        return "SimulcastEvent{" +
                "name='" + name + '\'' +
                ", id='" + id + '\'' +
                ", startDate=" + CommonUtils.getTimeStamp(startDate) +
                ", lanes=" + lanes +
                '}';
    }

    @Override
    public int compareTo(SimulcastEvent simulcastEvent) {
        // Sorts by ascending start date; equal start dates compare as 0.
        return Long.compare(this.getStartDate(), simulcastEvent.getStartDate());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(selectedLaneIndex);
        dest.writeString(name);
        dest.writeString(id);
        dest.writeString(actionName);
        dest.writeString(veroEventId);
        dest.writeLong(startDate);
        dest.writeTypedList(lanes);
    }
}
