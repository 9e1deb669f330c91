/*
 * Dagger members injector that sets the gson field of an AppPreferencesHelper that already exists,
 * taking Gson from a provider.
 */
package com.solriro.simcasts.bidder.data.preferences;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppPreferencesHelper_MembersInjector implements MembersInjector<AppPreferencesHelper> {
  private final Provider<Gson> gsonProvider;

  public AppPreferencesHelper_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<AppPreferencesHelper> create(Provider<Gson> gsonProvider) {
      return new AppPreferencesHelper_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(AppPreferencesHelper instance) {
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Static, so the factory can inject a Gson it already has without building an injector.
   */
  public static void injectGson(AppPreferencesHelper instance, Gson gson) {
    instance.gson = gson;
  }
}
