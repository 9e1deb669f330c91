/*
 * Common base for Dagger-injected activities. onCreate inflates the subclass layout when
 * getLayoutId() is positive and binds ButterKnife views. onDestroy unbinds those views and clears
 * the injected CompositeDisposable. The IView methods show messages and errors as short toasts.
 * Subclasses register Rx subscriptions through addDisposable so they end with the activity, and
 * place fragments with addFragment or replaceFragment, which tag each fragment with its class's
 * canonical name.
 */
package com.solriro.simcasts.bidder.ui.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solriro.simcasts.bidder.R;
import com.solriro.simcasts.bidder.util.rx.SchedulerProvider;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public abstract class BaseActivity extends DaggerAppCompatActivity implements IView {

    @Inject
    public CompositeDisposable compositeDisposable;
    @Inject
    public SchedulerProvider schedulerProvider;

    static {
        // Runs once when the class loads, before any activity exists, so AppCompat can load vector
        // drawables from resources in every subclass.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // DaggerAppCompatActivity performs field injection here, so compositeDisposable and
        // schedulerProvider are usable only after this call.
        super.onCreate(savedInstanceState);

        // A layout ID of 0 or less skips inflation and binding; unbinder then stays null, which
        // onDestroy checks before unbinding.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            unbinder = ButterKnife.bind(this);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(R.string.action_bar_title);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        // clear() disposes every added subscription but leaves the container usable, unlike
        // dispose(); it runs before super.onDestroy.
        compositeDisposable.clear();
        super.onDestroy();
    }

    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * commitAllowingStateLoss lets the transaction go through even after state is saved, at the
     * cost of losing it if the activity is later restored.
     */
    public void addFragment(Fragment fragment, @IdRes int containerViewId) {
        getSupportFragmentManager().beginTransaction()
                .add(containerViewId, fragment, fragment.getClass().getCanonicalName())
                .commitAllowingStateLoss();
    }


    /**
     * Replaces whatever fragments the container holds, sliding the new one in from the left.
     */
    public void replaceFragment(Fragment fragment, @IdRes int containerViewId) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(
                        android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                .replace(containerViewId, fragment, fragment.getClass().getCanonicalName())
                .commitAllowingStateLoss();
    }

    @Override
    public void onError(@StringRes int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(String message) {
        // A null or empty message shows "Error: Unknown error.".
        Toast.makeText(this, "Error: " + (TextUtils.isEmpty(message) ? "Unknown error." : message),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(@StringRes int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Progress calls do nothing unless a subclass overrides this method and hideProgress.
     */
    @Override
    public void showProgress(String message)
    {
    }

    @Override
    public void hideProgress()
    {
    }

    @Override
    public CompositeDisposable getComposite()
    {
        return compositeDisposable;
    }

}
