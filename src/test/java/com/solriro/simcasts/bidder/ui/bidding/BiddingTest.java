/*
 * Opens the bidding screen the way the home screen would, then checks its web page, its network
 * callback lifecycle and its offline countdown dialog. startBidding signs in, builds a one-lane
 * event and replays the intent that BiddingActivity.start fired for a result. goOffline swaps
 * Robolectric's active network for a disconnected one and sends the app's connection-change
 * broadcast. secondsLeft parses the dialog text, which ends in " in N seconds".
 */
package com.solriro.simcasts.bidder.ui.bidding;

import static com.solriro.simcasts.bidder.TestSupport.signIn;
import static com.solriro.simcasts.bidder.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.solriro.simcasts.bidder.R;
import com.solriro.simcasts.bidder.data.model.SimulcastEvent;
import com.solriro.simcasts.bidder.data.model.SimulcastLane;
import com.solriro.simcasts.bidder.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class BiddingTest {

    private static ActivityController<BiddingActivity> startBidding() {
        MainActivity main = signIn("dealer1", "bid-2026");
        SimulcastLane lane = new SimulcastLane();
        lane.setName("B");
        lane.setId("12");
        SimulcastEvent event = new SimulcastEvent();
        // A one-word name, which the screen's log line shows too.
        event.setName("Spring");
        event.setLanes(new ArrayList<>(java.util.Collections.singletonList(lane)));
        BiddingActivity.start(main, event);
        // start launches for a result, so the intent comes from the for-result queue; the
        // controller is returned so that a test can drive the later lifecycle steps itself.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(BiddingActivity.class, intent).setup();
    }

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** Takes the network away and waits for the offline dialog. */
    private static Dialog goOffline(BiddingActivity bidding) {
        shadowOf(connectivity()).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // The screen is told to check the network through this app-specific broadcast once the
        // shadow network has been swapped.
        bidding.sendBroadcast(new Intent("my_connection_change"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void lanePageLoadsWithTheSessionCookies() {
        int callbacks = shadowOf(connectivity()).getNetworkCallbacks().size();
        ActivityController<BiddingActivity> controller = startBidding();
        // The lane id 12 is spliced into the lane page path along with the noheader and nofooter
        // flags.
        String url = "https://www.lanesauto.example/simulcast_lane_12_noheader_1_nofooter_1.html";
        assertEquals(url, shadowOf(controller.get().<WebView>findViewById(R.id.wvBiddingPage)).getLastLoadedUrl());
        // The session cookie saved at sign-in has to be in the WebView cookie store for this url.
        assertTrue(CookieManager.getInstance().getCookie(url).startsWith("SSESS="));

        // Closing the screen takes back the network callback it registered.
        assertEquals(callbacks + 1, shadowOf(connectivity()).getNetworkCallbacks().size());
        // After pause, stop and destroy in that order, the callback count must fall back to where
        // it was, so no callback outlives the screen.
        controller.pause().stop().destroy();
        assertEquals(callbacks, shadowOf(connectivity()).getNetworkCallbacks().size());
    }

    @Test
    public void offlineDialogCountsDown() {
        TextView message = goOffline(startBidding().get()).findViewById(android.R.id.message);
        // The countdown starts at 90 seconds.
        assertEquals(90, secondsLeft(message));
        // The countdown ticks every 20 s.
        waitFor(() -> secondsLeft(message) < 90);
        // It must still be above zero, so at least one tick has lowered the count without running
        // it out.
        assertTrue(secondsLeft(message) > 0);
    }

    @Test
    public void networkBackJustAfterATickClosesTheDialog() throws InterruptedException {
        BiddingActivity bidding = startBidding().get();
        NetworkInfo online = connectivity().getActiveNetworkInfo();
        Dialog dialog = goOffline(bidding);
        // The tick 20 s on posts its countdown update; the network comes back before it runs.
        Thread.sleep(20000);
        // Waits up to another 10 s of real time for the tick to reach the main looper; a looper
        // that is not idle means the update is queued and has not yet run.
        long end = System.currentTimeMillis() + 10000;
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        // Restores the network info captured before going offline.
        shadowOf(connectivity()).setActiveNetworkInfo(online);
        Intent change = new Intent("my_connection_change");
        // The receiver is called directly, with the bidding screen as context, instead of through
        // sendBroadcast, so it runs right now, ahead of the queued tick.
        shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(change).get(0).onReceive(bidding, change);
        // Only now does the queued tick run, after the network is back; the dialog must stay
        // closed and the screen must not finish.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(bidding.isFinishing());
    }

    private static int secondsLeft(TextView message) {
        // The text must end with " in N seconds"; for example, "... in 70 seconds" gives 70.
        Matcher matcher = Pattern.compile(" in (\\d+) seconds$").matcher(message.getText());
        // The message text doubles as the failure message, so changed wording shows up in the
        // report.
        assertTrue(message.getText().toString(), matcher.find());
        return Integer.parseInt(matcher.group(1));
    }
}
