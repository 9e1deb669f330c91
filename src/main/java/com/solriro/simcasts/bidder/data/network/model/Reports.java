/*
 * A Gson target. Either field is null when its key is absent.
 */
package com.solriro.simcasts.bidder.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A report the user may open, keyed by its id; url_compact is the page link.
 */
public class Reports {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("url_compact")
    private String url_compact;

    public String getId() {
        return id;
    }

    public String getUrl_compact() {
        return url_compact;
    }
}
