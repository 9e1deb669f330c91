/*
 * Builds a BaseMainFragmentPresenter for Dagger. newInstance calls the @Inject constructor, and
 * get then fills both injected fields through the members injector's static setters. Each get call
 * returns a new presenter and asks each provider exactly once.
 */
package com.solriro.simcasts.bidder.ui.main.fragment.baseMainFragment;

import com.solriro.simcasts.bidder.data.preferences.AppPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseMainFragmentPresenter_Factory implements Factory<BaseMainFragmentPresenter> {
  private final Provider<IBaseMainFragment> iBaseMainFragmentProvider;

  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  public BaseMainFragmentPresenter_Factory(
      Provider<IBaseMainFragment> iBaseMainFragmentProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider) {
    this.iBaseMainFragmentProvider = iBaseMainFragmentProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public BaseMainFragmentPresenter get() {
    // The fields can only be set after construction, because the presenter takes them by field
    // injection and not through its constructor.
    BaseMainFragmentPresenter instance = newInstance();
    BaseMainFragmentPresenter_MembersInjector.injectIBaseMainFragment(
        instance, iBaseMainFragmentProvider.get());
    BaseMainFragmentPresenter_MembersInjector.injectPreferencesHelper(
        instance, preferencesHelperProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; it stores the two providers for later get calls.
   */
  public static BaseMainFragmentPresenter_Factory create(
      Provider<IBaseMainFragment> iBaseMainFragmentProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider) {
    return new BaseMainFragmentPresenter_Factory(iBaseMainFragmentProvider, preferencesHelperProvider);
  }

  public static BaseMainFragmentPresenter newInstance() {
    return new BaseMainFragmentPresenter();
  }
}
