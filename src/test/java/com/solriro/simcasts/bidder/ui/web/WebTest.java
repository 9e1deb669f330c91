/*
 * Tests WebActivity, always opened the way the app opens it: WebActivity.showView starts it for a
 * result from a signed-in MainActivity, and open() replays that captured intent through
 * Robolectric. Pages are checked through the WebView shadow: the last loaded URL, cookies in
 * CookieManager, the JsHandler bridge and the clients the activity installs. Several tests first
 * zero the stored cookie time, which makes the screen renew its session before loading. One test
 * changes a password on the shared site server and restores it in finally.
 */
package com.solriro.simcasts.bidder.ui.web;

import static com.solriro.simcasts.bidder.TestSupport.preferences;
import static com.solriro.simcasts.bidder.TestSupport.servers;
import static com.solriro.simcasts.bidder.TestSupport.signIn;
import static com.solriro.simcasts.bidder.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.solriro.simcasts.bidder.R;
import com.solriro.simcasts.bidder.ui.login.LoginActivity;
import com.solriro.simcasts.bidder.ui.main.MainActivity;
import com.solriro.simcasts.bidder.util.JsHandler;

import java.io.File;
import java.io.OutputStream;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WebTest {
    private static final String REPORT = "https://www.lanesauto.example/power-search.html";

    private static ActivityController<WebActivity> open(MainActivity main, String link) {
        WebActivity.showView(main, link);
        // showView must start the screen for a result, and reusing the intent it built keeps the
        // extras the same as the app's own.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(WebActivity.class, intent).setup();
    }

    private static String loaded(WebActivity web) {
        return shadowOf(web.<WebView>findViewById(R.id.wvPage)).getLastLoadedUrl();
    }

    @Test
    public void reportOpensWithTheSiteCookies() {
        WebActivity web = open(signIn("dealer1", "bid-2026"), REPORT).get();
        assertEquals(REPORT, loaded(web));
        // The session cookie must be in the WebView cookie store for the report URL.
        assertTrue(CookieManager.getInstance().getCookie(REPORT).startsWith("SSESS="));
    }

    @Test
    public void oldCookiesAreRenewedBeforeThePageLoads() {
        MainActivity main = signIn("dealer1", "bid-2026");
        preferences().setCookieTime(0L);
        preferences().setSessionCookie(new HashSet<>());
        WebActivity web = open(main, REPORT).get();
        // Renewal runs before the first load, so the URL is checked only once something has
        // loaded.
        waitFor(() -> loaded(web) != null);
        assertTrue(preferences().getCookieTime() > 0);
        assertTrue(CookieManager.getInstance().getCookie(REPORT).startsWith("SSESS="));
    }

    @Test
    public void passwordChangedOnTheSiteEndsTheScreen() {
        MainActivity main = signIn("dealer2", "lane-7");
        preferences().setCookieTime(0L);
        // With the cookie time zeroed the screen must sign in again, and the changed password
        // makes that fail.
        servers().site.setPassword("lanesauto.example", "dealer2", "changed");
        try {
            WebActivity web = open(main, REPORT).get();
            waitFor(web::isFinishing);
            // The finished screen's result code is handed to main by hand, so that main sees how
            // the screen ended.
            shadowOf(main).receiveResult(web.getIntent(), shadowOf(web).getResultCode(), null);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Pressing the positive button of main's dialog must finish main and start
            // LoginActivity.
            waitFor(main::isFinishing);
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Restores the password even when an assertion fails, so later tests can still sign in
            // as dealer2.
            servers().site.setPassword("lanesauto.example", "dealer2", "lane-7");
        }
    }

    @Test
    public void pageScriptAndPhoneLinksDoWhatTheyAsk() throws Exception {
        WebActivity web = open(signIn("dealer1", "bid-2026"), REPORT).get();
        WebView page = web.findViewById(R.id.wvPage);
        // The bridge is the JsHandler that the activity registered under JsHandler.JsHandlerName,
        // and calls to it act as the page's script would.
        JsHandler js = (JsHandler) shadowOf(page).getJavascriptInterface(JsHandler.JsHandlerName);
        assertFalse(shadowOf(page).wasClearHistoryCalled());
        // Accepting the agreement must clear the WebView's history.
        js.click("agreementAccept", "");
        assertTrue(shadowOf(page).wasClearHistoryCalled());
        Uri terms = Uri.parse("http://www.lanesauto.example/terms.html");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers an app for the VIEW intent of the terms page, so the link resolves; the
        // relative path must be joined to the site host.
        shadowOf(web.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, terms), browser);
        js.click("link", "/terms.html");
        assertEquals(terms, shadowOf(web).getNextStartedActivity().getData());

        WebViewClient client = shadowOf(page).getWebViewClient();
        // A tel: URL that reaches onPageStarted must open the dialer.
        client.onPageStarted(page, "tel:5551234", null);
        assertEquals(Intent.ACTION_DIAL, shadowOf(web).getNextStartedActivity().getAction());

        // Cancelling the agreement ends the screen.
        js.click("agreementCancel", "");
        assertTrue(web.isFinishing());
    }

    @Test
    public void inAppEventPageIsRememberedForTheEvent() {
        MainActivity main = signIn("dealer1", "bid-2026");
        String event = "http://www.lanesauto.example/simulcast-inapp-bidder_event_301_noheader_1_nofooter_1";
        String lot = "http://www.lanesauto.example/simulcast-inapp-bidder_event_301_lot_7";
        ActivityController<WebActivity> first = open(main, event);
        // The screen must remember this move to a lot page within the event.
        first.get().<WebView>findViewById(R.id.wvPage).loadUrl(lot);
        first.pause().stop().destroy();

        // Reopening the same event link loads the remembered lot page, not the link itself.
        assertEquals(lot, loaded(open(main, event).get()));
    }

    @Test
    public void anotherLinkOpensInTheOpenScreen() {
        ActivityController<WebActivity> web = open(signIn("dealer1", "bid-2026"), REPORT);
        String other = "https://www.lanesauto.example/market-report.html";
        // A new intent to the open screen must load its link in that same activity.
        web.newIntent(new Intent(web.get(), WebActivity.class).putExtra(WebActivity.LINK, other));
        assertEquals(other, loaded(web.get()));
    }

    @Test
    public void backBeforeTheFirstPageLoadsLeavesTheScreen() {
        MainActivity main = signIn("dealer1", "bid-2026");
        preferences().setCookieTime(0L);
        WebActivity web = open(main, REPORT).get();
        // With the cookie time zeroed the session is still being renewed, so nothing has loaded
        // yet.
        assertNull(loaded(web));
        // Back with no page loaded must finish the screen instead of waiting for the load.
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void cameraUploadIsAFileInTheAppsCache() throws Exception {
        WebActivity web = open(signIn("dealer1", "bid-2026"), REPORT).get();
        WebView page = web.findViewById(R.id.wvPage);
        // A one-element array lets the lambda below store the URIs, since a lambda can only
        // capture effectively final locals.
        Uri[][] chosen = new Uri[1][];
        // The parameters ask for an image with capture enabled.
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, uris -> chosen[0] = uris,
                new WebChromeClient.FileChooserParams() {
                    public int getMode() {
                        return MODE_OPEN;
                    }

                    public String[] getAcceptTypes() {
                        return new String[]{"image/*"};
                    }

                    public boolean isCaptureEnabled() {
                        return true;
                    }

                    public CharSequence getTitle() {
                        return null;
                    }

                    public String getFilenameHint() {
                        return null;
                    }

                    public Intent createIntent() {
                        return null;
                    }
                });
        // The activity must start a chooser for a result, and its EXTRA_INTENT must be a camera
        // capture.
        ShadowActivity.IntentForResult chooser = shadowOf(web).getNextStartedActivityForResult();
        Intent capture = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The camera writes the photo where it is told, and the page gets it.
        Uri photo = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writing through the content resolver plays the camera's part and shows that the URI is
        // writable.
        try (OutputStream out = web.getContentResolver().openOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        // The URI's last segment names a file directly in the cache directory, and that file now
        // holds the 3 bytes.
        assertEquals(3, new File(web.getCacheDir(), photo.getLastPathSegment()).length());
        // The result carries no data intent, so the screen must answer with the URI it made
        // itself.
        shadowOf(web).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        assertArrayEquals(new Uri[]{photo}, chosen[0]);
    }
}
