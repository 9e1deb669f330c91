/*
 * Fills the injectable fields of an already created ChoosePresenter. injectMembers pulls one value
 * from each stored Provider and writes it, the base-class scheduler provider first and then the
 * four ChoosePresenter fields. The static inject methods are the only places these fields are
 * assigned here, and ChoosePresenter_Factory calls the same methods after creating an instance, so
 * both paths set the same fields the same way.
 */
package com.solriro.simcasts.bidder.ui.badge.chooseEvent;

import com.solriro.simcasts.bidder.data.network.ApiHeader;
import com.solriro.simcasts.bidder.data.network.NetworkClient;
import com.solriro.simcasts.bidder.data.preferences.AppPreferencesHelper;
import com.solriro.simcasts.bidder.ui.base.BasePresenter_MembersInjector;
import com.solriro.simcasts.bidder.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoosePresenter_MembersInjector implements MembersInjector<ChoosePresenter> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<IChooseEventView> iChooseEventViewProvider;

  private final Provider<ApiHeader> apiHeaderProvider;

  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  private final Provider<NetworkClient> networkClientProvider;

  public ChoosePresenter_MembersInjector(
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

  /**
   * Returns the injector typed as MembersInjector, so callers see only injectMembers.
   */
  public static MembersInjector<ChoosePresenter> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<IChooseEventView> iChooseEventViewProvider,
      Provider<ApiHeader> apiHeaderProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<NetworkClient> networkClientProvider) {
    return new ChoosePresenter_MembersInjector(
        schedulerProvider,
        iChooseEventViewProvider,
        apiHeaderProvider,
        preferencesHelperProvider,
        networkClientProvider);
  }

  @Override
  public void injectMembers(ChoosePresenter instance) {
    // Delegates to BasePresenter_MembersInjector because schedulerProvider is a protected field of
    // the base class.
    BasePresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    injectIChooseEventView(instance, iChooseEventViewProvider.get());
    injectApiHeader(instance, apiHeaderProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectNetworkClient(instance, networkClientProvider.get());
  }

  public static void injectIChooseEventView(
      ChoosePresenter instance, IChooseEventView iChooseEventView) {
    // Assigns the field directly, which needs package-level access to it; the value is stored as
    // given, null included.
    instance.iChooseEventView = iChooseEventView;
  }

  public static void injectApiHeader(ChoosePresenter instance, ApiHeader apiHeader) {
    instance.apiHeader = apiHeader;
  }

  public static void injectPreferencesHelper(
      ChoosePresenter instance, AppPreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectNetworkClient(
      ChoosePresenter instance, NetworkClient networkClient) {
    instance.networkClient = networkClient;
  }
}
