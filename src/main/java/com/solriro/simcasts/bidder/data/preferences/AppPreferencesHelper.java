/*
 * Keeps app state in one private SharedPreferences file: the current user, session cookies and
 * their timestamp, login flags, the last spinner selection, and per-user in-app events. Objects
 * are stored as Gson JSON strings, and flags and times are stored as primitives. Every setter
 * opens an editor, writes one key and hands it to save(). Gson is injected into a field after
 * construction, so it must be set before any user, spinner or event method runs.
 */
package com.solriro.simcasts.bidder.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.solriro.simcasts.bidder.data.network.model.User;
import com.solriro.simcasts.bidder.util.Const;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.util.HashSet;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppPreferencesHelper implements PreferencesHelper {

    private static final String AUTOLOGIN = "data.preferences.autologin";
    private static final String REMEMBER_ME = "data.preferences.remember";
    private static final String SESSION_COOKIES = "data.preferences.session_cookies";
    private static final String SPINNER_STATE = "data.preferences.spinners_state";
    private static final String TIMESESSION = "data.preferences.timesession";
    private static final String SHOWN_SETTINGS = "data.preferences.shownsettings";

    private final SharedPreferences mPrefs;

    /**
     * Field-injected rather than passed to the constructor; AppPreferencesHelper_Factory sets it
     * right after creating the instance.
     */
    @Inject
    protected Gson gson;

    @Inject
    public AppPreferencesHelper(Context context) {
        mPrefs = context.getSharedPreferences(Const.PREFERENCES.PREF_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public User getCurrentUser() {
        String json = mPrefs.getString(Const.PREFERENCES.USER, null);
        User result = null;
        try {
            // A missing, empty or unparsable value leaves result null, and the code below replaces
            // it with a blank User, so callers never receive null.
            if (!TextUtils.isEmpty(json)) {
                result = gson.fromJson(json, User.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (result == null) {
            result = new User();
        }
        return result;
    }

    @Override
    public void saveCurrentUser(User currentUser) {
        SharedPreferences.Editor editor = mPrefs.edit();
        String json = gson.toJson(currentUser);
        editor.putString(Const.PREFERENCES.USER, json);
        save(editor);
    }

    @Override
    public HashSet<String> getSessionCookie() {
        // The set is copied because SharedPreferences must not have its returned set modified;
        // with the copy, callers can edit the result. It is empty when no value was ever stored.
        return new HashSet<>(mPrefs.getStringSet(SESSION_COOKIES, new HashSet<>()));
    }

    @Override
    public void setSessionCookie(HashSet<String> sessionCookie) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putStringSet(SESSION_COOKIES, sessionCookie);
        save(editor);
    }

    @Override
    public boolean isRememberMe() {
        return mPrefs.getBoolean(REMEMBER_ME, false);
    }

    @Override
    public void saveRememberMe(boolean rememberMe) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean(REMEMBER_ME, rememberMe);
        save(editor);
    }

    @Override
    public boolean isAutoLogin() {
        return mPrefs.getBoolean(AUTOLOGIN, false);
    }

    @Override
    public void setAutoLogin(boolean autoLogin) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean(AUTOLOGIN, autoLogin);
        save(editor);
    }

    @Override
    public void setSpinnerState(StateSpinner state) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString(SPINNER_STATE, gson.toJson(state));
        save(editor);
    }

    @Override
    public StateSpinner getSpinnerState() {
        // Unlike getCurrentUser, this returns null when nothing is stored, so callers must check
        // for null; bad JSON is not caught here.
        if (!TextUtils.isEmpty(mPrefs.getString(SPINNER_STATE, null))) {
        return gson.fromJson(mPrefs.getString(SPINNER_STATE, null), StateSpinner.class);
        } else {
            return null;
        }
    }

    @Override
    public long getCookieTime() {
        // Returns 0 when no time has been saved.
        return mPrefs.getLong(TIMESESSION, 0);
    }

    @Override
    public void setCookieTime(Long cookieTime) {
        SharedPreferences.Editor editor = mPrefs.edit();
         editor.putLong(TIMESESSION, cookieTime);
        save(editor);
    }

    @Override
    public boolean isSettingsShown() {
        return mPrefs.getBoolean(SHOWN_SETTINGS, false);
    }

    @Override
    public void setSettingsShown(boolean shownSettings) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean(SHOWN_SETTINGS, shownSettings);
        save(editor);
    }

    @Override
    public LinkedTreeMap<String, String> getInAppEvents(String userId) {
        // The key is made per user by adding the id to a fixed prefix: userId "42" gives
        // "com.solriro.in_app_events_42".
        String json = mPrefs.getString("com.solriro.in_app_events_" + userId, null);
        LinkedTreeMap<String, String> result = null;
        try {
            if (!TextUtils.isEmpty(json)) {
                // Parsing to Object makes Gson return a LinkedTreeMap for a JSON object. If the
                // stored JSON were an array, the cast would throw; the catch handles it and an
                // empty map is returned instead.
                result = (LinkedTreeMap<String, String>)gson.fromJson(json, Object.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (result == null) {
            result = new LinkedTreeMap<>();
        }
        return result;
    }

    @Override
    public void setInAppEvents(LinkedTreeMap<String, String> inAppEvents, String userId) {
        SharedPreferences.Editor editor = mPrefs.edit();
        String json = gson.toJson(inAppEvents);
        editor.putString("com.solriro.in_app_events_" + userId, json);
        save(editor);
    }

    private void save(SharedPreferences.Editor editor) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after a setter already sees the new value.
        editor.apply();
    }

}
