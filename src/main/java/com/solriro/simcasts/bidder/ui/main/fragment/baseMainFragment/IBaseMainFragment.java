/*
 * Navigation calls the presenter makes on a tap; toBidder's flag separates BIDDER (true) from
 * IN_APP_BIDDER (false).
 */
package com.solriro.simcasts.bidder.ui.main.fragment.baseMainFragment;

public interface IBaseMainFragment {

    void toNext(String url);
    void toBidder(boolean backToSimulcast);
    void toScaner();
    void toPayments();
    void toBadgeId();
    void toBlockSales();
    void toPurchase();
    void toSettings();
    void toBuyItNow();
    void toIfSale();
}
