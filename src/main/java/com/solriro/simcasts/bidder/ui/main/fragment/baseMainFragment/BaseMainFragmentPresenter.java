/*
 * Turns the fragment's content list into a MainAdapter and maps each tapped Content item to a
 * navigation call. getAdapter registers the presenter itself as the adapter's click listener.
 * onClick then receives the tapped item and picks one IBaseMainFragment method from the item's
 * getWhat() value. getReports reads the current user's report map from AppPreferencesHelper.
 */
package com.solriro.simcasts.bidder.ui.main.fragment.baseMainFragment;

import com.solriro.simcasts.bidder.data.model.Content;
import com.solriro.simcasts.bidder.data.network.model.Reports;
import com.solriro.simcasts.bidder.data.preferences.AppPreferencesHelper;
import com.solriro.simcasts.bidder.ui.main.ItemClickListener;
import com.solriro.simcasts.bidder.ui.main.MainAdapter;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class BaseMainFragmentPresenter implements IBaseMainFragmentPresenter, ItemClickListener<Content> {

    @Inject
    IBaseMainFragment iBaseMainFragment;
    @Inject
    AppPreferencesHelper preferencesHelper;

    /**
     * Dagger builds the presenter through this empty constructor and sets the two fields
     * afterwards, so they are still null while the constructor runs.
     */
    @Inject
    public BaseMainFragmentPresenter() {
    }

    @Override
    public MainAdapter getAdapter(List<Content> contentList) {
        return new MainAdapter(contentList, this);
    }

    @Override
    public HashMap<String, Reports> getReports() {
        return preferencesHelper.getCurrentUser().getReportsHashMap();
    }

    @Override
    public void onClick(Content content) {
        // Only WEB_VIEW reads getLink. BIDDER calls toBidder(true) and IN_APP_BIDDER calls
        // toBidder(false); the flag is the only difference between them. A value with no case here
        // does nothing.
        switch (content.getWhat()) {
            case WEB_VIEW:
                iBaseMainFragment.toNext(content.getLink());
                break;
            case BIDDER:
                iBaseMainFragment.toBidder(true);
                break;
            case SCANER:
                iBaseMainFragment.toScaner();
                break;
            case MY_PAYMENTS:
                iBaseMainFragment.toPayments();
                break;
            case BADGE_ID:
                iBaseMainFragment.toBadgeId();
                break;
            case BLOCK_SALES:
                iBaseMainFragment.toBlockSales();
                break;
            case PURCHASE:
                iBaseMainFragment.toPurchase();
                break;
            case SETTINGS:
                iBaseMainFragment.toSettings();
                break;
            case BUYIT:
                iBaseMainFragment.toBuyItNow();
                break;
            case IF_SALE:
                iBaseMainFragment.toIfSale();
                break;
            case IN_APP_BIDDER:
                iBaseMainFragment.toBidder(false);
                break;
        }
    }
}
