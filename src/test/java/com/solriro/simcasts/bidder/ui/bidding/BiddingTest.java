package com.solriro.simcasts.bidder.ui.bidding;

import static com.solriro.simcasts.bidder.TestSupport.signIn;
import static com.solriro.simcasts.bidder.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class BiddingTest {

    private static BiddingActivity startBidding() {
        MainActivity main = signIn("dealer1", "bid-2026");
        SimulcastLane lane = new SimulcastLane();
        lane.setName("B");
        lane.setId("12");
        SimulcastEvent event = new SimulcastEvent();
        event.setName("Spring Dealer Sale");
        event.setLanes(new ArrayList<>(java.util.Collections.singletonList(lane)));
        BiddingActivity.start(main, event);
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(BiddingActivity.class, intent).setup().get();
    }

    @Test
    public void lanePageLoadsWithTheSessionCookies() {
        BiddingActivity bidding = startBidding();
        String url = "https://www.lanesauto.example/simulcast_lane_12_noheader_1_nofooter_1.html";
        assertEquals(url, shadowOf(bidding.<WebView>findViewById(R.id.wvBiddingPage)).getLastLoadedUrl());
        assertTrue(CookieManager.getInstance().getCookie(url).startsWith("SSESS="));
    }

    @Test
    public void offlineDialogCountsDown() {
        BiddingActivity bidding = startBidding();
        ConnectivityManager connectivity = (ConnectivityManager) bidding.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        bidding.sendBroadcast(new Intent("my_connection_change"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(90, secondsLeft(message));
        // The countdown ticks every 20 s.
        waitFor(() -> secondsLeft(message) < 90);
        assertTrue(secondsLeft(message) > 0);
    }

    private static int secondsLeft(TextView message) {
        Matcher matcher = Pattern.compile(" in (\\d+) seconds$").matcher(message.getText());
        assertTrue(message.getText().toString(), matcher.find());
        return Integer.parseInt(matcher.group(1));
    }
}
