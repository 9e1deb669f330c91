/*
 * Injects a BaseMainFragment in two steps: first DaggerFragment's own androidInjector, through
 * DaggerFragment_MembersInjector, then the package-private presenter field. A new presenter comes
 * from the provider on each injectMembers call, so a fragment that is injected again may get a
 * different presenter.
 */
package com.solriro.simcasts.bidder.ui.main.fragment.baseMainFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseMainFragment_MembersInjector implements MembersInjector<BaseMainFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BaseMainFragmentPresenter> baseMainFragmentPresenterProvider;

  public BaseMainFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BaseMainFragmentPresenter> baseMainFragmentPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseMainFragmentPresenterProvider = baseMainFragmentPresenterProvider;
  }

  public static MembersInjector<BaseMainFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BaseMainFragmentPresenter> baseMainFragmentPresenterProvider) {
    return new BaseMainFragment_MembersInjector(
        androidInjectorProvider, baseMainFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(BaseMainFragment instance) {
    // The base-class injector is set first, then the field declared in BaseMainFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    instance.baseMainFragmentPresenter = baseMainFragmentPresenterProvider.get();
  }

  /**
   * Sets only the presenter and leaves androidInjector as it is.
   */
  public static void injectBaseMainFragmentPresenter(
      BaseMainFragment instance, BaseMainFragmentPresenter baseMainFragmentPresenter) {
    instance.baseMainFragmentPresenter = baseMainFragmentPresenter;
  }
}
