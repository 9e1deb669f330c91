/*
 * Builds a BaseMainPresenter for Dagger: it calls the no-argument constructor, then sets the
 * preferences field through the presenter's members injector.
 */
package com.solriro.simcasts.bidder.ui.baseMain;

import com.solriro.simcasts.bidder.data.preferences.AppPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseMainPresenter_Factory implements Factory<BaseMainPresenter> {
  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  public BaseMainPresenter_Factory(Provider<AppPreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  /**
   * Each get() returns a new presenter holding the preferences helper the provider gives at that
   * moment.
   */
  @Override
  public BaseMainPresenter get() {
    BaseMainPresenter instance = newInstance();
    BaseMainPresenter_MembersInjector.injectPreferencesHelper(
        instance, preferencesHelperProvider.get());
    return instance;
  }

  public static BaseMainPresenter_Factory create(
      Provider<AppPreferencesHelper> preferencesHelperProvider) {
    return new BaseMainPresenter_Factory(preferencesHelperProvider);
  }

  /**
   * Bare construction; the preferences field stays null until it is injected.
   */
  public static BaseMainPresenter newInstance() {
    return new BaseMainPresenter();
  }
}
