/*
 * Kinds of destination that MainPresenter assigns to each menu Content item.
 */
package com.solriro.simcasts.bidder.ui.main;

public enum WhatShow {
    WEB_VIEW, SCANER, BIDDER, MY_PAYMENTS, BADGE_ID,
    BLOCK_SALES, PURCHASE, SETTINGS, BUYIT, IF_SALE, IN_APP_BIDDER
}
