/*
 * Fills the injected fields of an existing BiddingPresenter. injectMembers takes one value from
 * each of its five providers and assigns them, the BasePresenter scheduler provider first. The
 * static setters write the fields directly and are also called by BiddingPresenter_Factory, so
 * both paths set the same fields the same way.
 */
package com.solriro.simcasts.bidder.ui.bidding;

import com.solriro.simcasts.bidder.data.network.ApiHeader;
import com.solriro.simcasts.bidder.data.network.NetworkClient;
import com.solriro.simcasts.bidder.data.preferences.AppPreferencesHelper;
import com.solriro.simcasts.bidder.ui.base.BasePresenter_MembersInjector;
import com.solriro.simcasts.bidder.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BiddingPresenter_MembersInjector
    implements MembersInjector<BiddingPresenter> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<IBiddingView> biddingViewProvider;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<ApiHeader> apiHeaderProvider;

  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  /**
   * Keeps the providers unresolved; values are fetched only when injectMembers runs.
   */
  public BiddingPresenter_MembersInjector(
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

  public static MembersInjector<BiddingPresenter> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<IBiddingView> biddingViewProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<ApiHeader> apiHeaderProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider) {
    return new BiddingPresenter_MembersInjector(
        schedulerProvider,
        biddingViewProvider,
        networkClientProvider,
        apiHeaderProvider,
        preferencesHelperProvider);
  }

  /**
   * Each call asks every provider again, so injecting the same presenter twice replaces all five
   * fields with whatever the providers now return.
   */
  @Override
  public void injectMembers(BiddingPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    injectBiddingView(instance, biddingViewProvider.get());
    injectNetworkClient(instance, networkClientProvider.get());
    injectApiHeader(instance, apiHeaderProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  /**
   * These direct field writes work only because biddingView, networkClient, apiHeader and
   * preferencesHelper are not private in BiddingPresenter.
   */
  public static void injectBiddingView(
      BiddingPresenter instance, IBiddingView biddingView) {
    instance.biddingView = biddingView;
  }

  public static void injectNetworkClient(
      BiddingPresenter instance, NetworkClient networkClient) {
    instance.networkClient = networkClient;
  }

  public static void injectApiHeader(
      BiddingPresenter instance, ApiHeader apiHeader) {
    instance.apiHeader = apiHeader;
  }

  public static void injectPreferencesHelper(
      BiddingPresenter instance, AppPreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
