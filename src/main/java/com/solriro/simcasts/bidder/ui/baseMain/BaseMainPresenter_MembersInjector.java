/*
 * Sets the preferences helper field on an existing BaseMainPresenter.
 */
package com.solriro.simcasts.bidder.ui.baseMain;

import com.solriro.simcasts.bidder.data.preferences.AppPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class BaseMainPresenter_MembersInjector implements MembersInjector<BaseMainPresenter> {
  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  public BaseMainPresenter_MembersInjector(
      Provider<AppPreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<BaseMainPresenter> create(
      Provider<AppPreferencesHelper> preferencesHelperProvider) {
    return new BaseMainPresenter_MembersInjector(preferencesHelperProvider);
  }

  /**
   * Draws one helper from the provider per call and assigns it.
   */
  @Override
  public void injectMembers(BaseMainPresenter instance) {
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  /**
   * Static form used by the factory, which already holds the helper; the direct assignment needs
   * the field to be non-private within this package.
   */
  public static void injectPreferencesHelper(
      BaseMainPresenter instance, AppPreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
