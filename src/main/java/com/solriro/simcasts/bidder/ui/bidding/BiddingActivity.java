/*
 * Displays the bidding web page for the selected lane of a simulcast event and leaves the screen
 * if the network stays down. onCreate reads the event from the intent, configures the WebView and
 * passes the lane id to the presenter, whose setLane calls navigateToTargetPage on its view to
 * install session cookies and load the URL. A network callback re-sends every availability change
 * as a private broadcast to an inner receiver. While no network is connected, that receiver runs a
 * timer that shows a non-cancelable countdown dialog and finishes the activity at the first tick
 * after 90 seconds offline. Reconnecting cancels the timer and the dialog, and onDestroy releases
 * the WebView, receiver, callback, dialog and timer.
 */
package com.solriro.simcasts.bidder.ui.bidding;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.KeyEvent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.solriro.simcasts.bidder.R;
import com.solriro.simcasts.bidder.data.model.SimulcastEvent;
import com.solriro.simcasts.bidder.ui.base.BaseActivity;
import com.solriro.simcasts.bidder.util.Const;

import java.util.HashSet;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import timber.log.Timber;

public class BiddingActivity extends BaseActivity implements IBiddingView {

    /**
     * Action used only inside this screen: the network callback broadcasts it and getIntentFilter
     * listens for it, so both sides must keep the same string.
     */
    private static final String MY_CONNECTIVITY_CHANGE = "my_connection_change";
    /**
     * Request code that start passes to startActivityForResult.
     */
    public static final int FINISH = 2333;

    @Inject
    BiddingPresenter presenter;
    @BindView(R.id.wvBiddingPage)
    protected WebView wvBiddingPage;

    /**
     * Countdown timer, non-null only while an offline spell is being tracked; checkTimer cancels
     * it and resets waitingTime along with it.
     */
    private Timer internetTimer;

    private SimulcastEvent simulcastEvent;
    private SyncOnConnectivityReceiver syncOnConnectivityReceiver;
    /**
     * Volatile because the timer thread reads it while the UI thread creates and clears it.
     */
    private volatile AlertDialog alertDialog;
    /**
     * Wall-clock millis at the first timer tick of the current offline spell; 0 means the spell
     * has not been stamped yet.
     */
    private volatile long waitingTime;
    private ConnectivityManager.NetworkCallback connectivityCallback;
    /**
     * Offline limit in milliseconds: 90000 ms is the 90 seconds quoted in the dialog text.
     */
    private final long CHECK_TIME = 90000;

    /**
     * Starts the screen for a result; the event travels as a Parcelable under
     * Const.NAMES.SIMULCASTEVENT, the key onCreate reads back.
     */
    public static void start(AppCompatActivity activity, SimulcastEvent event) {
        Intent intent = new Intent(activity, BiddingActivity.class);
        intent.putExtra(Const.NAMES.SIMULCASTEVENT, event);
        activity.startActivityForResult(intent, FINISH);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bidding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        simulcastEvent = getIntent().getParcelableExtra(Const.NAMES.SIMULCASTEVENT);
        // The extra must be present and its selected lane index valid, since both are dereferenced
        // here before anything else runs.
        Timber.d("Event: " + simulcastEvent + " lane: " + simulcastEvent.getLanes().get(simulcastEvent.getSelectedLaneIndex()));

        wvBiddingPage.getSettings().setJavaScriptEnabled(true);
        wvBiddingPage.getSettings().setDomStorageEnabled(true);
        wvBiddingPage.getSettings().setAppCacheEnabled(false);
        wvBiddingPage.setWebViewClient(new WebViewClientEx());

        // setLane builds the lane URL and calls navigateToTargetPage on its injected view with the
        // stored cookies, so the page load starts from here.
        presenter.setLane(simulcastEvent.getSelectedLane().getId());

        // Registered here and unregistered in onDestroy; getIntentFilter also installs the network
        // callback that feeds this receiver, which onDestroy removes too.
        syncOnConnectivityReceiver = new SyncOnConnectivityReceiver();
        registerReceiver(syncOnConnectivityReceiver, getIntentFilter());
    }

