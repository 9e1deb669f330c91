/*
 * LoginPresenter drives the sign-in screen through these calls: filling remembered values, marking
 * or clearing a field's hint, and moving on to the main screen.
 */
package com.solriro.simcasts.bidder.ui.login;

import android.content.Context;

import com.solriro.simcasts.bidder.ui.base.IView;

/**
 * View interface of {@link LoginActivity}
 */
public interface ILoginView extends IView {

    Context getContext();

    void setFields(String domain, String login, String password);

    void placeHintError(AttemptMessage attemptMessage);

    void clearHintError();

    void openMainActivity();
}
