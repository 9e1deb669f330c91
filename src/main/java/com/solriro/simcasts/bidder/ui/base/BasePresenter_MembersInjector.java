/*
 * Sets the schedulerProvider field on an existing BasePresenter from the stored Provider.
 */
package com.solriro.simcasts.bidder.ui.base;

import com.solriro.simcasts.bidder.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenter_MembersInjector implements MembersInjector<BasePresenter> {
  private final Provider<SchedulerProvider> schedulerProvider;

  public BasePresenter_MembersInjector(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<BasePresenter> create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new BasePresenter_MembersInjector(schedulerProvider);
  }

  @Override
  public void injectMembers(BasePresenter instance) {
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  /**
   * Public and static so subclass factories and injectors such as ChoosePresenter's can set the
   * base-class field; it writes the value as given.
   */
  public static void injectSchedulerProvider(
      BasePresenter instance, SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
