/*
 * Dagger factory for BiddingPresenter. get creates a new presenter through the no-argument
 * constructor, then fills its injected fields from the five providers. It uses the static setters
 * of BasePresenter_MembersInjector and BiddingPresenter_MembersInjector, so every call returns a
 * separate, fully populated instance.
 */
package com.solriro.simcasts.bidder.ui.bidding;

import com.solriro.simcasts.bidder.data.network.ApiHeader;
import com.solriro.simcasts.bidder.data.network.NetworkClient;
import com.solriro.simcasts.bidder.data.preferences.AppPreferencesHelper;
import com.solriro.simcasts.bidder.ui.base.BasePresenter_MembersInjector;
import com.solriro.simcasts.bidder.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BiddingPresenter_Factory implements Factory<BiddingPresenter> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<IBiddingView> biddingViewProvider;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<ApiHeader> apiHeaderProvider;

  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  public BiddingPresenter_Factory(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<IBiddingView> biddingViewProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<ApiHeader> apiHeaderProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider) {
    this.schedulerProvider = schedulerProvider;
    this.biddingViewProvider = biddingViewProvider;
    this.networkClientProvider = networkClientProvider;
    this.apiHeaderProvider = apiHeaderProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public BiddingPresenter get() {
    // The constructor sets nothing, so the fields are assigned afterwards, the base-class
    // scheduler provider before the presenter's own fields.
    BiddingPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BiddingPresenter_MembersInjector.injectBiddingView(instance, biddingViewProvider.get());
    BiddingPresenter_MembersInjector.injectNetworkClient(instance, networkClientProvider.get());
    BiddingPresenter_MembersInjector.injectApiHeader(instance, apiHeaderProvider.get());
    BiddingPresenter_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; no dependency is resolved until get is called.
   */
  public static BiddingPresenter_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<IBiddingView> biddingViewProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<ApiHeader> apiHeaderProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider) {
    return new BiddingPresenter_Factory(
        schedulerProvider,
        biddingViewProvider,
        networkClientProvider,
        apiHeaderProvider,
        preferencesHelperProvider);
  }

  /**
   * Plain construction with no fields set; callers using it directly must inject the members
   * themselves.
   */
  public static BiddingPresenter newInstance() {
    return new BiddingPresenter();
  }
}
