/*
 * Tests the screen where a signed-in dealer picks an event and, when IS_SIMULCAST is true, a lane
 * before joining. open() starts the screen and waits until the event spinner has data and is
 * enabled. pick() selects a row and waits until the spinner reports it. joinedLink() presses join
 * and returns the LINK extra of the WebActivity intent it starts. Lanes arrive only after an event
 * is picked, so each step waits on the spinner or button state that the previous step causes.
 */
package com.solriro.simcasts.bidder.ui.ready;

import static com.solriro.simcasts.bidder.TestSupport.click;
import static com.solriro.simcasts.bidder.TestSupport.preferences;
import static com.solriro.simcasts.bidder.TestSupport.signIn;
import static com.solriro.simcasts.bidder.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import com.solriro.simcasts.bidder.R;
import com.solriro.simcasts.bidder.data.model.SimulcastEvent;
import com.solriro.simcasts.bidder.data.model.SimulcastLane;
import com.solriro.simcasts.bidder.ui.main.MainActivity;
import com.solriro.simcasts.bidder.ui.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ReadyTest {

    /**
     * Returns the controller rather than the activity, so a test can take the screen through
     * pause, stop and destroy.
     */
    private static ActivityController<ReadyActivity> open(MainActivity main, boolean simulcast) {
        Intent intent = new Intent(main, ReadyActivity.class).putExtra(ReadyActivity.IS_SIMULCAST, simulcast);
        ActivityController<ReadyActivity> controller = Robolectric.buildActivity(ReadyActivity.class, intent).setup();
        Spinner events = controller.get().findViewById(R.id.spinnerEvent);
        // Events arrive after setup returns, so this waits for both an adapter and the enabled
        // state.
        waitFor(() -> events.getAdapter() != null && events.isEnabled());
        return controller;
    }

    private static void pick(Spinner spinner, int position) {
        spinner.setSelection(position);
        // The selection may take effect later, so this waits until the spinner reports the new
        // position.
        waitFor(() -> spinner.getSelectedItemPosition() == position);
    }

    private static String joinedLink(ReadyActivity ready) {
        click(ready.findViewById(R.id.btnJoinEvent));
        return shadowOf(ready).getNextStartedActivity().getStringExtra(WebActivity.LINK);
    }

    @Test
    public void simulcastListsEventsAndJoinsThePickedLane() {
        MainActivity main = signIn("dealer1", "bid-2026");
        ReadyActivity ready = open(main, true).get();
        Spinner events = ready.findViewById(R.id.spinnerEvent);
        Spinner lanes = ready.findViewById(R.id.spinnerLane);
        // Index 1 is the event with two lanes and index 2 the event with none, as the tests below
        // rely on.
        assertEquals("Winter Fleet Sale", ((SimulcastEvent) events.getItemAtPosition(0)).getName());
        assertEquals("Spring Dealer Sale", ((SimulcastEvent) events.getItemAtPosition(1)).getName());
        assertEquals("Online Only Sale", ((SimulcastEvent) events.getItemAtPosition(2)).getName());

        pick(events, 1);
        // Picking an event loads its lanes, and this event has two.
        waitFor(() -> lanes.getAdapter() != null && lanes.getAdapter().getCount() == 2);
        pick(lanes, 1);
        waitFor(() -> ready.findViewById(R.id.btnJoinEvent).isEnabled());
        // The spinner shows the lane as Lane B, while its model name, checked in a later test, is
        // just B.
        assertEquals("Lane B", lanes.getSelectedItem().toString());
        assertEquals("http://www.lanesauto.example/simulcast_lane_12_noheader_1_nofooter_1.html", joinedLink(ready));
    }

    @Test
    public void eventWithoutUsableCamerasShowsNoLanes() {
        ReadyActivity ready = open(signIn("dealer1", "bid-2026"), true).get();
        pick(ready.findViewById(R.id.spinnerEvent), 2);
        // Event 2 has no usable lanes, so the no-lanes text appears and the join button is removed
        // from the layout.
        waitFor(() -> ready.findViewById(R.id.tvNoLanes).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, ready.findViewById(R.id.btnJoinEvent).getVisibility());
    }

    @Test
    public void inAppBidderHidesLanesAndOpensTheEventPage() {
        ReadyActivity ready = open(signIn("dealer1", "bid-2026"), false).get();
        // Without simulcast the lane row is gone, and the join link names event 301 instead of a
        // lane.
        assertEquals(View.GONE, ready.findViewById(R.id.idLane).getVisibility());
        pick(ready.findViewById(R.id.spinnerEvent), 1);
        waitFor(() -> ready.findViewById(R.id.btnJoinEvent).isEnabled());
        assertEquals("http://www.lanesauto.example/simulcast-inapp-bidder_event_301_noheader_1_nofooter_1", joinedLink(ready));
    }

    @Test
    public void leavingAndReturningSelectsTheSameEventAndLane() {
        MainActivity main = signIn("dealer1", "bid-2026");
        ActivityController<ReadyActivity> first = open(main, true);
        pick(first.get().findViewById(R.id.spinnerEvent), 1);
        Spinner firstLanes = first.get().findViewById(R.id.spinnerLane);
        waitFor(() -> firstLanes.getAdapter() != null);
        pick(firstLanes, 1);
        // The first screen is fully destroyed, so the second must restore both choices from what
        // the first one kept, not from its own views.
        first.pause().stop().destroy();

        ReadyActivity again = open(main, true).get();
        Spinner lanes = again.findViewById(R.id.spinnerLane);

        // The lane comes back only after the restored event's lanes reload, so the test waits for
        // that before it checks the event.
        waitFor(() -> lanes.getAdapter() != null && lanes.getSelectedItemPosition() == 1);
        assertEquals(1, again.<Spinner>findViewById(R.id.spinnerEvent).getSelectedItemPosition());
        assertEquals("B", ((SimulcastLane) lanes.getSelectedItem()).getName());
    }

    @Test
    public void oldCookiesAreRenewed() {
        MainActivity main = signIn("dealer1", "bid-2026");
        // A cookie time of 0 and an empty cookie set make the saved session look old and missing,
        // so opening the screen must fetch new cookies.
        preferences().setCookieTime(0L);
        preferences().setSessionCookie(new java.util.HashSet<>());
        open(main, true);
        waitFor(() -> preferences().getCookieTime() > 0);
        // The renewed set must hold a session cookie whose text starts with SSESS=.
        assertTrue(preferences().getSessionCookie().iterator().next().startsWith("SSESS="));
    }
}
