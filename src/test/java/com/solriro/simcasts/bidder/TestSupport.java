/*
 * Shared helpers that the Robolectric tests call to drive the app end to end. servers() has to run
 * before any screen reaches the network, and startLogin and signIn build on it. waitFor is how
 * every test lets background results land on the main looper. signIn chains startLogin, submit and
 * waitFor, then rebuilds the home screen from the intent the sign-in screen fired, because
 * Robolectric never starts the next activity by itself.
 */
package com.solriro.simcasts.bidder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.solriro.simcasts.bidder.data.preferences.AppPreferencesHelper;
import com.solriro.simcasts.bidder.data.preferences.AppPreferencesHelper_Factory;
import com.solriro.simcasts.bidder.ui.login.LoginActivity;
import com.solriro.simcasts.bidder.ui.main.MainActivity;

import com.google.gson.Gson;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.Servers;

/**
 * Starts the replacement servers, grants what a user grants at install, and signs in through the
 * sign-in screen as a user would.
 */
public final class TestSupport {
    /**
     * Domain that every default sign-in uses; tests that need a second auction pass their own
     * domain to the three-argument signIn.
     */
    public static final String DOMAIN = "lanesauto.example";

    private TestSupport() {
    }

    public static Servers servers() {
        try {
            // Camera permission is granted on every call so that no screen stops at a permission
            // prompt; any checked exception from starting the servers is rethrown unchecked, so
            // callers need no throws clause.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            return Servers.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Idles the main looper, where results arrive, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is 30000 ms of wall-clock time, because the awaited work can run off the
        // main looper and idling the looper alone does not advance it.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                // On timeout the message carries the latest toast, since the app reports errors as
                // toasts, and that toast usually tells why the condition never held.
                throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            // Each round advances the main looper's clock by 20 ms, which runs any delayed tasks
            // falling due, then sleeps 10 ms of real time so that other threads can post their
            // results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // A final idle runs whatever was posted along with the awaited result, so the caller sees
        // a settled screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static LoginActivity startLogin() {
        // The servers and the camera grant are in place before the screen is created, so a submit
        // goes to the replacement servers.
        servers();
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Fills the sign-in form and taps sign in. */
    public static void submit(LoginActivity activity, String domain, String login, String password, boolean remember) {
        activity.<android.widget.EditText>findViewById(R.id.etDomain).setText(domain);
        activity.<android.widget.EditText>findViewById(R.id.etLogin).setText(login);
        activity.<android.widget.EditText>findViewById(R.id.etPassword).setText(password);
        // remember sets the remember-me box; LoginTest shows that a checked box leaves the fields
        // filled and signs in again on the next start.
        activity.<android.widget.CheckBox>findViewById(R.id.cbRememberMe).setChecked(remember);
        click(activity.findViewById(R.id.btnSignIn));
    }

    /**
     * Taps a view and runs what the tap posted, so that ButterKnife's debounce, which is shared
     * by every listener, is let go before the next tap.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in and returns the home screen it opens. */
    public static MainActivity signIn(String login, String password) {
        return signIn(DOMAIN, login, password);
    }

    public static MainActivity signIn(String domain, String login, String password) {
        LoginActivity activity = startLogin();
        submit(activity, domain, login, password, false);
        // The sign-in screen finishes once sign-in succeeds. getNextStartedActivity then removes
        // and returns the home intent it fired, and setup drives the rebuilt home screen through
        // create, start and resume.
        waitFor(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** Lays a list out on a tall screen and returns its rows. */
    public static List<View> rows(RecyclerView list) {
        // Measures at exactly 1080 by 20000 px so the RecyclerView lays out every row at once,
        // instead of only the rows a phone screen fits; rows that fall below 20000 px would still
        // not be children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The app's stored preferences, read as the app reads them. */
    public static AppPreferencesHelper preferences() {
        // Uses the generated factory with a provider for the test application and one that creates
        // a new Gson, so each call builds a new helper over the app's stored preferences.
        return AppPreferencesHelper_Factory.create(RuntimeEnvironment::getApplication, Gson::new).get();
    }

    /**
     * Generic shortcut for screens built from an intent a test has captured; setup takes the
     * activity to resumed.
     */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
