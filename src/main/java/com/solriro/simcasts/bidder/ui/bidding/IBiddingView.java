/*
 * View calls BiddingActivity implements; BiddingPresenter uses navigateToTargetPage to load the
 * lane page and showSmall for the small camera.
 */
package com.solriro.simcasts.bidder.ui.bidding;

import com.solriro.simcasts.bidder.ui.base.IView;

import java.util.HashSet;

public interface IBiddingView extends IView {

    void navigateToTargetPage(String targetUrl, HashSet<String> cookies);

    void startStreaming(String videoUrl);

    void startStreaming2(String videoUrl);

    void showSmall();
}
