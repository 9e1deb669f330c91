/*
 * Dagger members injector for BiddingActivity. It holds one Provider per injected dependency, and
 * injectMembers takes a value from each and writes it into an already constructed activity. Fields
 * declared by superclasses are filled first through their own injectors, then the presenter.
 */
package com.solriro.simcasts.bidder.ui.bidding;

import com.solriro.simcasts.bidder.ui.base.BaseActivity_MembersInjector;
import com.solriro.simcasts.bidder.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BiddingActivity_MembersInjector implements MembersInjector<BiddingActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<BiddingPresenter> presenterProvider;

  public BiddingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BiddingPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BiddingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BiddingPresenter> presenterProvider) {
    return new BiddingActivity_MembersInjector(
        androidInjectorProvider, schedulerProvider, compositeDisposableProvider, presenterProvider);
  }

  /**
   * Order follows the class hierarchy: the DaggerAppCompatActivity android injector, then
   * BaseActivity's scheduler provider and composite disposable, then this class's presenter. Every
   * provider is asked again each time this runs.
   */
  @Override
  public void injectMembers(BiddingActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectCompositeDisposable(instance, compositeDisposableProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which works only because presenter is not private in
   * BiddingActivity.
   */
  public static void injectPresenter(
      BiddingActivity instance, BiddingPresenter presenter) {
    instance.presenter = presenter;
  }
}
