/*
 * Actions the main presenter can trigger on its view, such as building the pager, opening a link,
 * showing the permission prompt, and opening each main-menu section.
 */
package com.solriro.simcasts.bidder.ui.main;

import android.content.Context;

public interface IMainView {
    Context getContext();

    void setupViewPager();

    void toNext(String link);

    void onDisplayPopupPermission();

    void showScanner();

    void showBidder(boolean isSimulcast);

    void showPayments();

    void showSettings();

    void showBadgeId();

    void showPurchase();

    void showIfSale();

    void showBuyItNow();

    void showBlockSales();
}
