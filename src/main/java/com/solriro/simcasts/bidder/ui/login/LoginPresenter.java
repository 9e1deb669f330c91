/*
 * Checks the form, then runs a chain of requests on the io scheduler while filling one User
 * object. Each request reads the token or CSRF value that the step before it stored in the shared
 * ApiHeader. On success, and on the ui scheduler, it saves the user, flags and cookies, then opens
 * the main screen. Any failure ends the chain and shows the error.
 */
package com.solriro.simcasts.bidder.ui.login;

import android.text.TextUtils;

import com.solriro.simcasts.bidder.BuildConfig;
import com.solriro.simcasts.bidder.R;
import com.solriro.simcasts.bidder.data.network.ApiHeader;
import com.solriro.simcasts.bidder.data.network.NetworkClient;
import com.solriro.simcasts.bidder.data.network.model.Reports;
import com.solriro.simcasts.bidder.data.network.model.User;
import com.solriro.simcasts.bidder.data.preferences.AppPreferencesHelper;
import com.solriro.simcasts.bidder.ui.base.BasePresenter;
import com.solriro.simcasts.bidder.util.Const;
import com.solriro.simcasts.bidder.util.PhoneUtils;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import timber.log.Timber;

/**
 * Signs the user in: session token, AMS ids, CSRF token, the site login that sets the cookies,
 * then the auction key. The user is saved and the push topics subscribed only when every step
 * succeeded.
 */
public class LoginPresenter extends BasePresenter implements ILoginPresenter {

    @Inject
    AppPreferencesHelper preferencesHelper;

    @Inject
    NetworkClient networkClient;

    @Inject
    ILoginView view;

    @Inject
    ApiHeader apiHeader;

    @Inject
    public LoginPresenter() {
    }

    @Override
    public void onCreate() {
        // Auto-login is checked only for a remembered user; with remember-me off the form stays
        // empty.
        if (preferencesHelper.isRememberMe()) {
            User user = preferencesHelper.getCurrentUser();
            view.setFields(user.getDomain(), user.getLogin(), user.getPassword());
            if (preferencesHelper.isAutoLogin()) {
                // rememberMe is passed as true, so a successful automatic sign-in keeps both
                // stored flags on.
                login(user.getDomain(), user.getLogin(), user.getPassword(), true);
            }
        }
    }

    @Override
    public void login(String domain, String login, String password, boolean rememberMe) {
        view.clearHintError();
        // An empty field is not sent; its hint is shown instead.
        if (TextUtils.isEmpty(domain)) {
            view.placeHintError(new AttemptMessage(AttemptMessage.ViewType.AUCTION, R.string.error_field_required));
            return;
        }
        // The checks run in form order and stop at the first empty field, so when domain and login
        // are both empty only the domain gets a hint.
        if (TextUtils.isEmpty(login)) {
            view.placeHintError(new AttemptMessage(AttemptMessage.ViewType.LOGIN, R.string.error_field_required));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            view.placeHintError(new AttemptMessage(AttemptMessage.ViewType.PASSWORD, R.string.error_field_required));
            return;
        }
        view.showProgress(null);

        // The base URL must be set before getApi() is used below, since every request goes to the
        // entered domain.
        networkClient.initBaseUrl(domain);
        apiHeader.setUuid(PhoneUtils.getPhoneSerial(view.getContext()));
        apiHeader.setApplicationName(Const.APPLICATION);
        // The steps below all fill this one User instance; it is saved only in the success
        // handler.
        User user = new User(domain, login, password, null);

        view.getComposite().add(networkClient.getApi().getSessionToken(domain, login, password,
                apiHeader.getUuid(), apiHeader.getApplicationName(), BuildConfig.VERSION_NAME)
                .flatMap(response -> {
                    // Each request below reads the token stored here.
                    apiHeader.setToken(response.getToken());
                    user.setSignInAccess(response.getSignInAccess());
                    user.setHasInAppBidder(response.getSignInAccess().isInAppBidder());
                    user.setUserId(response.getUserId());
                    user.setTopics(response.getTopics());
                    // Reports are keyed by id, so a later report with the same id replaces an
                    // earlier one. A null or empty list leaves the user's map unset.
                    if (response.getReportsList() != null && response.getReportsList().size() > 0) {
                        HashMap<String, Reports> reports = new HashMap<>();
                        for (Reports report : response.getReportsList()) {
                            reports.put(report.getId(), report);
                        }
                        user.setReportsHashMap(reports);
                    }
                    return networkClient.getApi().getAMSProperties(apiHeader.getUuid(), apiHeader.getToken());
                })
                .flatMap(amsIds -> {
                    user.setAmsIds(amsIds);
                    return networkClient.getApi().getDwsToken(apiHeader.getUuid(), apiHeader.getToken());
                })
                .flatMap(dwsTokenResponse -> {
                    apiHeader.setCsrfToken(dwsTokenResponse.getToken());
                    user.setCsrfToken(dwsTokenResponse.getToken());
                    // Sent with the CSRF token from the step before. Its body is not read: the
                    // call only has to succeed before the auction key is requested.
                    return networkClient.getApi().dwsAuth(apiHeader.getCsrfToken(),
                            "login", "true", login, password, "1", "yes");
                })
                .flatMap(body -> networkClient.getApi().getAuctionKey(apiHeader.getUuid(), apiHeader.getToken()))
                .map(ResponseBody::string)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(auctionKey -> {
                    // The auction key is the raw body text of the last response. Because observeOn
                    // comes after map, that body was read on the io scheduler.
                    user.setAuctionId(auctionKey);
                    preferencesHelper.saveCurrentUser(user);
                    preferencesHelper.saveRememberMe(rememberMe);
                    // Auto-login follows the remember-me box, so an unticked box also turns off
                    // automatic sign-in next time.
                    preferencesHelper.setAutoLogin(rememberMe);
                    // Records, in epoch milliseconds, when the cookie strings saved on the next
                    // line were taken.
                    preferencesHelper.setCookieTime(System.currentTimeMillis());
                    preferencesHelper.setSessionCookie(networkClient.getCookiesInStrings());

                    // For example, domain "demo" gives the topic "demo_marketplace"; the user's
                    // own topics follow when the server sent any.
                    FirebaseMessaging.getInstance().subscribeToTopic(domain + "_marketplace");
                    if (user.getTopics() != null) {
                        for (String topic : user.getTopics()) {
                            FirebaseMessaging.getInstance().subscribeToTopic(topic);
                        }
                    }
                    view.hideProgress();
                    view.openMainActivity();
                }, e -> {
                    Timber.e(e);
                    view.hideProgress();
                    // The user, flags and cookies are not saved on this path, so a failed attempt
                    // leaves the values stored before it.
                    view.onError(e.getMessage());
                }));
    }
}