    /**
     * Each call registers a new network callback and overwrites connectivityCallback, so it is
     * meant to run once per receiver registration.
     */
    private IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        createChangeConnectivityMonitor();
        intentFilter.addAction(MY_CONNECTIVITY_CHANGE);
        return intentFilter;
    }

    /**
     * Uses a default NetworkRequest, and onAvailable and onLost send the same broadcast, so the
     * receiver decides online or offline by querying the active network itself. Without a
     * ConnectivityManager nothing is registered and connectivityCallback stays null, which
     * onDestroy checks.
     */
    private void createChangeConnectivityMonitor() {
        final Intent intent = new Intent(MY_CONNECTIVITY_CHANGE);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return;
        }
        connectivityCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                Timber.d("On available network");
                sendBroadcast(intent);
            }

            @Override
            public void onLost(Network network) {
                Timber.d("On not available network");
                sendBroadcast(intent);
            }
        };
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        connectivityManager.registerNetworkCallback(builder.build(), connectivityCallback);
    }

    @Override
    protected void onDestroy() {
        // Unregisters the sources of connectivity broadcasts first, then dismisses the dialog and
        // cancels the timer before super.onDestroy, so no dialog stays attached to the destroyed
        // window and no further tick is scheduled.
        wvBiddingPage.destroy();
        if (syncOnConnectivityReceiver != null) {
            unregisterReceiver(syncOnConnectivityReceiver);
        }
        if (connectivityCallback != null) {
            ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(connectivityCallback);
        }
        checkAlertDialog();
        checkTimer();
        super.onDestroy();
    }

    /**
     * Resets waitingTime only when a timer existed; together they return the countdown to idle, so
     * the next offline spell is timed from its own first tick.
     */
    private void checkTimer() {
        if (internetTimer != null) {
            internetTimer.cancel();
            internetTimer =null;
            waitingTime = 0;
        }
    }

    @Override
    public void navigateToTargetPage(String targetUrl, HashSet<String> cookies) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        if (cookies != null) {
            for (String item : cookies) {
                cookieManager.setCookie(targetUrl, item);
            }
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            cookieManager.flush();
        else
            CookieSyncManager.createInstance(BiddingActivity.this).sync();
        wvBiddingPage.loadUrl(targetUrl);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onRestoreInstanceState(savedInstanceState, persistentState);
    }

    /**
     * Leaving the field null lets a later offline tick create a fresh dialog.
     */
    private void checkAlertDialog() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    @Override
    public void startStreaming(String videoUrl) {

    }

    @Override
    public void startStreaming2(String videoUrl) {

    }

    @Override
    public void showSmall() {

    }

    @Override
    public void showProgress(String message) {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Checks the active network on every MY_CONNECTIVITY_CHANGE broadcast. If offline and no timer
     * exists, it starts one whose first tick runs at once and repeats every 20000 ms. If offline
     * with a timer already running, it does nothing, so repeated loss events don't restart the
     * count. If online, or the context is null, it cancels the timer and dismisses the dialog.
     */
    private class SyncOnConnectivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, Intent intent) {
            Timber.d("triggering on connectivity change");
            if (context != null && !isNetworkAvailable(context)) {
                if (internetTimer == null) {
                    internetTimer = new Timer();
                    internetTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // Timer ticks run off the UI thread, so the dialog is built and shown
                            // through runOnUiThread.
                            if (alertDialog == null) {
                                BiddingActivity.this.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                alertDialog = new AlertDialog.Builder(BiddingActivity.this).setTitle("Attention !!!").setCancelable(false).create();
                                                alertDialog.setMessage("Check Internet connection or app return you to main in 90 seconds");
                                                alertDialog.show();
                                            }
                                        });
                            }
                            // Worked timing: the tick at 0 s only stamps waitingTime. Ticks at 20,
                            // 40, 60 and 80 s update the message; at 80 s remain is (90000 -
                            // 80000) / 1000 = 10. The tick at 100 s sees at least 90000 ms elapsed
                            // and finishes the activity.
                            if (waitingTime == 0) {
                                waitingTime = System.currentTimeMillis();
                            } else {
                                if (System.currentTimeMillis() - waitingTime >= CHECK_TIME) {
                                    checkAlertDialog();
                                    finish();
                                } else {
                                    BiddingActivity.this.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Integer division truncates: with 20010 ms elapsed,
                                                    // (90000 - 20010) / 1000 gives 69.
                                                    long remain = (CHECK_TIME - (System.currentTimeMillis() - waitingTime)) / 1000;
                                                    // The network may have come back, and the dialog
                                                    // gone, since this update was posted.
                                                    if (alertDialog != null) {
                                                        alertDialog.setMessage("Check Internet connection or app return you to main in " + remain + " seconds");
                                                    }
                                                }
                                            });
                                }
                            }
                        }
                    }, 0, 20000);
                }
            } else {
                checkTimer();
                checkAlertDialog();
            }
        }

        /**
         * True only when an active network exists and reports connected; a missing
         * ConnectivityManager or no active network counts as offline.
         */
        private boolean isNetworkAvailable(Context context) {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                NetworkInfo info = connectivity.getActiveNetworkInfo();
                if (info != null && info.isConnected())
                    return true;
            }
            return false;
        }
    }

    /**
     * Keeps navigation inside the WebView and logs page and key events; the request-interception
     * overrides just delegate to WebViewClient.
     */
    class WebViewClientEx extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Timber.d("onPageFinished: " + url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Timber.d("onPageStarted, Url: " + url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
            super.onUnhandledKeyEvent(view, event);
            Timber.d("onUnhandledKeyEvent");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Timber.d(" shouldOverrideUrlLoading :" + request);
            // Returning false lets the WebView load the link itself instead of handing it to
            // another app.
            return false;
        }

        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            Timber.d("shouldOverrideKeyEvent");
            return super.shouldOverrideKeyEvent(view, event);
        }
    }
}
