/*
 * Reads the signed-in user from app preferences and signs that user out of push topics and the
 * stored session. Every method needs the injected preferences helper.
 */
package com.solriro.simcasts.bidder.ui.baseMain;

import androidx.annotation.NonNull;

import com.solriro.simcasts.bidder.data.network.model.User;
import com.solriro.simcasts.bidder.data.preferences.AppPreferencesHelper;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class BaseMainPresenter implements IBaseMainPresenter {

    @Inject
    AppPreferencesHelper preferencesHelper;

    @Inject
    public BaseMainPresenter() {
        super();
    }

    @Override
    public User getUser() {
        return preferencesHelper.getCurrentUser();
    }

    @Override
    public void logout() {
        User user = preferencesHelper.getCurrentUser();

        // The marketplace topic is the domain plus _marketplace; a domain abc gives
        // abc_marketplace.
        final String market = user.getDomain() + "_marketplace";

        // Unsubscribing is asynchronous; the listeners only log the result, and the code below
        // does not wait for them.
        FirebaseMessaging.getInstance().unsubscribeFromTopic(market).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                Timber.e("unsubscribeFromTopic   " + market + "  " + task);
            }
        });
        List<String> topics = user.getTopics();
        // A null topic list skips the loop, and then only the marketplace topic is dropped.
        if (topics != null) {
            for (final String value : topics) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(value).addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        Timber.e("unsubscribeFromTopic   " + value + "  " + task);
                    }
                });
            }
        }
        // Replaces the stored user with one built from the old domain and login plus an empty
        // string and null, so the domain and login stay stored.
        preferencesHelper.saveCurrentUser(new User(user.getDomain(), user.getLogin(), "", null));
        // Auto login is switched off as well.
        preferencesHelper.setAutoLogin(false);
    }

    @Override
    public String getDomain() {
        return getUser().getDomain();
    }
}
