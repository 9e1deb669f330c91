/*
 * Supplies MainPresenter instances to Dagger. get creates a presenter through its no-argument
 * constructor, then fills its view and preferences fields from the two providers through
 * MainPresenter_MembersInjector.
 */
package com.solriro.simcasts.bidder.ui.main;

import com.solriro.simcasts.bidder.data.preferences.AppPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<IMainView> iMainViewProvider;

  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  public MainPresenter_Factory(
      Provider<IMainView> iMainViewProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider) {
    this.iMainViewProvider = iMainViewProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  /**
   * Each call builds a new presenter and asks both providers again, so this class alone does not
   * share one presenter between calls.
   */
  @Override
  public MainPresenter get() {
    MainPresenter instance = newInstance();
    MainPresenter_MembersInjector.injectIMainView(instance, iMainViewProvider.get());
    MainPresenter_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    return instance;
  }

  public static MainPresenter_Factory create(
      Provider<IMainView> iMainViewProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider) {
    return new MainPresenter_Factory(iMainViewProvider, preferencesHelperProvider);
  }

  public static MainPresenter newInstance() {
    return new MainPresenter();
  }
}
