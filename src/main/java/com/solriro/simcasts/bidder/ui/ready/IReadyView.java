/*
 * Declares the calls the ready screen's presenter makes on its view: filling the event, lane and
 * camera pickers, moving their selections, enabling input, showing hint errors and opening the
 * stream for a chosen event.
 */
package com.solriro.simcasts.bidder.ui.ready;

import com.solriro.simcasts.bidder.data.model.SimulcastCamera;
import com.solriro.simcasts.bidder.data.model.SimulcastEvent;
import com.solriro.simcasts.bidder.data.model.SimulcastLane;
import com.solriro.simcasts.bidder.ui.base.IView;
import com.solriro.simcasts.bidder.ui.login.AttemptMessage;

import java.util.ArrayList;

/**
 * View interface of {@link ReadyActivity}
 */
public interface IReadyView extends IView {

    void createAdapterForEvents(ArrayList<SimulcastEvent> events);

    void createAdapterForLanes(ArrayList<SimulcastLane> lanes);

    void createAdapterForCameras(ArrayList<SimulcastCamera> cameras);

    void setEventSpinner(int position);

    void setLaneSpinner(int position);

    void placeHintError(AttemptMessage attemptMessage);

    void clearHintError();

    void setInputViewStatus(boolean enable);

    void startStreaming(SimulcastEvent simulcastEvent);
}
