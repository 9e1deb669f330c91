/*
 * Presenter contract for reading the current user and domain and for logging out.
 */
package com.solriro.simcasts.bidder.ui.baseMain;

import com.solriro.simcasts.bidder.data.network.model.User;

public interface IBaseMainPresenter {

    User getUser();

    void logout();

    String getDomain();
}
