/*
 * Fills the injected fields of a ReadyPresenter that already exists by assigning its
 * package-visible fields directly, which is why those fields are not private and why this class
 * shares their package. injectMembers takes one value from each provider and sets the base-class
 * scheduler first, then the view, network client, header and preferences. The static inject
 * methods can also be called one at a time, as the factory does after building a presenter.
 */
package com.solriro.simcasts.bidder.ui.ready;

import com.solriro.simcasts.bidder.data.network.ApiHeader;
import com.solriro.simcasts.bidder.data.network.NetworkClient;
import com.solriro.simcasts.bidder.data.preferences.AppPreferencesHelper;
import com.solriro.simcasts.bidder.ui.base.BasePresenter_MembersInjector;
import com.solriro.simcasts.bidder.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadyPresenter_MembersInjector implements MembersInjector<ReadyPresenter> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<IReadyView> mvpViewProvider;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<ApiHeader> apiHeaderProvider;

  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  public ReadyPresenter_MembersInjector(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<IReadyView> mvpViewProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<ApiHeader> apiHeaderProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider) {
    this.schedulerProvider = schedulerProvider;
    this.mvpViewProvider = mvpViewProvider;
    this.networkClientProvider = networkClientProvider;
    this.apiHeaderProvider = apiHeaderProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<ReadyPresenter> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<IReadyView> mvpViewProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<ApiHeader> apiHeaderProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider) {
    return new ReadyPresenter_MembersInjector(
        schedulerProvider,
        mvpViewProvider,
        networkClientProvider,
        apiHeaderProvider,
        preferencesHelperProvider);
  }

  @Override
  public void injectMembers(ReadyPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    injectMvpView(instance, mvpViewProvider.get());
    injectNetworkClient(instance, networkClientProvider.get());
    injectApiHeader(instance, apiHeaderProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  /**
   * Plain field assignment with no null check; a later call replaces the earlier value.
   */
  public static void injectMvpView(ReadyPresenter instance, IReadyView mvpView) {
    instance.mvpView = mvpView;
  }

  public static void injectNetworkClient(ReadyPresenter instance, NetworkClient networkClient) {
    instance.networkClient = networkClient;
  }

  public static void injectApiHeader(ReadyPresenter instance, ApiHeader apiHeader) {
    instance.apiHeader = apiHeader;
  }

  public static void injectPreferencesHelper(
      ReadyPresenter instance, AppPreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
