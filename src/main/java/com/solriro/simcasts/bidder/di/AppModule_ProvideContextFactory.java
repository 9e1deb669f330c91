/*
 * Supplies a Context to the object graph by passing the application from applicationProvider to
 * AppModule.provideContext. get() delegates to the static provideContext, which the component can
 * also call without a factory instance.
 */
package com.solriro.simcasts.bidder.di;

import android.content.Context;

import com.solriro.simcasts.bidder.app.SimcastsBidderApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Asks the module on every get(), so each call reads the application's context again.
 */
public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<SimcastsBidderApp> applicationProvider;

  public AppModule_ProvideContextFactory(AppModule module,
      Provider<SimcastsBidderApp> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The application is fetched from the provider on every call, so no instance is held here.
    return provideContext(module, applicationProvider.get());
  }

  public static AppModule_ProvideContextFactory create(AppModule module,
      Provider<SimcastsBidderApp> applicationProvider) {
    return new AppModule_ProvideContextFactory(module, applicationProvider);
  }

  public static Context provideContext(AppModule instance, SimcastsBidderApp application) {
    // checkNotNullFromProvides throws if the module returns null, so a null Context never enters
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(application));
  }
}
