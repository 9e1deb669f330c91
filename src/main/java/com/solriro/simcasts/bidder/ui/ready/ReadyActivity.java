/*
 * Screen where a bidder picks an event and, in simulcast mode, a lane before joining. The intent
 * flag read in onCreate decides whether the lane row is shown and is passed to the injected
 * presenter, which then pushes data back through the IReadyView callbacks. Each createAdapterFor
 * call resets the spinners below it and disables the join button, and a selection in either
 * spinner sends adapter positions to the presenter. Joining ends in startStreaming, which opens a
 * web page whose address depends on the mode, the event's fields and the presenter's domain.
 */
package com.solriro.simcasts.bidder.ui.ready;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solriro.simcasts.bidder.R;
import com.solriro.simcasts.bidder.data.model.SimulcastCamera;
import com.solriro.simcasts.bidder.data.model.SimulcastEvent;
import com.solriro.simcasts.bidder.data.model.SimulcastLane;
import com.solriro.simcasts.bidder.ui.baseMain.BaseMainActivity;
import com.solriro.simcasts.bidder.ui.bidding.BiddingActivity;
import com.solriro.simcasts.bidder.ui.login.AttemptMessage;
import com.solriro.simcasts.bidder.ui.web.WebActivity;
import com.solriro.simcasts.bidder.util.Const;
import com.solriro.simcasts.bidder.util.KeyboardUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

public class ReadyActivity extends BaseMainActivity implements IReadyView {

    /**
     * Intent extra key for the mode flag; onCreate treats a missing extra as true, meaning
     * simulcast.
     */
    public static String IS_SIMULCAST = "is_simulcast";

    @BindView(R.id.login_progress) protected View mProgressView;
    @BindView(R.id.spinnerEvent) protected Spinner spinnerEvent;
    @BindView(R.id.spinnerLane) protected Spinner spinnerLane;
    @BindView(R.id.idLane) protected View idLane;
    @BindView(R.id.btnJoinEvent) protected Button btnJoinEvent;
    @BindView(R.id.tvNoLanes) protected TextView tvNoLanes;

    @Inject ReadyPresenter presenter;

    /**
     * Set once in onCreate; it picks the lane branch in createAdapterForLanes and the page address
     * in startStreaming.
     */
    private boolean isSimulcast;

    @Override
    protected int getViewLayoutId() {
        return R.layout.activity_ready;
    }

    @Override
    public void toShowLink(final String url) {
        WebActivity.showView(this, checkIsHttps() + "://www." + url);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no extra the screen runs in simulcast mode, so the lane row stays visible.
        isSimulcast = getIntent().getBooleanExtra(IS_SIMULCAST, true);
        if (!isSimulcast) {
            idLane.setVisibility(View.GONE);
            tvNoLanes.setVisibility(View.GONE);
        }
        // The presenter receives the same flag the view uses, so both sides agree on whether lanes
        // apply.
        presenter.onCreate(isSimulcast);
    }

    @Override
    public void placeHintError(AttemptMessage attemptMessage) {
        switch (attemptMessage.getViewType()) {
            case AUCTION:
                break;
        }
    }

    @Override
    public void clearHintError() {
    }

    @Override
    public void setInputViewStatus(boolean isEnable) {
        // The event spinner, the lane spinner and the join button are switched together; a later
        // createAdapterFor call can disable the lane spinner and the button again.
        spinnerEvent.setEnabled(isEnable);
        spinnerLane.setEnabled(isEnable);
        btnJoinEvent.setEnabled(isEnable);
    }

    @Override
    public void createAdapterForEvents(ArrayList<SimulcastEvent> eventsArrayList) {
        // Adapters and listeners are cleared before the new list goes in, and the lane spinner and
        // join button stay disabled until lanes and cameras arrive.
        spinnerEvent.setAdapter(null);
        spinnerLane.setAdapter(null);
        spinnerEvent.setOnItemSelectedListener(null);
        spinnerLane.setOnItemSelectedListener(null);
        spinnerLane.setEnabled(false);
        btnJoinEvent.setEnabled(false);
        ArrayAdapter<SimulcastEvent> adapterEvents = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, eventsArrayList);
        spinnerEvent.setAdapter(adapterEvents);
        // Android's Spinner reports its first selection once it lays out, so with a non-empty list
        // this listener normally receives position 0 without a tap.
        spinnerEvent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                presenter.onItemEventClick(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerEvent.setEnabled(true);
    }

