/*
 * Sets the two @Inject fields of BaseMainFragmentPresenter. injectMembers takes them from the
 * stored providers, and the static inject methods take values passed in directly, which is how the
 * factory uses them. It writes package-private fields, so it has to stay in the presenter's
 * package.
 */
package com.solriro.simcasts.bidder.ui.main.fragment.baseMainFragment;

import com.solriro.simcasts.bidder.data.preferences.AppPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMainFragmentPresenter_MembersInjector
    implements MembersInjector<BaseMainFragmentPresenter> {
  private final Provider<IBaseMainFragment> iBaseMainFragmentProvider;

  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  public BaseMainFragmentPresenter_MembersInjector(
      Provider<IBaseMainFragment> iBaseMainFragmentProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider) {
    this.iBaseMainFragmentProvider = iBaseMainFragmentProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<BaseMainFragmentPresenter> create(
      Provider<IBaseMainFragment> iBaseMainFragmentProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider) {
    return new BaseMainFragmentPresenter_MembersInjector(
        iBaseMainFragmentProvider, preferencesHelperProvider);
  }

  /**
   * Overwrites any values already present, and asks both providers again on every call.
   */
  @Override
  public void injectMembers(BaseMainFragmentPresenter instance) {
    instance.iBaseMainFragment = iBaseMainFragmentProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  /**
   * Sets just this one field without touching any provider, for callers such as the factory that
   * already hold the value.
   */
  public static void injectIBaseMainFragment(
      BaseMainFragmentPresenter instance, IBaseMainFragment iBaseMainFragment) {
    instance.iBaseMainFragment = iBaseMainFragment;
  }

  public static void injectPreferencesHelper(
      BaseMainFragmentPresenter instance, AppPreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
