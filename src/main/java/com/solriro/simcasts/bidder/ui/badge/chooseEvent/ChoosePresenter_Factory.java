/*
 * Builds ChoosePresenter instances for Dagger by holding one Provider per dependency. get()
 * creates a bare presenter with the no-argument constructor, then fills its fields in a fixed
 * order: first the scheduler provider declared on BasePresenter, then the view, API header,
 * preferences helper and network client. Every get() call asks each provider again, so whether two
 * presenters share a dependency depends only on how that provider is scoped.
 */
package com.solriro.simcasts.bidder.ui.badge.chooseEvent;

import com.solriro.simcasts.bidder.data.network.ApiHeader;
import com.solriro.simcasts.bidder.data.network.NetworkClient;
import com.solriro.simcasts.bidder.data.preferences.AppPreferencesHelper;
import com.solriro.simcasts.bidder.ui.base.BasePresenter_MembersInjector;
import com.solriro.simcasts.bidder.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoosePresenter_Factory implements Factory<ChoosePresenter> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<IChooseEventView> iChooseEventViewProvider;

  private final Provider<ApiHeader> apiHeaderProvider;

  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  private final Provider<NetworkClient> networkClientProvider;

  public ChoosePresenter_Factory(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<IChooseEventView> iChooseEventViewProvider,
      Provider<ApiHeader> apiHeaderProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<NetworkClient> networkClientProvider) {
    this.schedulerProvider = schedulerProvider;
    this.iChooseEventViewProvider = iChooseEventViewProvider;
    this.apiHeaderProvider = apiHeaderProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public ChoosePresenter get() {
    // Fields are written after construction, so the ChoosePresenter constructor cannot rely on any
    // injected field, which is still null at that point.
    ChoosePresenter instance = newInstance();
    // The base-class field goes through BasePresenter's injector because schedulerProvider is
    // declared in BasePresenter, not in ChoosePresenter.
    BasePresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    ChoosePresenter_MembersInjector.injectIChooseEventView(
        instance, iChooseEventViewProvider.get());
    ChoosePresenter_MembersInjector.injectApiHeader(instance, apiHeaderProvider.get());
    ChoosePresenter_MembersInjector.injectPreferencesHelper(
        instance, preferencesHelperProvider.get());
    ChoosePresenter_MembersInjector.injectNetworkClient(instance, networkClientProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is called until get() runs.
   */
  public static ChoosePresenter_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<IChooseEventView> iChooseEventViewProvider,
      Provider<ApiHeader> apiHeaderProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<NetworkClient> networkClientProvider) {
    return new ChoosePresenter_Factory(
        schedulerProvider,
        iChooseEventViewProvider,
        apiHeaderProvider,
        preferencesHelperProvider,
        networkClientProvider);
  }

  /**
   * Plain construction with no injection; a caller using this directly must set the fields itself,
   * as get() does.
   */
  public static ChoosePresenter newInstance() {
    return new ChoosePresenter();
  }
}
