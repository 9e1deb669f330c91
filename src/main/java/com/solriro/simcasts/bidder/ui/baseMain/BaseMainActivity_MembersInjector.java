/*
 * Sets the injected fields of a BaseMainActivity from five providers, calling get() once per field
 * on each injectMembers call. The order follows the class chain: the Android injector for the
 * Dagger activity base first, then the scheduler provider and composite disposable for
 * BaseActivity through that class's own static helpers, then this class's presenter and network
 * client. The static inject methods let callers set a single field without building this object.
 */
package com.solriro.simcasts.bidder.ui.baseMain;

import com.solriro.simcasts.bidder.data.network.NetworkClient;
import com.solriro.simcasts.bidder.ui.base.BaseActivity_MembersInjector;
import com.solriro.simcasts.bidder.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class BaseMainActivity_MembersInjector implements MembersInjector<BaseMainActivity> {
  /**
   * Providers are held instead of values, so each injection gets fresh or shared objects as their
   * bindings decide.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<BaseMainPresenter> baseMainPresenterProvider;

  private final Provider<NetworkClient> networkClientProvider;

  public BaseMainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BaseMainPresenter> baseMainPresenterProvider,
      Provider<NetworkClient> networkClientProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.baseMainPresenterProvider = baseMainPresenterProvider;
    this.networkClientProvider = networkClientProvider;
  }

  /**
   * Static factory equal to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<BaseMainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BaseMainPresenter> baseMainPresenterProvider,
      Provider<NetworkClient> networkClientProvider) {
    return new BaseMainActivity_MembersInjector(
        androidInjectorProvider,
        schedulerProvider,
        compositeDisposableProvider,
        baseMainPresenterProvider,
        networkClientProvider);
  }

  /**
   * Fields are assigned directly, so the activity's targets cannot be private; here they are
   * public or package-private in this same package.
   */
  @Override
  public void injectMembers(BaseMainActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectCompositeDisposable(
        instance, compositeDisposableProvider.get());
    injectBaseMainPresenter(instance, baseMainPresenterProvider.get());
    injectNetworkClient(instance, networkClientProvider.get());
  }

  /**
   * Plain field assignment; a null argument is stored as it is.
   */
  public static void injectBaseMainPresenter(
      BaseMainActivity instance, BaseMainPresenter baseMainPresenter) {
    instance.baseMainPresenter = baseMainPresenter;
  }

  public static void injectNetworkClient(BaseMainActivity instance, NetworkClient networkClient) {
    instance.networkClient = networkClient;
  }
}
