/*
 * Dagger members injector that sets the presenter's injected fields on an instance that already
 * exists. injectMembers asks each provider for a value and assigns it, starting with the scheduler
 * provider inherited from BasePresenter and then the view and the preferences helper. The static
 * inject methods are also used by the presenter factory, so both ways of building a presenter set
 * the fields the same way.
 */
package com.solriro.simcasts.bidder.ui.blockSales;

import com.solriro.simcasts.bidder.data.preferences.AppPreferencesHelper;
import com.solriro.simcasts.bidder.ui.base.BasePresenter_MembersInjector;
import com.solriro.simcasts.bidder.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalockSalesPresenter_MembersInjector implements MembersInjector<BalockSalesPresenter> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<IBlockSalesView> iBlockSalesViewProvider;

  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  public BalockSalesPresenter_MembersInjector(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<IBlockSalesView> iBlockSalesViewProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider) {
    this.schedulerProvider = schedulerProvider;
    this.iBlockSalesViewProvider = iBlockSalesViewProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<BalockSalesPresenter> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<IBlockSalesView> iBlockSalesViewProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider) {
    return new BalockSalesPresenter_MembersInjector(
        schedulerProvider, iBlockSalesViewProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(BalockSalesPresenter instance) {
    // Base class field first, then the fields declared in the presenter itself.
    BasePresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    injectIBlockSalesView(instance, iBlockSalesViewProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  /**
   * Writes the field directly, which works only because the presenter's field is not private and
   * both classes share a package.
   */
  public static void injectIBlockSalesView(
      BalockSalesPresenter instance, IBlockSalesView iBlockSalesView) {
    instance.iBlockSalesView = iBlockSalesView;
  }

  /**
   * Same direct assignment for the preferences helper; no null check is made on the value.
   */
  public static void injectPreferencesHelper(
      BalockSalesPresenter instance, AppPreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
