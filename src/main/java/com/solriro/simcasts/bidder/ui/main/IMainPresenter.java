/*
 * Contract for the main screen's presenter, covering the lifecycle hooks, the two content lists,
 * the pager adapter, a flag recording that settings were opened, and lookups for report URLs, the
 * URL scheme and the site domain.
 */
package com.solriro.simcasts.bidder.ui.main;

import androidx.fragment.app.FragmentManager;

import com.solriro.simcasts.bidder.data.model.Content;

import java.util.List;

public interface IMainPresenter {

    void onCreate();

    void onResume();

    List<Content> initList();
    List<Content> initListTwo();

    ViewPagerAdapter getAdapter(FragmentManager fragmentManager);

    void setOpenSettings();
    boolean isShownOpenSettings();

    boolean isContainsReport(String keyName);

    String getUrl(String keyName);

    String checkIsHttps();

    String getDomain();
}
