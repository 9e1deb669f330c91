/*
 * A Gson target for the sign-in answer. When a key is absent, userId stays 0 and the lists and
 * access object stay null.
 */
package com.solriro.simcasts.bidder.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the sign-in call: the session token and what the signed-in user may reach.
 */
public class GetSessionTokenResponse {

    @Expose
    @SerializedName("token")
    private String token;

    @Expose
    @SerializedName("user_id")
    private long userId;

    @Expose
    @SerializedName("topics")
    private List<String> topics;

    @Expose
    @SerializedName("reports")
    private List<Reports> reportsList;

    @Expose
    @SerializedName("access")
    private SignInAccess signInAccess;

    public String getToken() {
        return token;
    }

    public long getUserId() {
        return userId;
    }

    public List<String> getTopics() {
        return topics;
    }

    public List<Reports> getReportsList() {
        return reportsList;
    }

    public SignInAccess getSignInAccess() {
        return signInAccess;
    }
}
