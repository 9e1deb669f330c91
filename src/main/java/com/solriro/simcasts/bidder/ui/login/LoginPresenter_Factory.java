/*
 * Builds LoginPresenter instances for Dagger by holding one Provider per dependency and resolving
 * them only when get() is called. get() creates a bare presenter through newInstance() and then
 * fills its fields one at a time. The scheduler goes in through the base-presenter injector, and
 * the other four fields go in through LoginPresenter_MembersInjector's static setters. Every get()
 * asks each provider again, so whether presenters share a dependency depends on how that provider
 * is scoped. create() and the constructor only store the providers.
 */
package com.solriro.simcasts.bidder.ui.login;

import com.solriro.simcasts.bidder.data.network.ApiHeader;
import com.solriro.simcasts.bidder.data.network.NetworkClient;
import com.solriro.simcasts.bidder.data.preferences.AppPreferencesHelper;
import com.solriro.simcasts.bidder.ui.base.BasePresenter_MembersInjector;
import com.solriro.simcasts.bidder.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<ILoginView> viewProvider;

  private final Provider<ApiHeader> apiHeaderProvider;

  public LoginPresenter_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<NetworkClient> networkClientProvider, Provider<ILoginView> viewProvider,
      Provider<ApiHeader> apiHeaderProvider) {
    this.schedulerProvider = schedulerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.networkClientProvider = networkClientProvider;
    this.viewProvider = viewProvider;
    this.apiHeaderProvider = apiHeaderProvider;
  }

  @Override
  public LoginPresenter get() {
    // The presenter comes from its no-argument constructor, so its injected fields are still unset
    // until the calls below and can't be used inside that constructor.
    LoginPresenter instance = newInstance();
    // The base-class field is set first, the same order
    // LoginPresenter_MembersInjector.injectMembers uses, so both paths leave a presenter in the
    // same state.
    BasePresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoginPresenter_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    LoginPresenter_MembersInjector.injectNetworkClient(instance, networkClientProvider.get());
    LoginPresenter_MembersInjector.injectView(instance, viewProvider.get());
    LoginPresenter_MembersInjector.injectApiHeader(instance, apiHeaderProvider.get());
    return instance;
  }

  public static LoginPresenter_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<NetworkClient> networkClientProvider, Provider<ILoginView> viewProvider,
      Provider<ApiHeader> apiHeaderProvider) {
    return new LoginPresenter_Factory(schedulerProvider, preferencesHelperProvider, networkClientProvider, viewProvider, apiHeaderProvider);
  }

  public static LoginPresenter newInstance() {
    return new LoginPresenter();
  }
}
