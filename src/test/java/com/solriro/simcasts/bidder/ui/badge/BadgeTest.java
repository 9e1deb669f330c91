/*
 * Drives the badge flow. A signed-in home screen opens the event chooser, choose() waits for the
 * event spinner to fill, and getBadge() taps the button and captures the intent for the badge
 * screen. The SOAP server's operation list works as a counter that shows whether a tap went to the
 * network, so tests compare its size before and after.
 */
package com.solriro.simcasts.bidder.ui.badge;

import static com.solriro.simcasts.bidder.TestSupport.click;
import static com.solriro.simcasts.bidder.TestSupport.servers;
import static com.solriro.simcasts.bidder.TestSupport.signIn;
import static com.solriro.simcasts.bidder.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.widget.Spinner;
import android.widget.TextView;

import com.solriro.simcasts.bidder.R;
import com.solriro.simcasts.bidder.data.model.SimulcastEvent;
import com.solriro.simcasts.bidder.ui.badge.chooseEvent.ChooseEventActivity;
import com.solriro.simcasts.bidder.ui.badge.showBadge.ShowBadgeActivity;
import com.solriro.simcasts.bidder.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BadgeTest {

    private static ChooseEventActivity choose(MainActivity main, int eventCount) {
        ChooseEventActivity choose = Robolectric.buildActivity(ChooseEventActivity.class,
                new Intent(main, ChooseEventActivity.class)).setup().get();
        Spinner events = choose.findViewById(R.id.spinnerEvent);
        // The adapter is null or holds the wrong count until the events have loaded; with
        // eventCount 0 the test waits for an adapter that is present but empty.
        waitFor(() -> events.getAdapter() != null && events.getAdapter().getCount() == eventCount);
        return choose;
    }

    private static Intent getBadge(ChooseEventActivity choose) {
        click(choose.findViewById(R.id.buttonGetBadge));
        waitFor(() -> shadowOf(choose).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent it returns, so a later getBadge sees only its
        // own start.
        return shadowOf(choose).getNextStartedActivity();
    }

    @Test
    public void badgeIdComesFromCheckInAndIsCachedPerEvent() {
        ChooseEventActivity choose = choose(signIn("dealer1", "bid-2026"), 3);
        Spinner events = choose.findViewById(R.id.spinnerEvent);
        events.setSelection(1);
        // The test waits until the spinner reports the new position before it asks for a badge, so
        // the badge is for the second event.
        waitFor(() -> events.getSelectedItemPosition() == 1);

        int before = servers().soap.operations.size();
        Intent badge = getBadge(choose);
        // A first badge for an event costs exactly two SOAP operations: with before at n, the
        // count afterwards is n + 2.
        assertEquals(before + 2, servers().soap.operations.size());
        // The event reaches the badge screen through a Parcel, as it does between processes.
        Parcel parcel = Parcel.obtain();
        badge.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent sent = Intent.CREATOR.createFromParcel(parcel);
        // A Parcelable extra can be unmarshalled after the round trip only with the model's class
        // loader.
        sent.setExtrasClassLoader(SimulcastEvent.class.getClassLoader());
        assertEquals("V301", sent.<SimulcastEvent>getParcelableExtra("event").getVeroEventId());
        ShowBadgeActivity show = Robolectric.buildActivity(ShowBadgeActivity.class, sent).setup().get();
        String id = badge.getStringExtra("badge_id");
        // The id is BID_V301_ followed by a final segment, and the badge screen shows only the
        // text after the last underscore; for example, an id ending in _42 shows 42.
        assertTrue(id.startsWith("BID_V301_"));
        assertEquals(id.substring(id.lastIndexOf('_') + 1), show.<TextView>findViewById(R.id.textView).getText().toString());
        assertEquals("Spring Dealer Sale", show.<TextView>findViewById(R.id.tvEventName).getText().toString());
        assertEquals("Lanes Auto Auction", show.<TextView>findViewById(R.id.tvActionName).getText().toString());

        // A second tap on the same event returns the same id and adds no SOAP operations, which
        // shows the id is cached per event.
        assertEquals(id, getBadge(choose).getStringExtra("badge_id"));
        assertEquals(before + 2, servers().soap.operations.size());
    }

    @Test
    public void userWithoutAmsSettingsGetsAnErrorAndNothingIsSent() {
        ChooseEventActivity choose = choose(signIn("northgate.example", "buyer9", "north-9"), 1);
        int before = servers().soap.operations.size();
        click(choose.findViewById(R.id.buttonGetBadge));
        // The assertion runs straight after the click with no waitFor, because this path shows its
        // error without any network call.
        assertEquals(choose.getString(R.string.got_wrong), ShadowToast.getTextOfLatestToast());
        assertEquals(before, servers().soap.operations.size());
    }

    @Test
    public void auctionWithoutEventsAsksToCheckAndRestart() {
        ChooseEventActivity choose = choose(signIn("northgate.example", "buyer10", "north-10"), 0);
        click(choose.findViewById(R.id.buttonGetBadge));
        assertEquals(choose.getString(R.string.check_and_restart), ShadowToast.getTextOfLatestToast());
    }
}
