/*
 * Presenter for the bidding screen. setLane builds the lane page URL from the current user's
 * domain and passes it, with the stored session cookies, to the view's navigateToTargetPage.
 * checkSmallContainer requests camera settings on the io scheduler, handles the reply on the ui
 * scheduler and calls showSmall when the reply asks for the small camera.
 */
package com.solriro.simcasts.bidder.ui.bidding;

import com.solriro.simcasts.bidder.data.network.ApiHeader;
import com.solriro.simcasts.bidder.data.network.NetworkClient;
import com.solriro.simcasts.bidder.data.preferences.AppPreferencesHelper;
import com.solriro.simcasts.bidder.ui.base.BasePresenter;
import com.solriro.simcasts.bidder.util.Const;

import javax.inject.Inject;

import timber.log.Timber;

public class BiddingPresenter extends BasePresenter implements IBiddingPresenter {

    @Inject
    ApiHeader apiHeader;
    @Inject
    NetworkClient networkClient;
    @Inject
    AppPreferencesHelper preferencesHelper;
    @Inject
    IBiddingView biddingView;

    private boolean isSmallshow;

    @Inject
    public BiddingPresenter() {
    }

    @Override
    public void setLane(String laneId) {
        // For domain d and lane 7 this yields Const.HTTPS +
        // "d/simulcast_lane_7_noheader_1_nofooter_1.html"; the domain comes from getCurrentUser,
        // so a user must already be stored.
        String targetUrl = Const.HTTPS + (preferencesHelper.getCurrentUser().getDomain()) + "/simulcast_lane_" + laneId + "_noheader_1_nofooter_1.html";
        biddingView.navigateToTargetPage(targetUrl, preferencesHelper.getSessionCookie());
        Timber.d("Cookie: " + preferencesHelper.getSessionCookie());
        Timber.d("Apiheade: " + apiHeader);
        Timber.d("User: " + preferencesHelper.getCurrentUser());
    }

    @Override
    public void checkSmallContainer() {
        biddingView.getComposite().add(
                networkClient.getApi().getCameraSettings(apiHeader.getUuid(), apiHeader.getToken())
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe((response) -> {
                            Timber.e("checkSmallContainer " + response);
                            if (response.getShowSmallCamera()) {
                                // Once set, the flag stays true for this presenter and isShowSmall
                                // reports it; a failed request is only logged.
                                isSmallshow = true;
                                biddingView.showSmall();
                            }
                        }, (error) -> {
                            Timber.e("checkSmallContainer " + error);
                        })
        );
    }

    @Override
    public void onCreate() {

    }

    @Override
    public boolean isShowSmall() {
        return isSmallshow;
    }

    @Override
    public void onDestroy() {

    }
}
