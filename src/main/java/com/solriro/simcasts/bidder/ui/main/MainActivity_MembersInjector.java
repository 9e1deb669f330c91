/*
 * Fills MainActivity's injected fields in class-hierarchy order. The Android injector for the
 * DaggerAppCompatActivity layer comes first, then the BaseActivity fields, then the
 * BaseMainActivity fields, and last MainActivity's own mainPresenter. Each value is fetched from
 * its Provider inside injectMembers. Setters for parent-class fields live in the parents'
 * injectors, so this class defines only injectMainPresenter. Injection must finish before
 * MainActivity.onCreate runs, because onCreate calls mainPresenter without a null check.
 */
package com.solriro.simcasts.bidder.ui.main;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // Supplies the injector that the DaggerAppCompatActivity layer uses to inject fragments hosted
  // by this activity.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<BaseMainPresenter> baseMainPresenterProvider;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<MainPresenter> mainPresenterProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BaseMainPresenter> baseMainPresenterProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<MainPresenter> mainPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.baseMainPresenterProvider = baseMainPresenterProvider;
    this.networkClientProvider = networkClientProvider;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BaseMainPresenter> baseMainPresenterProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<MainPresenter> mainPresenterProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, schedulerProvider, compositeDisposableProvider, baseMainPresenterProvider, networkClientProvider, mainPresenterProvider);
  }

  // Each call asks every provider again, so a recreated activity receives whatever the providers
  // return at that moment.
  @Override
  public void injectMembers(MainActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectCompositeDisposable(instance, compositeDisposableProvider.get());
    BaseMainActivity_MembersInjector.injectBaseMainPresenter(instance, baseMainPresenterProvider.get());
    BaseMainActivity_MembersInjector.injectNetworkClient(instance, networkClientProvider.get());
    injectMainPresenter(instance, mainPresenterProvider.get());
  }

  // Assigns the field directly, so mainPresenter in MainActivity must not become private.
  public static void injectMainPresenter(MainActivity instance, MainPresenter mainPresenter) {
    instance.mainPresenter = mainPresenter;
  }
}
