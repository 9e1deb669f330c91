package com.solriro.simcasts.bidder.ui.ready;

import com.solriro.simcasts.bidder.data.network.model.User;

/**
 * Presenter interface for {@link ReadyActivity}
 */
public interface IReadyPresenter {

    void onCreate(boolean isSimulcast);

    void onItemEventClick(int position);

    void clickToJoinEvent();

    /**
     * Both are adapter positions; the view passes the event spinner's current selection as
     * eventPosition.
     */
    void onItemLaneClick(int eventPosition, int lanePosition);

    String getDomain();

    void logout();

    void onDestroy();

    void getEventsListRequest();

    User getUser();

    String getUserName();

}
