/*
 * Dagger factory that builds a BalockSalesPresenter and fills in its injected fields from three
 * providers. get() creates the instance with the no-argument constructor, then sets the inherited
 * scheduler provider and the presenter's own view and preferences fields through the two members
 * injectors. Each call to get() asks every provider for a value again.
 */
package com.solriro.simcasts.bidder.ui.blockSales;

import com.solriro.simcasts.bidder.data.preferences.AppPreferencesHelper;
import com.solriro.simcasts.bidder.ui.base.BasePresenter_MembersInjector;
import com.solriro.simcasts.bidder.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalockSalesPresenter_Factory implements Factory<BalockSalesPresenter> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<IBlockSalesView> iBlockSalesViewProvider;

  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  public BalockSalesPresenter_Factory(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<IBlockSalesView> iBlockSalesViewProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider) {
    this.schedulerProvider = schedulerProvider;
    this.iBlockSalesViewProvider = iBlockSalesViewProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public BalockSalesPresenter get() {
    // The base class scheduler is injected first, then this class's fields, matching the order in
    // the members injector.
    BalockSalesPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BalockSalesPresenter_MembersInjector.injectIBlockSalesView(
        instance, iBlockSalesViewProvider.get());
    BalockSalesPresenter_MembersInjector.injectPreferencesHelper(
        instance, preferencesHelperProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the providers; no presenter is built until get() is called.
   */
  public static BalockSalesPresenter_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<IBlockSalesView> iBlockSalesViewProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider) {
    return new BalockSalesPresenter_Factory(
        schedulerProvider, iBlockSalesViewProvider, preferencesHelperProvider);
  }

  /**
   * Returns a bare presenter with every injected field still null.
   */
  public static BalockSalesPresenter newInstance() {
    return new BalockSalesPresenter();
  }
}
