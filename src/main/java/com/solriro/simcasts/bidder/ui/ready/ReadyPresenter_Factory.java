/*
 * Builds ReadyPresenter instances for dependency injection. Each get call makes a new presenter
 * with the no-argument constructor and then fills its injected fields from five providers. The
 * scheduler provider is set through the BasePresenter injector before the presenter's own four
 * fields. The static create and newInstance methods give access to the same steps.
 */
package com.solriro.simcasts.bidder.ui.ready;

import com.solriro.simcasts.bidder.data.network.ApiHeader;
import com.solriro.simcasts.bidder.data.network.NetworkClient;
import com.solriro.simcasts.bidder.data.preferences.AppPreferencesHelper;
import com.solriro.simcasts.bidder.ui.base.BasePresenter_MembersInjector;
import com.solriro.simcasts.bidder.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadyPresenter_Factory implements Factory<ReadyPresenter> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<IReadyView> mvpViewProvider;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<ApiHeader> apiHeaderProvider;

  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  public ReadyPresenter_Factory(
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

  @Override
  public ReadyPresenter get() {
    // Fields are set after construction, so the empty constructor cannot rely on them; each
    // provider's get is called once per presenter.
    ReadyPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    ReadyPresenter_MembersInjector.injectMvpView(instance, mvpViewProvider.get());
    ReadyPresenter_MembersInjector.injectNetworkClient(instance, networkClientProvider.get());
    ReadyPresenter_MembersInjector.injectApiHeader(instance, apiHeaderProvider.get());
    ReadyPresenter_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no presenter exists until get is called.
   */
  public static ReadyPresenter_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<IReadyView> mvpViewProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<ApiHeader> apiHeaderProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider) {
    return new ReadyPresenter_Factory(
        schedulerProvider,
        mvpViewProvider,
        networkClientProvider,
        apiHeaderProvider,
        preferencesHelperProvider);
  }

  /**
   * Returns a presenter whose injected fields are all still null.
   */
  public static ReadyPresenter newInstance() {
    return new ReadyPresenter();
  }
}
