/*
 * View contract for choosing an event: beyond IView it shows a list of SimulcastEvent items and a
 * badge ID for one event, and resolves strings by resource ID.
 */
package com.solriro.simcasts.bidder.ui.badge.chooseEvent;

import com.solriro.simcasts.bidder.data.model.SimulcastEvent;
import com.solriro.simcasts.bidder.ui.base.IView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public interface IChooseEventView extends IView {

    void createAdapterForEvents(ArrayList<SimulcastEvent> events);

    void showBadgeId(SimulcastEvent simulcastEvent, String badgeID);

    @Override
    CompositeDisposable getComposite();

    String getStringBy(int resId);

}
