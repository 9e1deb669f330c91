/*
 * Sets ScanerActivity's six injected fields, one provider each. The Android injector is set
 * through DaggerAppCompatActivity's injector, and the scheduler provider and CompositeDisposable
 * through BaseActivity's injector. The scanner presenter, network client and API header are set
 * directly by this class.
 */
package com.solriro.simcasts.bidder.ui.scaner;

import com.solriro.simcasts.bidder.data.network.ApiHeader;
import com.solriro.simcasts.bidder.data.network.NetworkClient;
import com.solriro.simcasts.bidder.ui.base.BaseActivity_MembersInjector;
import com.solriro.simcasts.bidder.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Fills ScanerActivity's injected fields: base-class fields first, then the presenter and the
 * network fields.
 */
public final class ScanerActivity_MembersInjector implements MembersInjector<ScanerActivity> {
  /**
   * The providers are stored when the injector is built and asked for a value only inside
   * injectMembers, once each per call.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<ScannerPresenter> scannerPresenterProvider;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<ApiHeader> apiHeaderProvider;

  public ScanerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ScannerPresenter> scannerPresenterProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<ApiHeader> apiHeaderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.scannerPresenterProvider = scannerPresenterProvider;
    this.networkClientProvider = networkClientProvider;
    this.apiHeaderProvider = apiHeaderProvider;
  }

  /**
   * Static factory with the same effect as the constructor, taking the providers in the same
   * order.
   */
  public static MembersInjector<ScanerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ScannerPresenter> scannerPresenterProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<ApiHeader> apiHeaderProvider) {
    return new ScanerActivity_MembersInjector(androidInjectorProvider, schedulerProvider,
        compositeDisposableProvider, scannerPresenterProvider, networkClientProvider, apiHeaderProvider);
  }

  /**
   * If a provider throws, injection stops there and the fields after it stay unset.
   */
  @Override
  public void injectMembers(ScanerActivity instance) {
    // DaggerAppCompatActivity_MembersInjector owns the androidInjector field, so that field is set
    // through it.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectCompositeDisposable(instance, compositeDisposableProvider.get());
    // Each of the activity's own fields is set by a separate static method, which can also be
    // called alone.
    injectScannerPresenter(instance, scannerPresenterProvider.get());
    injectNetworkClient(instance, networkClientProvider.get());
    injectApiHeader(instance, apiHeaderProvider.get());
  }

  public static void injectScannerPresenter(ScanerActivity instance,
      ScannerPresenter scannerPresenter) {
    // Direct field writes, so these ScanerActivity fields must not be private.
    instance.scannerPresenter = scannerPresenter;
  }

  public static void injectNetworkClient(ScanerActivity instance, NetworkClient networkClient) {
    instance.networkClient = networkClient;
  }

  public static void injectApiHeader(ScanerActivity instance, ApiHeader apiHeader) {
    instance.apiHeader = apiHeader;
  }
}
