/*
 * Shows a web page inside the app and keeps its login session alive by copying stored session
 * cookies into the web view before the page loads. The starting link comes from the launching
 * intent, and checkCookies runs on every resume, on a repeating timer and on each new intent. When
 * the saved cookie time is too old, updateCookies runs a chain of network calls: session token,
 * AMS properties, CSRF token, then login. It saves each result into the current user and calls
 * checkCookies again, so the page loads with fresh cookies. A web view client rewrites or
 * redirects navigations, a chrome client answers file-upload requests with camera or content
 * pickers, and downloads go to the system download manager.
 */
package com.solriro.simcasts.bidder.ui.web;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.solriro.simcasts.bidder.BuildConfig;
import com.solriro.simcasts.bidder.R;
import com.solriro.simcasts.bidder.data.network.ApiHeader;
import com.solriro.simcasts.bidder.data.network.NetworkClient;
import com.solriro.simcasts.bidder.data.network.model.AMSIds;
import com.solriro.simcasts.bidder.data.network.model.GetDwsTokenResponse;
import com.solriro.simcasts.bidder.data.network.model.Reports;
import com.solriro.simcasts.bidder.data.network.model.User;
import com.solriro.simcasts.bidder.data.preferences.AppPreferencesHelper;
import com.solriro.simcasts.bidder.ui.baseMain.BaseMainActivity;
import com.solriro.simcasts.bidder.ui.main.MainActivity;
import com.solriro.simcasts.bidder.util.Const;
import com.solriro.simcasts.bidder.util.JsClickHandler;
import com.solriro.simcasts.bidder.util.JsHandler;
import com.solriro.simcasts.bidder.util.network.AppHttpException;
import com.google.gson.internal.LinkedTreeMap;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import timber.log.Timber;

public class WebActivity extends BaseMainActivity implements JsClickHandler {

