/*
 * Root Dagger graph for the application. The app object comes in through the builder, AppModule
 * supplies shared objects, and AndroidSupportInjectionModule together with BuildersModule let each
 * registered activity, fragment and service be injected through its own subcomponent.
 */
package com.solriro.simcasts.bidder.di;

import com.solriro.simcasts.bidder.app.SimcastsBidderApp;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AppModule.class,
        BuildersModule.class
})
public interface AppComponent {
    void inject(SimcastsBidderApp app);

    // build() throws an exception unless application() was called first, because SimcastsBidderApp
    // is a required bound instance and AppModule reads the Context from it.
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(SimcastsBidderApp application);

        AppComponent build();
    }
}
