package com.solriro.simcasts.bidder.ui.baseMain;

import com.solriro.simcasts.bidder.data.network.model.User;

/**
 * View contract that exposes the current user through getCurrentUser().
 */
public interface iBaseMainView {

    User getCurrentUser();

}
