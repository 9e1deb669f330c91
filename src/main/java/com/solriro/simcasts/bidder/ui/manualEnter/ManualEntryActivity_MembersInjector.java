/*
 * Fills a ManualEntryActivity's injected fields from five providers. injectMembers first sets the
 * base-class members (the android injector, scheduler provider and composite disposable) through
 * the base injectors, then this activity's network client and API header, calling get() on each
 * provider once per call. These must be set before the activity starts any request, because
 * checkVin dereferences networkClient, apiHeader and the scheduler provider.
 */
package com.solriro.simcasts.bidder.ui.manualEnter;

import com.solriro.simcasts.bidder.data.network.ApiHeader;
import com.solriro.simcasts.bidder.data.network.NetworkClient;
import com.solriro.simcasts.bidder.ui.base.BaseActivity_MembersInjector;
import com.solriro.simcasts.bidder.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ManualEntryActivity_MembersInjector implements MembersInjector<ManualEntryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<ApiHeader> apiHeaderProvider;

  /**
   * Only stores the providers, so nothing is obtained from them until injectMembers runs.
   */
  public ManualEntryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkClient> networkClientProvider, Provider<ApiHeader> apiHeaderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkClientProvider = networkClientProvider;
    this.apiHeaderProvider = apiHeaderProvider;
  }

  public static MembersInjector<ManualEntryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkClient> networkClientProvider, Provider<ApiHeader> apiHeaderProvider) {
    return new ManualEntryActivity_MembersInjector(androidInjectorProvider, schedulerProvider, compositeDisposableProvider, networkClientProvider, apiHeaderProvider);
  }

  @Override
  public void injectMembers(ManualEntryActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectCompositeDisposable(instance, compositeDisposableProvider.get());
    injectNetworkClient(instance, networkClientProvider.get());
    injectApiHeader(instance, apiHeaderProvider.get());
  }

  /**
   * Writes the field directly, which works because the activity declares networkClient without
   * private in the same package.
   */
  public static void injectNetworkClient(ManualEntryActivity instance,
      NetworkClient networkClient) {
    instance.networkClient = networkClient;
  }

  public static void injectApiHeader(ManualEntryActivity instance, ApiHeader apiHeader) {
    instance.apiHeader = apiHeader;
  }
}
