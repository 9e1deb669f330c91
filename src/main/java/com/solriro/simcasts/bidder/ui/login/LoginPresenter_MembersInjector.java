/*
 * Fills the injectable fields of a LoginPresenter that already exists. injectMembers takes one
 * value from each stored Provider and passes it to a static setter, and each setter assigns a
 * presenter field directly. Those fields therefore have to stay visible inside this package.
 * LoginPresenter_Factory.get() calls the same static setters, so both construction paths set the
 * same five fields in the same order.
 */
package com.solriro.simcasts.bidder.ui.login;

import com.solriro.simcasts.bidder.data.network.ApiHeader;
import com.solriro.simcasts.bidder.data.network.NetworkClient;
import com.solriro.simcasts.bidder.data.preferences.AppPreferencesHelper;
import com.solriro.simcasts.bidder.ui.base.BasePresenter_MembersInjector;
import com.solriro.simcasts.bidder.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<ILoginView> viewProvider;

  private final Provider<ApiHeader> apiHeaderProvider;

  public LoginPresenter_MembersInjector(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<NetworkClient> networkClientProvider, Provider<ILoginView> viewProvider,
      Provider<ApiHeader> apiHeaderProvider) {
    this.schedulerProvider = schedulerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.networkClientProvider = networkClientProvider;
    this.viewProvider = viewProvider;
    this.apiHeaderProvider = apiHeaderProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<NetworkClient> networkClientProvider, Provider<ILoginView> viewProvider,
      Provider<ApiHeader> apiHeaderProvider) {
    return new LoginPresenter_MembersInjector(schedulerProvider, preferencesHelperProvider, networkClientProvider, viewProvider, apiHeaderProvider);
  }

  // Every call asks each provider for a fresh value, so injecting the same presenter twice
  // replaces all five fields with whatever the providers return the second time.
  @Override
  public void injectMembers(LoginPresenter instance) {
    // The scheduler field belongs to the base presenter, so its setter lives in
    // BasePresenter_MembersInjector rather than here.
    BasePresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectNetworkClient(instance, networkClientProvider.get());
    injectView(instance, viewProvider.get());
    injectApiHeader(instance, apiHeaderProvider.get());
  }

  // There is no null check, so a null returned by the provider is stored as it is.
  public static void injectPreferencesHelper(LoginPresenter instance,
      AppPreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectNetworkClient(LoginPresenter instance, NetworkClient networkClient) {
    instance.networkClient = networkClient;
  }

  public static void injectView(LoginPresenter instance, ILoginView view) {
    instance.view = view;
  }

  public static void injectApiHeader(LoginPresenter instance, ApiHeader apiHeader) {
    instance.apiHeader = apiHeader;
  }
}
