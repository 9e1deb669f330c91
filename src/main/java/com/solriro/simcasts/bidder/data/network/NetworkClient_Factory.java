/*
 * Asks the context provider for a Context on each get and builds a new NetworkClient from it. Each
 * call gives a separate instance, so having a single instance depends on how the factory is
 * wrapped.
 */
package com.solriro.simcasts.bidder.data.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkClient_Factory implements Factory<NetworkClient> {
  private final Provider<Context> contextProvider;

  public NetworkClient_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkClient get() {
    return newInstance(contextProvider.get());
  }

  public static NetworkClient_Factory create(Provider<Context> contextProvider) {
    return new NetworkClient_Factory(contextProvider);
  }

  public static NetworkClient newInstance(Context context) {
    return new NetworkClient(context);
  }
}
