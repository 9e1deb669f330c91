/*
 * The application class: it fills its own injector field from the object graph in onCreate and
 * returns that field from androidInjector.
 */
package com.solriro.simcasts.bidder.app;

import android.app.Application;

import com.solriro.simcasts.bidder.di.DaggerAppComponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/**
 * Builds the object graph at start and hands its injector to every activity, fragment and service
 * that AndroidInjection injects.
 */
public class SimcastsBidderApp extends Application implements HasAndroidInjector {

    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run after super.onCreate and before any component asks androidInjector, because
        // until then the field is null.
        DaggerAppComponent.builder().application(this).build().inject(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }
}
