/*
 * Supplies app-wide objects to the root graph. Gson, the scheduler provider and ApiHeader are
 * @Singleton, so the component keeps one of each. Context and CompositeDisposable are produced
 * again for every request.
 */
package com.solriro.simcasts.bidder.di;

import android.content.Context;

import com.solriro.simcasts.bidder.app.SimcastsBidderApp;
import com.solriro.simcasts.bidder.data.network.ApiHeader;
import com.solriro.simcasts.bidder.util.rx.AppSchedulerProvider;
import com.solriro.simcasts.bidder.util.rx.SchedulerProvider;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Singleton;

@Module
public class AppModule {

    @Provides
    Context provideContext(SimcastsBidderApp application) {
        // Takes the application bound by AppComponent's builder and returns its application
        // context, so the Context handed out lives as long as the app and is not tied to any
        // activity.
        return application.getApplicationContext();
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    SchedulerProvider getSchedulerProvider() {
        return new AppSchedulerProvider();
    }

    @Provides
    @Singleton
    ApiHeader getApiHeader() {
        return new ApiHeader();
    }

    /**
     * Not scoped, so each injection site receives its own container. Clearing or disposing one
     * leaves the others untouched.
     */
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }
}
