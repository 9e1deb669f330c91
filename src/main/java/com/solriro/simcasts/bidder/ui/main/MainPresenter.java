/*
 * Builds the two grids of menu items for the main screen and answers the view's questions about
 * the settings prompt and report URLs. getAdapter creates a pager with two fragments, filling the
 * first from initListTwo and the second from initList. initListTwo loads the current user's report
 * map into reportsHashMap, which checkIsHttps, isContainsReport, getUrl and getDomain then read.
 * getDomain caches the scheme and host on first use, so the report map must be loaded before that
 * first call. The view and the preferences helper are injected into fields after construction.
 */
package com.solriro.simcasts.bidder.ui.main;

import androidx.fragment.app.FragmentManager;

import com.solriro.simcasts.bidder.R;
import com.solriro.simcasts.bidder.data.model.Content;
import com.solriro.simcasts.bidder.data.network.model.Reports;
import com.solriro.simcasts.bidder.data.network.model.User;
import com.solriro.simcasts.bidder.data.preferences.AppPreferencesHelper;
import com.solriro.simcasts.bidder.ui.main.fragment.baseMainFragment.BaseMainFragment;
import com.solriro.simcasts.bidder.util.SettingsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class MainPresenter implements IMainPresenter, ItemClickListener<Content> {

    @Inject
    IMainView iMainView;

    @Inject
    AppPreferencesHelper preferencesHelper;

    /**
     * Holds the last adapter built by getAdapter; each call replaces it.
     */
    ViewPagerAdapter adapter;
    /**
     * Filled by initListTwo from the stored user. It is null until then, or if the user returns no
     * map.
     */
    private HashMap<String, Reports> reportsHashMap;
    private String domain;

    @Inject
    public MainPresenter() {
    }

    /**
     * Reads the map from the stored current user on each call, without touching the reportsHashMap
     * field.
     */
    public HashMap<String, Reports> getReports() {
        return preferencesHelper.getCurrentUser().getReportsHashMap();
    }

    public User getUser() {
        return preferencesHelper.getCurrentUser();
    }


    @Override
    public ViewPagerAdapter getAdapter(FragmentManager supportFragmentManager) {
        // initListTwo must run before initList because it loads reportsHashMap. Both lists call
        // getDomain, and its cached scheme would stay "http" if it were first computed while the
        // map was still null. The first page added is titled "Two" and the second "One".
        adapter = new ViewPagerAdapter(supportFragmentManager);
        adapter.addFragment(BaseMainFragment.generateFragment(initListTwo()),"Two");
        adapter.addFragment(BaseMainFragment.generateFragment(initList()),"One");
        return adapter;
    }

    @Override
    public boolean isShownOpenSettings() {
        return preferencesHelper.isSettingsShown();
    }

    @Override
    public void setOpenSettings() {
        preferencesHelper.setSettingsShown(true);
    }

    @Override
    public void onCreate() {
        iMainView.setupViewPager();
    }

    @Override
    public void onResume() {
        // On MIUI devices the permission popup is shown on every resume until setOpenSettings
        // stores the flag.
        if(SettingsUtils.isMIUI(iMainView.getContext()) && !isShownOpenSettings()){
            iMainView.onDisplayPopupPermission();
        }
    }

    @Override
    public String checkIsHttps() {
        if(reportsHashMap != null && reportsHashMap.size()>0) {
            for (Reports reports : reportsHashMap.values()) {
                if (reports.getUrl_compact().contains("https")) {
                    return "https";
                }
            }
        }
        return "http";
    }

    @Override
    public boolean isContainsReport(String keyName) {
        return reportsHashMap != null && reportsHashMap.containsKey(keyName);
    }

    /**
     * The key must be present, as checked by isContainsReport. For a missing key, get returns null
     * and the call on it throws a NullPointerException.
     */
    @Override
    public String getUrl(String keyName) {
        return reportsHashMap.get(keyName).getUrl_compact();
    }

    @Override
    public String getDomain() {
        if (domain == null) {
            domain = checkIsHttps();
            domain += "://www." + getUser().getDomain();
        }
        return domain;
    }

    @Override
    public void onClick(Content content) {

    }

    @Override
    public List<Content> initList() {
        // Fixed items that do not depend on reports. Only "Location Information" has a URL, built
        // from getDomain, and "Settings" is the one item typed SETTINGS.
        List<Content> contentList = new ArrayList<>();
        contentList.add(new Content("AMR Lookup","", R.drawable.amr_look_up, WhatShow.WEB_VIEW));
        contentList.add(new Content("Workbook","",R.drawable.workbook, WhatShow.WEB_VIEW));
        contentList.add(new Content("My Searches","",R.drawable.my_searches, WhatShow.WEB_VIEW));
        contentList.add(new Content("My Proxy List","",R.drawable.my_proxy_list, WhatShow.WEB_VIEW));
        contentList.add(new Content("Location Information",getDomain() + "/location-information_noheader_1_nofooter_1.html",R.drawable.location_information, WhatShow.WEB_VIEW));
        contentList.add(new Content("Settings","",R.drawable.setting, WhatShow.SETTINGS));
        //coming soon
        contentList.add(new Content("Auction Chat","",R.drawable.chat_coming_soon, WhatShow.WEB_VIEW));
        contentList.add(new Content("Auction Call","",R.drawable.auction_call_coming_soon, WhatShow.WEB_VIEW));
        contentList.add(new Content("Arbitration","",R.drawable.ic_arbitration_cs, WhatShow.WEB_VIEW));
        contentList.add(new Content("Transportation","",R.drawable.ic_transportation_soon, WhatShow.WEB_VIEW));
        contentList.add(new Content("Multi-Level Buying","",R.drawable.ic_simulcast_soon, WhatShow.WEB_VIEW));
        contentList.add(new Content("Floor Planning","",R.drawable.ic_floor_planning_soon, WhatShow.WEB_VIEW));
        contentList.add(new Content("Vehicle Quick Upload","",R.drawable.ic_vehicle_quick_upload_soon, WhatShow.WEB_VIEW));
        contentList.add(new Content("VIR Lite","",R.drawable.ic_vir_lite_soon, WhatShow.WEB_VIEW));
        contentList.add(new Content("Appraisal","",R.drawable.ic_appraisal_soon, WhatShow.WEB_VIEW));
        contentList.add(new Content("Make Offer","",R.drawable.ic_make_offer_soon, WhatShow.WEB_VIEW));
        contentList.add(new Content("Rapid Bid","",R.drawable.ic_rapid_bid_soon, WhatShow.WEB_VIEW));
        contentList.add(new Content("Drop Ship","",R.drawable.ic_drop_ship_soon, WhatShow.WEB_VIEW));
        return contentList;
    }

    @Override
    public List<Content> initListTwo() {
        // Refreshes the field from the stored user, so the current reports are in place before
        // getDomain runs.
        reportsHashMap = getReports();
        // Local copy of the cached domain, used for the fixed page URLs below.
        String domain = getDomain();
        List<Content> contentList = new ArrayList<>();
        // Each report-backed item takes its URL from the report's compact URL and appears only
        // when that key exists in the map. With a null map, only the unconditional items are
        // added.
        if(reportsHashMap != null && reportsHashMap.containsKey("reports_ams_power_search"))
            contentList.add(new Content("Run list",reportsHashMap.get("reports_ams_power_search").getUrl_compact(),R.drawable.power_search, WhatShow.WEB_VIEW));
        // These four items carry no URL; their WhatShow type alone marks what they open.
        contentList.add(new Content("Simulcast","",R.drawable.simulcast, WhatShow.BIDDER));
        contentList.add(new Content("Sale Events","",R.drawable.sale_events, WhatShow.BLOCK_SALES));

        contentList.add(new Content("Scan","",R.drawable.scan, WhatShow.SCANER));
        contentList.add(new Content("Bidder Badge","",R.drawable.badge_id, WhatShow.BADGE_ID));

        // "In-App Bidder" appears only when the stored user has the in-app bidder flag set.
        if(getUser().isHasInAppBidder()){
            contentList.add(new Content("In-App Bidder","",R.drawable.ic_in_app_bidder,WhatShow.IN_APP_BIDDER));
        }

        if(reportsHashMap != null && reportsHashMap.containsKey("reports_ams_event_no_sales"))
            contentList.add(new Content("Event No-Sales",reportsHashMap.get("reports_ams_event_no_sales").getUrl_compact(),R.drawable.event_no_sales, WhatShow.WEB_VIEW));
        if(reportsHashMap != null && reportsHashMap.containsKey("reports_ams_post_sale_results"))
        contentList.add(new Content("Post-Sale Results",reportsHashMap.get("reports_ams_post_sale_results").getUrl_compact(),R.drawable.ic_post_sale_results, WhatShow.WEB_VIEW));
        // Gated by a report but carrying no URL; the item relies on its IF_SALE type.
        if(reportsHashMap != null && reportsHashMap.containsKey("reports_ams_my_if_sales"))
            contentList.add(new Content("If Sale","",R.drawable.ic_if_sale, WhatShow.IF_SALE));
        if(reportsHashMap != null && reportsHashMap.containsKey("reports_ams_market_report"))
            contentList.add(new Content("Market Report",reportsHashMap.get("reports_ams_market_report").getUrl_compact(),R.drawable.market_report, WhatShow.WEB_VIEW));
        if(reportsHashMap != null && reportsHashMap.containsKey("reports_ams_sold_vehicles"))
            contentList.add(new Content("My Sold Vehicles",reportsHashMap.get("reports_ams_sold_vehicles").getUrl_compact(),R.drawable.sold_vehicles, WhatShow.WEB_VIEW));
        // Exactly one of these two items is added. "Market Place" is added if either marketplace
        // report exists; otherwise "Buy Vehicles Now" is added, pointing at a page on the user's
        // domain.
        if((reportsHashMap != null &&reportsHashMap.containsKey("reports_my_offers_marketplace")) || (reportsHashMap != null &&reportsHashMap.containsKey("reports_purchased_vehicles_marketplace")))
            contentList.add(new Content("Market Place","",R.drawable.marketplace, WhatShow.BUYIT));
        else
            contentList.add(new Content("Buy Vehicles Now", domain + "/cars-for-sale_noheader_1_nofooter_1.html", R.drawable.by_vehicle_now, WhatShow.WEB_VIEW));
        if(reportsHashMap != null && reportsHashMap.containsKey("reports_ams_2nd_chance"))
            contentList.add(new Content("2nd Chance",reportsHashMap.get("reports_ams_2nd_chance").getUrl_compact(),R.drawable.snd_chance, WhatShow.WEB_VIEW));
        if(reportsHashMap != null && reportsHashMap.containsKey("reports_ams_title_status"))
            contentList.add(new Content("Title Status",reportsHashMap.get("reports_ams_title_status").getUrl_compact(),R.drawable.title_status, WhatShow.WEB_VIEW));
        // Added when either of the two purchase reports exists.
        if((reportsHashMap != null && reportsHashMap.containsKey("reports_ams_purchases_by_rep")) || (reportsHashMap != null && reportsHashMap.containsKey("reports_ams_purchased_vehicles")))
            contentList.add(new Content("Purchased Vehicles","",R.drawable.purchased_vehicles, WhatShow.PURCHASE));
       // Always added, with URLs built from the cached domain.
       contentList.add(new Content("Notify Me", domain + "/simulcast-notify-profile_noheader_1_nofooter_1.html",R.drawable.ic_icn_notify_me,WhatShow.WEB_VIEW));
        contentList.add(new Content("Watchlist",domain + "/my-watch-list_noheader_1_nofooter_1.html",R.drawable.my_favorites, WhatShow.WEB_VIEW));
        if(reportsHashMap != null && reportsHashMap.containsKey("reports_simulcast_shipping_vehicles"))
            contentList.add(new Content("Shipping For Simulcast",reportsHashMap.get("reports_simulcast_shipping_vehicles").getUrl_compact(),R.drawable.ic_icn_shipping_simulcast, WhatShow.WEB_VIEW));
        if(reportsHashMap != null && reportsHashMap.containsKey("reports_ams_my_inventory"))
            contentList.add(new Content("My Inventory",reportsHashMap.get("reports_ams_my_inventory").getUrl_compact(),R.drawable.my_inventory, WhatShow.WEB_VIEW));
        if(reportsHashMap != null && reportsHashMap.containsKey("reports_ams_no_sale_listings"))
            contentList.add(new Content("My No-Sales",reportsHashMap.get("reports_ams_no_sale_listings").getUrl_compact(),R.drawable.my_no_sales, WhatShow.WEB_VIEW));
        if(reportsHashMap != null && reportsHashMap.containsKey("reports_ams_pre_sale_listings"))
            contentList.add(new Content("My Pre-Sale Inventory",reportsHashMap.get("reports_ams_pre_sale_listings").getUrl_compact(),R.drawable.my_pre_sale_inventory, WhatShow.WEB_VIEW));
        // Either the seller or the buyer summary report enables this item.
        if((reportsHashMap != null && reportsHashMap.containsKey("reports_ams_transaction_summary_for_seller")) || (reportsHashMap != null && reportsHashMap.containsKey("reports_ams_transaction_summary_for_buyer")))
            contentList.add(new Content("My Payments","",R.drawable.my_payments, WhatShow.MY_PAYMENTS));
        if(reportsHashMap != null && reportsHashMap.containsKey("reports_ams_sales_profit_and_loss"))
            contentList.add(new Content("Sales Profit & Loss",reportsHashMap.get("reports_ams_sales_profit_and_loss").getUrl_compact(),R.drawable.ic_my_sales_profit_and_loss, WhatShow.WEB_VIEW));

        // Always the last item, whatever reports exist.
        contentList.add(new Content("Filters", domain + "/additional_noheader_1_nofooter_1.html", R.drawable.ic_icn_vehicle_filter,WhatShow.WEB_VIEW));

        return contentList;
    }

}
