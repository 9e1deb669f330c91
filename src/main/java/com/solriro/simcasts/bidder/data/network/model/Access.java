/*
 * Holds three feature flags that Gson reads from and writes to JSON, each mapped by
 * @SerializedName to a snake_case key such as "video_on_demand". The fields are primitive
 * booleans, so a flag whose key is missing from the payload stays false; false therefore means
 * either denied or not sent.
 */
package com.solriro.simcasts.bidder.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Access {

    @Expose
    @SerializedName("inventory_list")
    private boolean inventoryList;

    @Expose
    @SerializedName("video_on_demand")
    private boolean videoOnDemand;

    /**
     * The key must be spelled exactly "obdii_conectivity" to match the JSON. Renaming the Java
     * field changes nothing on the wire, but changing the string breaks the mapping.
     */
    @Expose
    @SerializedName("obdii_conectivity")
    private boolean obdiiConectivity;

    public boolean isInventoryList() {
        return inventoryList;
    }

    public void setInventoryList(boolean inventoryList) {
        this.inventoryList = inventoryList;
    }

    public boolean isVideoOnDemand() {
        return videoOnDemand;
    }

    public void setVideoOnDemand(boolean videoOnDemand) {
        this.videoOnDemand = videoOnDemand;
    }

    public boolean isObdiiConectivity() {
        return obdiiConectivity;
    }

    public void setObdiiConectivity(boolean obdiiConectivity) {
        this.obdiiConectivity = obdiiConectivity;
    }

    @Override
    public String toString() {
        return "Access{" +
                "inventoryList=" + inventoryList +
                ", videoOnDemand=" + videoOnDemand +
                ", obdiiConectivity=" + obdiiConectivity +
                '}';
    }
}
