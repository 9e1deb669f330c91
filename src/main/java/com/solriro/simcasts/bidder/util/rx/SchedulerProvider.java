/*
 * LoginPresenter runs its requests on io() and handles their results on ui().
 */
package com.solriro.simcasts.bidder.util.rx;

import io.reactivex.Scheduler;

/**
 * Where requests run (io) and where their results are handled (ui).
 */
public interface SchedulerProvider {

    Scheduler ui();

    Scheduler io();
}
