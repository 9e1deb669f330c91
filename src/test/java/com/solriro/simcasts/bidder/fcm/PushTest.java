/*
 * Feeds hand-built push messages to the app's messaging service and uses Robolectric's
 * notification manager shadow to check what is posted and where a tap leads. message() builds the
 * data map the service reads, and posted() and tappedMessage() inspect the result. The token test
 * also needs the replacement servers running and a signed-in user, and it reads the token record
 * that the site server kept.
 */
package com.solriro.simcasts.bidder.fcm;

import static com.solriro.simcasts.bidder.TestSupport.servers;
import static com.solriro.simcasts.bidder.TestSupport.signIn;
import static com.solriro.simcasts.bidder.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.solriro.simcasts.bidder.ui.main.MainActivity;
import com.solriro.simcasts.bidder.ui.web.WebActivity;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private static MyFirebaseMessagingService service() {
        return Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    }

    private static RemoteMessage message(String type, String url) {
        Map<String, String> data = new HashMap<>();
        data.put("type", type);
        data.put("url", url);
        data.put("title", "Lane A");
        data.put("body", "Bidding opens");
        return new RemoteMessage("lanesauto_buyers", data);
    }

    private static List<Notification> posted() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    /** The message and its group summary are posted; returns what tapping the message opens. */
    private static Intent tappedMessage() {
        List<Notification> posted = posted();
        // Exactly two notifications are expected, the message and its group summary. Posting order
        // is not relied on: whichever of the two carries a content intent is taken as the message.
        assertEquals(2, posted.size());
        Notification message = posted.get(0).contentIntent == null ? posted.get(1) : posted.get(0);
        // getSavedIntent returns the intent the PendingIntent would fire, so nothing is actually
        // started.
        return shadowOf(message.contentIntent).getSavedIntent();
    }

    @Test
    public void messageWithLinkOpensItsPageAndGroupsUnderASummary() {
        service().onMessageReceived(message("lane_opened", "https://www.lanesauto.example/lane.html"));
        Intent intent = tappedMessage();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://www.lanesauto.example/lane.html", intent.getStringExtra(WebActivity.LINK));
    }

    @Test
    public void messageWithoutLinkOrTitleOpensHome() {
        Map<String, String> data = new HashMap<>();
        data.put("body", "Bidding opens");
        // The data map has no type, url or title key at all, so absent keys must still yield a
        // notification that falls back to the home screen.
        service().onMessageReceived(new RemoteMessage("lanesauto_buyers", data));
        assertEquals(MainActivity.class.getName(), tappedMessage().getComponent().getClassName());
    }

    @Test
    public void auctionEventsPostNothing() {
        service().onMessageReceived(message("auction_bid_added", "https://www.lanesauto.example/lane.html"));
        // For this type, neither the message nor a group summary is posted.
        assertEquals(0, posted().size());
    }

    @Test
    public void newTokenIsRegisteredOnlyForASignedInUser() {
        servers();
        // No user is signed in yet, so this token must never reach the site.
        service().onNewToken("token-signed-out");
        signIn("dealer2", "lane-7");
        service().onNewToken("token-signed-in");
        // Registration completes asynchronously, so the test polls until the site has recorded the
        // token.
        waitFor(() -> servers().site.pushTokens.containsKey("token-signed-in"));
        // The record stored under the token carries the signed-in dealer's id in its user_id
        // field.
        assertEquals(1077, servers().site.pushTokens.get("token-signed-in").get("user_id").getAsLong());
        assertFalse(servers().site.pushTokens.containsKey("token-signed-out"));
    }
}
