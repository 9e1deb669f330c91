/*
 * Carries the access settings tied to a sign-in: an Amssettings object and the in-app bidder flag,
 * which Gson binds to the key "simulcast_inapp_bidder".
 */
package com.solriro.simcasts.bidder.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignInAccess {

    private Amssettings amssettings;

    @Expose
    @SerializedName("simulcast_inapp_bidder")
    private boolean inAppBidder;

    public Amssettings getAmssettings() {
        return amssettings;
    }

    public void setAmssettings(Amssettings amssettings) {
        this.amssettings = amssettings;
    }

    public boolean isInAppBidder() {
        return inAppBidder;
    }

    public void setInAppBidder(boolean inAppBidder) {
        this.inAppBidder = inAppBidder;
    }

    @Override
    public String toString() {
        return "SignInAccess{" +
                "amssettings=" + amssettings +
                ", inAppBidder=" + inAppBidder +
                '}';
    }
}
