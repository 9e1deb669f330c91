/*
 * Dagger members injector that fills ReadyActivity's injected fields from six providers.
 * injectMembers sets the base-class fields first: the Android injector, then the scheduler
 * provider and composite disposable, then the main presenter and network client. It sets the
 * screen's own presenter last. Each provider's get is called on every injection, so the provider
 * decides whether an instance is shared or new.
 */
package com.solriro.simcasts.bidder.ui.ready;

import com.solriro.simcasts.bidder.data.network.NetworkClient;
import com.solriro.simcasts.bidder.ui.base.BaseActivity_MembersInjector;
import com.solriro.simcasts.bidder.ui.baseMain.BaseMainActivity_MembersInjector;
import com.solriro.simcasts.bidder.ui.baseMain.BaseMainPresenter;
import com.solriro.simcasts.bidder.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ReadyActivity_MembersInjector implements MembersInjector<ReadyActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<BaseMainPresenter> baseMainPresenterProvider;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<ReadyPresenter> presenterProvider;

  /**
   * The providers are only stored here; nothing is resolved until injectMembers runs.
   */
  public ReadyActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BaseMainPresenter> baseMainPresenterProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<ReadyPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.baseMainPresenterProvider = baseMainPresenterProvider;
    this.networkClientProvider = networkClientProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and only passes them on.
   */
  public static MembersInjector<ReadyActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BaseMainPresenter> baseMainPresenterProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<ReadyPresenter> presenterProvider) {
    return new ReadyActivity_MembersInjector(androidInjectorProvider, schedulerProvider, compositeDisposableProvider, baseMainPresenterProvider, networkClientProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ReadyActivity instance) {
    // Fields are filled from the outermost superclass inward, following the activity's class
    // chain.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectCompositeDisposable(instance, compositeDisposableProvider.get());
    BaseMainActivity_MembersInjector.injectBaseMainPresenter(instance, baseMainPresenterProvider.get());
    BaseMainActivity_MembersInjector.injectNetworkClient(instance, networkClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the package-visible field directly, and calling it again replaces any presenter
   * already set.
   */
  public static void injectPresenter(ReadyActivity instance, ReadyPresenter presenter) {
    instance.presenter = presenter;
  }
}
