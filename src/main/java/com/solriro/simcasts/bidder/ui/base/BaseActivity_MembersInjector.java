/*
 * Fills BaseActivity's injected fields. injectMembers first sets the Android injector that
 * DaggerAppCompatActivity declares, then the scheduler provider and composite disposable declared
 * in BaseActivity. Each value is fetched from its Provider at injection time. The static inject
 * methods are public, so other injectors can set these fields without repeating the assignments.
 */
package com.solriro.simcasts.bidder.ui.base;

import com.solriro.simcasts.bidder.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new BaseActivity_MembersInjector(
        androidInjectorProvider, schedulerProvider, compositeDisposableProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Set through DaggerAppCompatActivity's own injector because the field belongs to that
    // superclass.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectCompositeDisposable(instance, compositeDisposableProvider.get());
  }

  public static void injectSchedulerProvider(
      BaseActivity instance, SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectCompositeDisposable(
      BaseActivity instance, CompositeDisposable compositeDisposable) {
    // Each activity stores whatever the provider returns; if it yields a new container per call,
    // disposables are never shared between activities.
    instance.compositeDisposable = compositeDisposable;
  }
}
