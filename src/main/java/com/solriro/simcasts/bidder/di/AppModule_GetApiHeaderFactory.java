/*
 * Wraps AppModule.getApiHeader() as a Factory, so the component can obtain an ApiHeader on demand.
 * Both get() and the static helper call the module and turn a null result into a
 * NullPointerException.
 */
package com.solriro.simcasts.bidder.di;

import com.solriro.simcasts.bidder.data.network.ApiHeader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetApiHeaderFactory implements Factory<ApiHeader> {
  private final AppModule module;

  public AppModule_GetApiHeaderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ApiHeader get() {
    return getApiHeader(module);
  }

  public static AppModule_GetApiHeaderFactory create(AppModule module) {
    return new AppModule_GetApiHeaderFactory(module);
  }

  /**
   * No caching happens here: every call runs the module method again, so the single ApiHeader
   * instance depends on how the component wraps this factory.
   */
  public static ApiHeader getApiHeader(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getApiHeader());
  }
}