    @BindView(R.id.progres)
    ProgressBar progres;
    @BindView(R.id.wvPage)
    WebView wvPage;
    /**
     * Kept as a field so that onActivityResult can pass results to the same instance that holds
     * the pending upload callback.
     */
    private MyChromeCientWithFileChooser myChromeCientWithFileChooser;
    /**
     * Intent extra key that showView writes and that getIntentForLink and updateCookies read back.
     */
    public final static String LINK = "link";
    private final String additionalLink = "additional";
    /**
     * Callers of showView get their result under this code, for example MainActivity.RESULT_LOGOUT
     * when a cookie refresh fails with an AppHttpException.
     */
    public final static int REQUEST_CODE = 22;
    /** The manifest's FileProvider, which lends the camera a file in the app's cache. */
    private final static String FILE_PROVIDER = "com.solriro.simcasts.bidder.fileprovider";
    /**
     * Link taken from the launching intent and replaced by onNewIntent; checkCookies may load a
     * saved per-event link in its place.
     */
    private String startLink;
    private Timer timer;
    /**
     * Set once the cookies are fresh and the page has been loaded, so later timer or resume checks
     * only push cookies again and do not reload. Cleared after a refresh or a new intent, so the
     * next check loads the page.
     */
    private boolean isNextCheck;
    @Inject
    AppPreferencesHelper preferencesHelper;
    @Inject
    NetworkClient networkClient;
    @Inject
    ApiHeader apiHeader;
    /**
     * True after toShowLink loads a page, or after back has returned to the start link; it selects
     * which branch onBackPressed takes.
     */
    private boolean isFromShowLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createProgressBar();
        webViewSetting();
        // Must run before customizationSupportActionBar, which calls contains on startLink. The
        // first page load does not happen here: onResume follows onCreate and calls checkCookies,
        // which loads the page.
        getIntentForLink();
        customizationSupportActionBar();
        createTimer();
    }

    private void createProgressBar() {
        // MULTIPLY tints the spinner's indeterminate drawable blue.
        progres.getIndeterminateDrawable().setColorFilter(Color.BLUE, PorterDuff.Mode.MULTIPLY);
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        // Fades the bar to full opacity over the platform's short animation time.
        progres.animate().setDuration(shortAnimTime).alpha(1.0f);
    }

    private void webViewSetting() {
        wvPage.setDownloadListener(downloadListener);
        wvPage.getSettings().setBuiltInZoomControls(false);
        wvPage.getSettings().setJavaScriptEnabled(true);
        wvPage.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wvPage.getSettings().setAllowFileAccess(true);
        wvPage.getSettings().setAllowContentAccess(true);
        wvPage.getSettings().setAllowFileAccessFromFileURLs(false);
        wvPage.getSettings().setAllowUniversalAccessFromFileURLs(false);
        wvPage.getSettings().setDomStorageEnabled(true);
        wvPage.getSettings().setAppCacheEnabled(false);
        // Cached resources are cleared each time the activity is created, so pages are always
        // fetched again.
        wvPage.clearCache(true);
        // JsHandler receives this activity as its JsClickHandler, so page scripts end up in
        // jsClicked and toShowLink.
        wvPage.addJavascriptInterface(new JsHandler(this), JsHandler.JsHandlerName);

        myChromeCientWithFileChooser = new MyChromeCientWithFileChooser(this);
        wvPage.setWebChromeClient(myChromeCientWithFileChooser);

        wvPage.setWebViewClient(webViewClient);
    }

    private void getIntentForLink() {
        // When the extra is absent, startLink keeps its old value, which is null on first
        // creation.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(LINK)) {
            startLink = getIntent().getExtras().getString(LINK);
        }

    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.activity_web;
    }

    /**
     * Lets a helper that starts activities for a result expose its request code and receive
     * results. Only the chrome client implements it, and this activity forwards every result to it
     * without comparing request codes.
     */
    public interface ActivityResultCaseDelegate {
        int caseRequestCode();

        void onActivityResult(int requestCode, int resultCode, Intent data);
    }


    private void customizationSupportActionBar() {
        if (getSupportActionBar() != null) {
            // Links containing this marker get no action bar; all others get an up button that
            // acts as home.
            if (startLink.contains("simulcast-inapp-bidder")) {
                getSupportActionBar().hide();
            } else {
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeButtonEnabled(true);
            }
        }
    }

    // Refreshes the session cookies every 10 minutes
    private void createTimer() {
        timer = new Timer();
        // Delay and period are equal, so the first check runs one period after creation, not at
        // once. TimerTask runs on the timer's own thread, so the check is posted to the UI thread
        // because it touches CookieManager and wvPage.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                WebActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        checkCookies(startLink);
                    }
                });
            }
        }, 600000,600000);
    }

    /**
     * Show chooser.
     */
    public class MyChromeCientWithFileChooser extends WebChromeClient implements ActivityResultCaseDelegate {
        /**
         * The camera, gallery and content pickers all start with this request code.
         */
        private int FILE_CHOOSER_REQUEST_CODE = 1001;
        /**
         * Callback from the web view. It is stored when a picker opens and cleared by
         * cleanCacheUri once it has been answered.
         */
        private ValueCallback<Uri[]> filePathCallback;
        private Activity activity;
        /**
         * Content URI given to the camera as its output file. It is sent back to the page when the
         * result intent carries no data URI.
         */
        private Uri mediaUri;

        public MyChromeCientWithFileChooser(Activity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            boolean stat = false;
            // Without accept types the callback is not kept and false is returned, which tells the
            // web view the request was not handled here.
            if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0) {
                String type = "*/*";
                if (!TextUtils.isEmpty(fileChooserParams.getAcceptTypes()[0])) {
                    type = fileChooserParams.getAcceptTypes()[0];
                }
                this.filePathCallback = filePathCallback;
                proceedOnType(type, fileChooserParams.isCaptureEnabled());
                stat = true;
            }
            return stat;
        }

        private void proceedOnType(String type, boolean isCamera) {
            // Matching is a lowercase substring test: "IMAGE/JPEG" goes to pickImage, "video/mp4"
            // to makeVideo, and "application/pdf" to the generic content picker.
            if (type.toLowerCase().contains("image")) {
                pickImage(isCamera);
            } else if (type.toLowerCase().contains("video")) {
                // Video always opens camera capture, whatever the capture flag says.
                makeVideo();
            } else {
                openDefaultChooser(type);
            }
        }

        private void openDefaultChooser(String type) {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType(type);
            Intent chooser = Intent.createChooser(i, "File Chooser");
            activity.startActivityForResult(chooser, FILE_CHOOSER_REQUEST_CODE);

        }

        private void pickImage(boolean isOnlyCameraApp) {
            // With capture requested only the camera is offered. Otherwise a gallery chooser opens
            // with the camera added next to it.
            if (isOnlyCameraApp) {
                Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The file name carries a timestamp and sits in the cache directory, so the
                // FILE_PROVIDER entry must cover that directory.
                mediaUri = FileProvider.getUriForFile(activity, FILE_PROVIDER, new File(activity.getCacheDir(), getImageCaptureCachePath()));
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mediaUri);
                activity.startActivityForResult(Intent.createChooser(captureIntent, "Image Chooser"), FILE_CHOOSER_REQUEST_CODE);
            } else {
                Intent galleryIntents = new Intent(Intent.ACTION_GET_CONTENT);
                galleryIntents.addCategory(Intent.CATEGORY_OPENABLE);
                galleryIntents.setType("image/*");
                Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                mediaUri = FileProvider.getUriForFile(activity, FILE_PROVIDER, new File(activity.getCacheDir(), getImageCaptureCachePath()));
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mediaUri);
                Intent target = Intent.createChooser(galleryIntents, "Pick a photo");
                // EXTRA_INITIAL_INTENTS places the camera capture next to the apps that answer the
                // gallery intent.
                target.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{captureIntent});
                activity.startActivityForResult(Intent.createChooser(target, "Image Chooser"), FILE_CHOOSER_REQUEST_CODE);
            }

        }

        private void makeVideo() {
            Intent captureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            mediaUri = FileProvider.getUriForFile(activity, FILE_PROVIDER, new File(activity.getCacheDir(), getVideoCaptureCachePath()));
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mediaUri);
            activity.startActivityForResult(Intent.createChooser(captureIntent, "Image Chooser"), FILE_CHOOSER_REQUEST_CODE);
        }

        private String getImageCaptureCachePath() {
            // Using the current time in milliseconds gives each capture a different file name.
            return "cahced_photo_" + System.currentTimeMillis() + ".jpg";
        }

        private String getVideoCaptureCachePath() {
            return "cahced_video_" + System.currentTimeMillis() + ".mp4";
        }

        /**
         * Resets both fields so the next picker cannot reuse an old callback or capture URI.
         */
        private void cleanCacheUri() {
            filePathCallback = null;
            mediaUri = null;
        }


        @Override
        public int caseRequestCode() {
            return FILE_CHOOSER_REQUEST_CODE;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Because request codes are not checked, a result that arrives with no picker pending
            // is ignored here.
            if (filePathCallback == null) {
                return;
            }
            // A cancelled or failed pick still answers the page with null, so the callback is not
            // left pending.
            if (resultCode != RESULT_OK) {
                filePathCallback.onReceiveValue(null);
                cleanCacheUri();
                return;
            }
            // A picked item arrives as the intent's data URI. A camera capture usually returns no
            // data, which makes handleResultAboveLollipop fall back to mediaUri.
            handleResultAboveLollipop(data != null ? data.getData() : null);
            cleanCacheUri();
        }

        private void handleResultAboveLollipop(Uri takenPhotoUri) {
            if (filePathCallback == null) {
                return;
            }
            if (takenPhotoUri != null) {
                // A data URI whose encoded path is empty is answered with null instead of being
                // passed to the page.
                if (!TextUtils.isEmpty(takenPhotoUri.getEncodedPath())) {
                    filePathCallback.onReceiveValue(new Uri[]{takenPhotoUri});
                } else {
                    filePathCallback.onReceiveValue(null);
                }
            } else {
                filePathCallback.onReceiveValue(new Uri[]{mediaUri});
            }
        }


    }


    /**
     * Turns web view downloads into DownloadManager requests. The web view's cookies and user
     * agent are copied so the request carries the same session as the page.
     */
    DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype,
                                    long contentLength) {
            Timber.e("onDownloadStart " + url);

            DownloadManager.Request request = new DownloadManager.Request(
                    Uri.parse(url));
            request.setMimeType(mimetype);
            String cookies = CookieManager.getInstance().getCookie(url);
            request.addRequestHeader("cookie", cookies);
            request.addRequestHeader("User-Agent", userAgent);
            request.setDescription("Downloading file...");
            // The file name is guessed from the URL, content disposition and MIME type. The same
            // guess is used for the title and for the file name in the public Downloads directory.
            request.setTitle(URLUtil.guessFileName(url, contentDisposition,
                    mimetype));
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(
                    DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(
                            url, contentDisposition, mimetype));
            DownloadManager dm = (DownloadManager) getSystemService(
                    DOWNLOAD_SERVICE);
            dm.enqueue(request);
            // Hides the spinner that onPageStarted showed, because this navigation became a
            // download.
            progres.setVisibility(View.GONE);
            Toast.makeText(getApplicationContext(), "Downloading File",
                    Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Starts this activity for a result, so the caller receives the code set by setResult, such as
     * the logout result.
     */
    public static void showView(Activity context, String link) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(LINK, link);
        context.startActivityForResult(intent, REQUEST_CODE);
    }

    private void checkUrl(String url, WebView view) {
        Timber.e("shouldOverrideUrlLoading" + url);
        if (!url.contains("noheader"))
            if (url.contains(".html")) {
                String newUrl = url.replace(".html", "_noheader_1_nofooter_1.html");
                view.loadUrl(newUrl);
                return;
            }
        view.loadUrl(url);
    }

    WebViewClient webViewClient = new WebViewClient() {
        // Redirects phone and map links to external apps and loads pages without header and footer
        @SuppressLint("NewApi")
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Timber.e("onPageStarted " + url);
            if (url.startsWith("tel:")) {
                view.stopLoading();
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } else if (url.contains("maps.google.com")) {
                view.stopLoading();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } else {
                String lastSegment = Uri.parse(url).getLastPathSegment();
                if (lastSegment != null && lastSegment.equals("index.html")) {
                    view.stopLoading();
                    finish();
                } else {
                    if (url.contains("widget_report")) {
                        super.onPageStarted(view, url, favicon);
                        progres.setVisibility(View.VISIBLE);
                    } else if (lastSegment == null || lastSegment.length() == 0) {
                        finish();
                    } else if (!url.contains("noheader")) {
                        if (url.contains(".html")) {
                            String newUrl = url.replace(".html", "_noheader_1_nofooter_1.html");
                            // Stops the current load before starting the rewritten one. When the
                            // rewritten URL starts, it contains "noheader" and reaches the last
                            // branch, which shows the spinner.
                            view.stopLoading();
                            view.loadUrl(newUrl);

                        } else {
                            super.onPageStarted(view, url, favicon);
                            progres.setVisibility(View.VISIBLE);
                        }
                    } else {
                        super.onPageStarted(view, url, favicon);
                        progres.setVisibility(View.VISIBLE);
                    }
                }
            }


        }

        // Both overloads pass the URL to checkUrl, which loads it itself, so true is returned to
        // keep the web view from loading it a second time.
        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            checkUrl(url, view);
            return true;
        }

        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, WebResourceRequest request) {
            checkUrl(request.getUrl().toString(), view);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Timber.e("onPageFinished " + url);
            if (progres != null)
                progres.setVisibility(View.GONE);
            if (wvPage != null)
                wvPage.setVisibility(View.VISIBLE);
            // Pages whose URL contains "widget_report_html" open the system print dialog once they
            // have loaded.
            if (url.contains("widget_report_html")) {
                createWebPrintJob(view);
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // On first start this is where the page first loads, because checkCookies loads it when
        // the cookies are fresh.
        if (startLink != null) {
            checkCookies(startLink);
        }
    }

    @Override
    protected void onDestroy() {
        Timber.e("link " + wvPage.getUrl());
        String link = wvPage.getUrl();
        // The current URL is read before the web view is destroyed and saved per event, keyed by
        // the third "_" segment. For example, "a_b_c_d" is stored under "c" in the map for
        // domain_login. checkCookies reads the same key, so reopening the event resumes this page.
        if (link != null && link.contains("simulcast-inapp-bidder") && !link.contains("vehicle")) {
            String[] linkSplits = link.split("_");
            LinkedTreeMap<String, String> eventsMap = preferencesHelper.getInAppEvents(preferencesHelper.getCurrentUser().getDomain() + "_" + preferencesHelper.getCurrentUser().getLogin());
            Timber.e("link " + linkSplits[2] + "  " + link);
            eventsMap.put(linkSplits[2], link);
            preferencesHelper.setInAppEvents(eventsMap, preferencesHelper.getCurrentUser().getDomain() + "_" + preferencesHelper.getCurrentUser().getLogin());
        }
        // The timer is cancelled after this so that no scheduled check reaches the destroyed web
        // view.
        wvPage.stopLoading();
        wvPage.destroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the chooser, which ignores it unless an upload callback is pending.
        myChromeCientWithFileChooser.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void createWebPrintJob(WebView webView) {
        PrintManager printManager = (PrintManager) getSystemService(PRINT_SERVICE);
        // With an app name of "X", the job is called "X Document"; the print attributes are the
        // builder's defaults.
        String jobName = WebActivity.this.getString(R.string.app_name) + " Document";
        PrintAttributes.Builder builder = new PrintAttributes.Builder();
        PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter(jobName);
        printManager.print(jobName, printAdapter,
                builder.build());
    }

    private void checkCookies(String link) {
        String cookieLink = link;
        // Links with this marker and without "vehicle" may be replaced by the URL saved for the
        // same event key in onDestroy, as long as one exists.
        if (cookieLink.contains("simulcast-inapp-bidder") && !cookieLink.contains("vehicle")) {
            String[] linkSplits = cookieLink.split("_");
            LinkedTreeMap<String, String> eventsMap = preferencesHelper.getInAppEvents(preferencesHelper.getCurrentUser().getDomain() + "_" + preferencesHelper.getCurrentUser().getLogin());
            Timber.e("eventsMap " + linkSplits[2]);
            if (eventsMap.containsKey(linkSplits[2])) {
                cookieLink = eventsMap.get(linkSplits[2]);
                Timber.e("eventsMap " + linkSplits[2] + "  " + cookieLink);
            }
        }
        // Cookies
        CookieManager cm = CookieManager.getInstance();
        cm.setAcceptCookie(true);
        // Session cookies are removed before the stored set is added, so none left from an earlier
        // session remain.
        cm.removeSessionCookie();
        HashSet<String> cookies = preferencesHelper.getSessionCookie();
        if (!cookieLink.contains("www.")) {
            cookieLink = cookieLink.replace("//", "//www.");
        }
        if (cookies != null) {
            for (String s : cookies) {
                cm.setCookie(cookieLink, s);
            }
        }

        // From Lollipop on, flush writes the cookies to storage. Earlier versions use
        // CookieSyncManager instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cm.flush();
        } else {
            CookieSyncManager.createInstance(this).sync();
        }
        long cookieTime = preferencesHelper.getCookieTime();
        long currentTime = System.currentTimeMillis();
        // Cookies older than 15 minutes are refreshed
        if ((currentTime - cookieTime) >= Const.DATA.TIME_FOR_CHECK_COOKIES) {
            updateCookies();
        } else if (!isNextCheck) {
            isNextCheck = true;
            wvPage.loadUrl(cookieLink);
        }
    }

    private void updateCookies() {
        progres.setVisibility(View.VISIBLE);
        User currentUser = preferencesHelper.getCurrentUser();

        // The API client is built on first use from the saved user's domain.
        if (networkClient.getApi() == null) {
            networkClient.initBaseUrl(currentUser.getDomain());
        }

        // Each step depends on the one before: getAmsProp and getCsrfToken send the token set in
        // the first step, and getCookie sends the CSRF token set in the third. The calls run on
        // the io scheduler and the results are handled on the UI thread.
        getComposite().add(networkClient.getApi().getSessionToken(currentUser.getDomain(), currentUser.getLogin(),
                currentUser.getPassword(), apiHeader.getUuid(), apiHeader.getApplicationName(),
                BuildConfig.VERSION_NAME)
                .flatMap(response -> {
                    apiHeader.setToken(response.getToken());
                    currentUser.setSignInAccess(response.getSignInAccess());
                    // Reports are keyed by id, so when two share an id the later one in the list
                    // wins.
                    if (response.getReportsList() != null && response.getReportsList().size() > 0) {
                        HashMap<String, Reports> reportsHashMap = new HashMap<>();
                        for (int i = 0; i < response.getReportsList().size(); i++) {
                            Reports reports = response.getReportsList().get(i);
                            reportsHashMap.put(reports.getId(), reports);
                        }
                        currentUser.setReportsHashMap(reportsHashMap);
                    }
                    // The saved domain is replaced by the network client's domain, which later
                    // cookie-map keys are built from.
                    currentUser.setDomain(networkClient.getDomain());
                    preferencesHelper.saveCurrentUser(currentUser);
                    return getAmsProp();
                })
                .flatMap(amsIds -> {
                    currentUser.setAmsIds(amsIds);
                    preferencesHelper.saveCurrentUser(currentUser);
                    return getCsrfToken();
                })
                .flatMap(getDwsTokenResponse -> {

                    apiHeader.setCsrfToken(getDwsTokenResponse.getToken());
                    currentUser.setCsrfToken(getDwsTokenResponse.getToken());
                    preferencesHelper.saveCurrentUser(currentUser);
                    return getCookie();
                })
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(body -> {
                    preferencesHelper.setCookieTime(System.currentTimeMillis());
                    preferencesHelper.setSessionCookie(networkClient.getCookiesInStrings());
                    isNextCheck = false;
                    wvPage.clearHistory();
                    // Resetting isNextCheck before this call makes it load the page, since the
                    // cookie time was just renewed. The intent's link is used, and onNewIntent
                    // keeps the intent up to date through setIntent.
                    checkCookies(getIntent().getExtras().getString(LINK));
                }, e -> {
                    Timber.e("Accept Error: " + e);
                    // An AppHttpException ends the session: the caller gets the logout result and
                    // the activity closes. Other errors only show a connection message.
                    if (e instanceof AppHttpException) {
                        setResult(MainActivity.RESULT_LOGOUT);
                        finish();
                    } else
                        showMessage(R.string.check_inn_conn);
                }));
    }


    public Observable<GetDwsTokenResponse> getCsrfToken() {
        return networkClient.getApi().getDwsToken(apiHeader.getUuid(), apiHeader.getToken());

    }

    public Observable<AMSIds> getAmsProp() {
        return networkClient.getApi().getAMSProperties(apiHeader.getUuid(), apiHeader.getToken());

    }

    public Observable<ResponseBody> getCookie() {
        User currentUser = preferencesHelper.getCurrentUser();

        // Sends the login with the CSRF token set earlier in the chain. The response cookies are
        // read afterwards through networkClient.getCookiesInStrings.
        return networkClient.getApi().dwsAuth(apiHeader.getCsrfToken(), "login", "true",
                currentUser.getLogin(), currentUser.getPassword(), "1", "yes");
    }

    @Override
    public void onBackPressed() {
        // No page has loaded yet while the first cookie refresh runs.
        String url = wvPage.getUrl() != null ? wvPage.getUrl() : "";
        // After toShowLink, back from the notify-profile or watch-list pages leaves the activity
        // instead of going back through web history.
        if (isFromShowLink) {
            if (url.contains("simulcast-notify-profile") || url.contains("my-watch-list")) {
                isFromShowLink = false;
                super.onBackPressed();
            } else if (startLink != null && startLink.contains("additional") && !url.contains("additional")){
                wvPage.loadUrl(startLink);
                isFromShowLink = true;
            }else if (url.contains("additional")) {
                super.onBackPressed();
            }else if (wvPage.canGoBack()) {
                wvPage.goBack();

            }else {
                super.onBackPressed();
            }

        }else{
            if (startLink != null && startLink.contains("additional") && !url.contains("additional")) {
                wvPage.loadUrl(startLink);
                isFromShowLink = true;
            }else if (url.contains("additional")) {
                super.onBackPressed();
            }else if (wvPage.canGoBack()) {
                wvPage.goBack();
            }else {
                super.onBackPressed();
            }
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new link replaces the old one and is loaded even while the cookies are fresh.
        setIntent(intent);
        getIntentForLink();
        // Cleared so checkCookies loads the new link even when the cookies are still fresh.
        isNextCheck = false;
        checkCookies(intent.getExtras().getString(LINK));
    }

    @Override
    public void jsClicked(String action, String extra) {
        Timber.e("jsClicked " + action + "  " + extra);
        // A cancel closes the activity, and an accept clears the web view history so back cannot
        // return to the agreement page. clearHistory is posted to the UI thread because the web
        // view must be used from it.
        if (action.equals(Const.AGREEMENT_CANCEL)) {
            finish();
        } else if (action.equals(Const.AGREEMENT_ACCEPT)) {
            WebActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    wvPage.clearHistory();
                }
            });
        } else if (extra != null && extra.length() > 0 && !extra.contains("null")) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(Const.HTTP + preferencesHelper.getCurrentUser().getDomain() + extra));
            if (browserIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(browserIntent);
            }
        }

    }

    @Override
    public void toShowLink(String link) {
        wvPage.loadUrl(checkIsHttps() + "://www." + link);
        isFromShowLink = true;
    }
}
