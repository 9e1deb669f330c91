/*
 * Storage contract for persisted app state, implemented by AppPreferencesHelper. Each setting has
 * a getter and a setter or save method, and in-app events are scoped by user id.
 */
package com.solriro.simcasts.bidder.data.preferences;

import com.solriro.simcasts.bidder.data.network.model.User;
import com.google.gson.internal.LinkedTreeMap;

import java.util.HashSet;

public interface PreferencesHelper {

    User getCurrentUser();

    void saveCurrentUser(User currentUser);

    HashSet<String> getSessionCookie();

    void setSessionCookie(HashSet<String> sessionCookie);

    boolean isRememberMe();

    void saveRememberMe(boolean rememberMe);

    boolean isAutoLogin();

    void setAutoLogin(boolean autoLogin);

    void setSpinnerState(StateSpinner state);

    /**
     * In AppPreferencesHelper this may return null when nothing was saved, whereas getCurrentUser
     * falls back to a new User.
     */
    StateSpinner getSpinnerState();

    long getCookieTime();

    void setCookieTime(Long cookieTime);

    boolean isSettingsShown();

    void setSettingsShown(boolean shownSettings);

    LinkedTreeMap<String, String> getInAppEvents(String userId);

    void setInAppEvents(LinkedTreeMap<String, String> inAppEvents, String userId);
}
