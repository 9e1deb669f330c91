/*
 * Creates BasePresenter instances: get() constructs one, then sets its schedulerProvider from the
 * stored Provider.
 */
package com.solriro.simcasts.bidder.ui.base;

import com.solriro.simcasts.bidder.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasePresenter_Factory implements Factory<BasePresenter> {
  private final Provider<SchedulerProvider> schedulerProvider;

  public BasePresenter_Factory(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BasePresenter get() {
    // The constructor sets nothing, so schedulerProvider stays null until the next line sets it.
    BasePresenter instance = newInstance();
    BasePresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  public static BasePresenter_Factory create(Provider<SchedulerProvider> schedulerProvider) {
    return new BasePresenter_Factory(schedulerProvider);
  }

  public static BasePresenter newInstance() {
    return new BasePresenter();
  }
}
