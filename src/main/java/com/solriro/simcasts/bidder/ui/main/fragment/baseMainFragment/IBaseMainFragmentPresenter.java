/*
 * What the fragment needs from its presenter: an adapter built from a content list, and the
 * current user's reports keyed by string.
 */
package com.solriro.simcasts.bidder.ui.main.fragment.baseMainFragment;

import com.solriro.simcasts.bidder.data.model.Content;
import com.solriro.simcasts.bidder.data.network.model.Reports;
import com.solriro.simcasts.bidder.ui.main.MainAdapter;

import java.util.HashMap;
import java.util.List;

public interface IBaseMainFragmentPresenter {

    MainAdapter getAdapter(List<Content> contentList);
    HashMap<String, Reports> getReports();
}
