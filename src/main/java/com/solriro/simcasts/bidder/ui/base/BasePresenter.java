/*
 * Base for presenters, holding a SchedulerProvider that is filled in by field injection after
 * construction.
 */
package com.solriro.simcasts.bidder.ui.base;

import com.solriro.simcasts.bidder.util.rx.SchedulerProvider;

import javax.inject.Inject;

public class BasePresenter {

    private static final String TAG = "BasePresenter";

    @Inject
    protected SchedulerProvider schedulerProvider;

    @Inject
    protected BasePresenter() {
    }

}
