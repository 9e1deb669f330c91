/*
 * Fills the injected fields of MyFirebaseMessagingService. injectMembers takes one NetworkClient
 * and one AppPreferencesHelper from their providers and assigns them directly to the given
 * instance.
 */
package com.solriro.simcasts.bidder.fcm;

import com.solriro.simcasts.bidder.data.network.NetworkClient;
import com.solriro.simcasts.bidder.data.preferences.AppPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<NetworkClient> networkClientProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider) {
    this.networkClientProvider = networkClientProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<NetworkClient> networkClientProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider) {
    return new MyFirebaseMessagingService_MembersInjector(networkClientProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // Each call invokes get() again, so whether the service shares instances with other classes
    // depends on how the providers are scoped, not on this class.
    injectNetworkClient(instance, networkClientProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  // These static setters write the fields directly, so the fields must be visible from this
  // package; each can also be called alone to set a single field.
  public static void injectNetworkClient(MyFirebaseMessagingService instance,
      NetworkClient networkClient) {
    instance.networkClient = networkClient;
  }

  public static void injectPreferencesHelper(MyFirebaseMessagingService instance,
      AppPreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
