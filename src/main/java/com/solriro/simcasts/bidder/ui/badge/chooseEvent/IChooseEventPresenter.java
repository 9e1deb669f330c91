/*
 * Calls a presenter receives: screen creation, a badge request and a tap on the item at a list
 * position.
 */
package com.solriro.simcasts.bidder.ui.badge.chooseEvent;

public interface IChooseEventPresenter {
    void onCreate();

    void getBadgeClicked();

    void onItemEventClick(int position);

}
