/*
 * Signs in through the real form against the replacement servers and checks the outcome through
 * TestSupport.preferences, Firebase topic subscriptions and toasts. Each test starts its own
 * sign-in screen. The last test depends on an earlier successful sign-in with remember-me checked,
 * which leaves the fields filled and sign-in repeating on its own.
 */
package com.solriro.simcasts.bidder.ui.login;

import static com.solriro.simcasts.bidder.TestSupport.DOMAIN;
import static com.solriro.simcasts.bidder.TestSupport.preferences;
import static com.solriro.simcasts.bidder.TestSupport.startLogin;
import static com.solriro.simcasts.bidder.TestSupport.submit;
import static com.solriro.simcasts.bidder.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.solriro.simcasts.bidder.R;
import com.solriro.simcasts.bidder.data.network.model.User;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void signInStoresSessionAndOpensHome() {
        LoginActivity activity = startLogin();
        submit(activity, DOMAIN, "dealer1", "bid-2026", true);
        waitFor(activity::isFinishing);

        // Everything below is read back from stored preferences, so the whole profile, including
        // AMS ids, sign-in access settings and the reports map, was saved before the screen
        // finished.
        User user = preferences().getCurrentUser();
        assertEquals(1042, user.getUserId());
        assertEquals("R7781", user.getAmsIds().getRepId());
        assertEquals("AK-LANES-01", user.getAuctionId());
        assertEquals("ams.lanesauto.example", user.getSignInAccess().getAmssettings().getServer_ip());
        assertTrue(user.isHasInAppBidder());
        assertTrue(user.getReportsHashMap().containsKey("reports_ams_power_search"));
        assertTrue(preferences().getSessionCookie().iterator().next().startsWith("SSESS="));
        // Sign-in subscribes to two topics: the domain's marketplace topic and a per-dealer topic
        // keyed by the user id, here 1042.
        assertTrue(FirebaseMessaging.getInstance().getTopics().contains(DOMAIN + "_marketplace"));
        assertTrue(FirebaseMessaging.getInstance().getTopics().contains("lanesauto_dealer_1042"));
    }

    @Test
    public void emptyFieldShowsItsHintAndSendsNothing() {
        LoginActivity activity = startLogin();
        submit(activity, "", "dealer1", "bid-2026", false);
        // An empty domain is flagged on its own field and nothing is sent, so no waiting is
        // needed.
        assertEquals(activity.getString(R.string.error_field_required),
                activity.<EditText>findViewById(R.id.etDomain).getError().toString());

        submit(activity, DOMAIN, "dealer1", "", false);
        // Field errors are reset on each submit: the domain error from the first attempt is gone
        // once the field has a value.
        assertNull(activity.<EditText>findViewById(R.id.etDomain).getError());
        assertEquals(activity.getString(R.string.error_field_required),
                activity.<EditText>findViewById(R.id.etPassword).getError().toString());
        // No user was ever stored, so the stored login reads as an empty string.
        assertEquals("", preferences().getCurrentUser().getLogin());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() {
        LoginActivity activity = startLogin();
        submit(activity, DOMAIN, "dealer1", "wrong", false);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The server's rejection message reaches the user as a toast, and the screen stays open.
        assertEquals("Error: Wrong login or password", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void rememberedUserFindsFieldsFilledAndSignsInAgain() {
        LoginActivity first = startLogin();
        submit(first, DOMAIN, "dealer2", "lane-7", true);
        waitFor(first::isFinishing);

        LoginActivity next = startLogin();
        assertEquals(DOMAIN, next.<EditText>findViewById(R.id.etDomain).getText().toString());
        assertEquals("dealer2", next.<EditText>findViewById(R.id.etLogin).getText().toString());
        // No submit here: with remember-me saved, the screen signs in again on its own and
        // finishes.
        waitFor(next::isFinishing);
    }
}