    @Override
    public void createAdapterForLanes(ArrayList<SimulcastLane> lanes) {
        Timber.d("createAdapterForLanes: " + lanes);
        spinnerLane.setAdapter(null);
        spinnerLane.setOnItemSelectedListener(null);
        spinnerLane.setEnabled(false);
        btnJoinEvent.setEnabled(false);
        if (isSimulcast) {
            // In simulcast mode an empty lane list hides the row with INVISIBLE, which keeps its
            // space, hides the join button and shows the no-lanes text; returning early leaves the
            // lane spinner disabled.
            if (lanes.size() == 0) {
                idLane.setVisibility(View.INVISIBLE);
                btnJoinEvent.setVisibility(View.GONE);
                tvNoLanes.setVisibility(View.VISIBLE);
                return;
            }
            idLane.setVisibility(View.VISIBLE);
            btnJoinEvent.setVisibility(View.VISIBLE);
            tvNoLanes.setVisibility(View.GONE);
        } else {
            // Outside simulcast the lane row is already gone, so lanes only decide whether joining
            // is possible; a non-empty list enables join at once instead of waiting for cameras.
            if (lanes.size() == 0) {
                btnJoinEvent.setVisibility(View.GONE);
                tvNoLanes.setVisibility(View.VISIBLE);
                return;
            } else {
                btnJoinEvent.setEnabled(true);
                btnJoinEvent.setVisibility(View.VISIBLE);
                tvNoLanes.setVisibility(View.GONE);
            }
        }
        // The adapter is attached in both modes, so in non-simulcast mode the hidden spinner still
        // reports lane selections.
        ArrayAdapter<SimulcastLane> laneAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lanes);
        spinnerLane.setAdapter(laneAdapter);
        spinnerLane.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The event position is read from the spinner when the lane changes, so the pair
                // sent always matches what is shown.
                presenter.onItemLaneClick(spinnerEvent.getSelectedItemPosition(), position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerLane.setEnabled(true);
    }

    @Override
    public void createAdapterForCameras(ArrayList<SimulcastCamera> cameras) {
        // In simulcast mode the join button stays disabled, as createAdapterForLanes left it,
        // until a non-empty camera list arrives.
        if (cameras.size() == 0) {
            return;
        }
        btnJoinEvent.setEnabled(true);
    }

    /**
     * Shows or hides the progress UI.
     */
    private void showProgress(final boolean show) {
        KeyboardUtils.hideSoftInput(this);
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        // Visibility is set before the fade, and the end listener applies it again with a null
        // check, because unbinding can clear mProgressView before the animation ends.
        mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
        mProgressView.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mProgressView != null) {
                    mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    @OnClick(R.id.btnJoinEvent)
    protected void onClickToJoinEvent() {
        Timber.d("Click: onClickToJoinEvent");
        presenter.clickToJoinEvent();
    }

    @Override
    public void setEventSpinner(int position) {
        spinnerEvent.setSelection(position);
    }

    @Override
    public void setLaneSpinner(int position) {
        spinnerLane.setSelection(position);
    }

    @Override
    public void startStreaming(SimulcastEvent simulcastEvent) {
        // Each branch opens a page under presenter.getDomain(); for example, a selected lane with
        // id 12 and a Vero event id gives the path simulcast_lane_12_noheader_1_nofooter_1.html
        // after the HTTP prefix.
        if (isSimulcast) {
            if (simulcastEvent.getVeroEventId() != null) {
                // Both simulcast branches need getSelectedLane() to be set, because they take the
                // lane's id.
                WebActivity.showView(this, Const.HTTP + presenter.getDomain() + "/simulcast_lane_" + simulcastEvent.getSelectedLane().getId() + "_noheader_1_nofooter_1.html");
            } else {
                WebActivity.showView(this, Const.HTTPS + presenter.getDomain() + "/incremental-auction-buyer_lane_" + simulcastEvent.getSelectedLane().getId());
            }
        } else {
            // Non-simulcast mode builds the page from the event id alone, with no lane.
            WebActivity.showView(this, Const.HTTP + presenter.getDomain() + "/simulcast-inapp-bidder_event_" + simulcastEvent.getId() + "_noheader_1_nofooter_1");
        }

    }

    protected void startStream(SimulcastEvent simulcastEvent) {
        BiddingActivity.start(this, simulcastEvent);
    }

    @Override
    public void showProgress(String tag) {
        showProgress(true);
    }

    @Override
    public void hideProgress() {
        showProgress(false);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the base activity's own teardown runs.
        presenter.onDestroy();
        super.onDestroy();
    }
}
