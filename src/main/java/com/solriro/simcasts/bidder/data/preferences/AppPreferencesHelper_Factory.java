/*
 * Dagger factory that builds AppPreferencesHelper in two steps: it constructs the helper with a
 * Context, then injects Gson into its field. Both providers are asked for a value on each get()
 * call.
 */
package com.solriro.simcasts.bidder.data.preferences;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferencesHelper_Factory implements Factory<AppPreferencesHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public AppPreferencesHelper_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppPreferencesHelper get() {
    // newInstance alone leaves gson null; the injection on the next line must follow before the
    // instance is returned or used.
    AppPreferencesHelper instance = newInstance(contextProvider.get());
    AppPreferencesHelper_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static AppPreferencesHelper_Factory create(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new AppPreferencesHelper_Factory(contextProvider, gsonProvider);
  }

  public static AppPreferencesHelper newInstance(Context context) {
    return new AppPreferencesHelper(context);
  }
}
