/*
 * Fills every injectable field of a WebActivity from eight Dagger providers. The constructor and
 * create only store the providers, and nothing is resolved until injectMembers runs. injectMembers
 * calls get() on each provider and assigns the fields inherited from the DaggerAppCompatActivity,
 * BaseActivity and BaseMainActivity layers through those classes' static injectors. It then
 * assigns WebActivity's own three fields directly. The static injectX methods each set one of
 * those three fields from a value the caller already has, without touching the providers.
 */
package com.solriro.simcasts.bidder.ui.web;

import com.solriro.simcasts.bidder.data.network.ApiHeader;
import com.solriro.simcasts.bidder.data.network.NetworkClient;
import com.solriro.simcasts.bidder.data.preferences.AppPreferencesHelper;
import com.solriro.simcasts.bidder.ui.base.BaseActivity_MembersInjector;
import com.solriro.simcasts.bidder.ui.baseMain.BaseMainActivity_MembersInjector;
import com.solriro.simcasts.bidder.ui.baseMain.BaseMainPresenter;
import com.solriro.simcasts.bidder.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
  /**
   * Supplies the DispatchingAndroidInjector that the DaggerAppCompatActivity layer uses to inject
   * fragments and other Android types hosted by the activity.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<BaseMainPresenter> baseMainPresenterProvider;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  /**
   * WebActivity's own networkClient field is filled from this provider, while
   * networkClientProvider fills the one set through BaseMainActivity_MembersInjector. Whether both
   * fields get the same instance depends on how the NetworkClient binding is scoped.
   */
  private final Provider<NetworkClient> networkClientProvider2;

  private final Provider<ApiHeader> apiHeaderProvider;

  public WebActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, 
      Provider<SchedulerProvider> schedulerProvider, 
      Provider<CompositeDisposable> compositeDisposableProvider, 
      Provider<BaseMainPresenter> baseMainPresenterProvider, 
      Provider<NetworkClient> networkClientProvider, 
      Provider<AppPreferencesHelper> preferencesHelperProvider, 
      Provider<NetworkClient> networkClientProvider2, 
      Provider<ApiHeader> apiHeaderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.baseMainPresenterProvider = baseMainPresenterProvider;
    this.networkClientProvider = networkClientProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.networkClientProvider2 = networkClientProvider2;
    this.apiHeaderProvider = apiHeaderProvider;
  }

  /**
   * Static factory that Dagger's generated component calls. It takes the same arguments as the
   * constructor, in the same order, and forwards them unchanged.
   */
  public static MembersInjector<WebActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, 
      Provider<SchedulerProvider> schedulerProvider, 
      Provider<CompositeDisposable> compositeDisposableProvider, 
      Provider<BaseMainPresenter> baseMainPresenterProvider, 
      Provider<NetworkClient> networkClientProvider, 
      Provider<AppPreferencesHelper> preferencesHelperProvider, 
      Provider<NetworkClient> networkClientProvider2, 
      Provider<ApiHeader> apiHeaderProvider) {
    return new WebActivity_MembersInjector(
        androidInjectorProvider, 
        schedulerProvider, 
        compositeDisposableProvider, 
        baseMainPresenterProvider, 
        networkClientProvider, 
        preferencesHelperProvider, 
        networkClientProvider2, 
        apiHeaderProvider);
  }

  /**
   * Superclass fields are set before subclass fields, following the class hierarchy from the top
   * down. Each get() may build a fresh object when its binding is unscoped, so every injection can
   * produce new dependencies.
   */
  @Override
  public void injectMembers(WebActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSchedulerProvider(
        instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectCompositeDisposable(
        instance, compositeDisposableProvider.get());
    BaseMainActivity_MembersInjector.injectBaseMainPresenter(
        instance, baseMainPresenterProvider.get());
    BaseMainActivity_MembersInjector.injectNetworkClient(
        instance, networkClientProvider.get());
    // Plain field assignment works only because these WebActivity fields are not private and this
    // class is in the same package.
    instance.preferencesHelper = preferencesHelperProvider.get();
    instance.networkClient = networkClientProvider2.get();
    instance.apiHeader = apiHeaderProvider.get();
  }

  /**
   * Lets tests or other generated code set this single field without building the whole injector.
   */
  public static void injectPreferencesHelper(
      WebActivity instance, AppPreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectNetworkClient(WebActivity instance, NetworkClient networkClient) {
    instance.networkClient = networkClient;
  }

  public static void injectApiHeader(WebActivity instance, ApiHeader apiHeader) {
    instance.apiHeader = apiHeader;
  }
}
