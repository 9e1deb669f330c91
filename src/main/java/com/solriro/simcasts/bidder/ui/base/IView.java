/*
 * Contract for screens: show messages and errors from a string resource or text, show and hide
 * progress, and expose a CompositeDisposable for subscriptions.
 */
package com.solriro.simcasts.bidder.ui.base;

import androidx.annotation.StringRes;

import io.reactivex.disposables.CompositeDisposable;

public interface IView {


    void showMessage(@StringRes int resId);

    void showMessage(String message);

    void onError(@StringRes int resId);

    void onError(String message);

    void showProgress(String message);

    void hideProgress();

    CompositeDisposable getComposite();


}
