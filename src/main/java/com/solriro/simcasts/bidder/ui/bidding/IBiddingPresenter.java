/*
 * Presenter operations BiddingPresenter implements: lane loading, small-camera check, flag query.
 */
package com.solriro.simcasts.bidder.ui.bidding;

public interface IBiddingPresenter {

    void onCreate();

    void setLane(String selectedLaneId);

    void checkSmallContainer();

    boolean isShowSmall();

    void onDestroy();
}
