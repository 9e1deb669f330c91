/*
 * Fills MainPresenter's injected fields after construction. injectMembers takes one value from
 * each provider and hands it to the static inject methods, which assign the presenter's fields
 * directly.
 */
package com.solriro.simcasts.bidder.ui.main;

import com.solriro.simcasts.bidder.data.preferences.AppPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<IMainView> iMainViewProvider;

  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  public MainPresenter_MembersInjector(
      Provider<IMainView> iMainViewProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider) {
    this.iMainViewProvider = iMainViewProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<IMainView> iMainViewProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider) {
    return new MainPresenter_MembersInjector(iMainViewProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // Each call fetches fresh values from both providers.
    injectIMainView(instance, iMainViewProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  // These methods assign to the fields directly, so iMainView and preferencesHelper in
  // MainPresenter must stay visible within this package. Making either field private would stop
  // this class from compiling.
  public static void injectIMainView(MainPresenter instance, IMainView iMainView) {
    instance.iMainView = iMainView;
  }

  public static void injectPreferencesHelper(
      MainPresenter instance, AppPreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
