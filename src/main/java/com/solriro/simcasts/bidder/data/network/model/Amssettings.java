/*
 * A Gson target whose only value is null when the JSON lacks server_ip.
 */
package com.solriro.simcasts.bidder.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where the AMS SOAP service of the user's auction runs.
 */
public class Amssettings {

    @Expose
    @SerializedName("server_ip")
    private String server_ip;

    public String getServer_ip() {
        return server_ip;
    }
}
