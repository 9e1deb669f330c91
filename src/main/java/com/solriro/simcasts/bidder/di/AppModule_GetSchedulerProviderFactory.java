/*
 * Wraps AppModule.getSchedulerProvider() as a Factory. Instance get() forwards to the static
 * helper, which calls the stored module and throws NullPointerException if it returns null.
 */
package com.solriro.simcasts.bidder.di;

import com.solriro.simcasts.bidder.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetSchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final AppModule module;

  public AppModule_GetSchedulerProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return getSchedulerProvider(module);
  }

  public static AppModule_GetSchedulerProviderFactory create(AppModule module) {
    return new AppModule_GetSchedulerProviderFactory(module);
  }

  public static SchedulerProvider getSchedulerProvider(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getSchedulerProvider());
  }
}
