/*
 * Fills every injected field of ChooseEventActivity, including those declared by its superclasses.
 * injectMembers calls the static setters of the DaggerAppCompatActivity, BaseActivity and
 * BaseMainActivity injectors in turn, then sets choosePresenter. The inherited fields are
 * therefore set before the screen's own field.
 */
package com.solriro.simcasts.bidder.ui.badge.chooseEvent;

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
public final class ChooseEventActivity_MembersInjector implements MembersInjector<ChooseEventActivity> {
  // Holds one provider per injected field; each is queried once per injectMembers call.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<BaseMainPresenter> baseMainPresenterProvider;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<ChoosePresenter> choosePresenterProvider;

  // create passes its arguments in this same order, and all six providers are stored unchanged.
  public ChooseEventActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BaseMainPresenter> baseMainPresenterProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<ChoosePresenter> choosePresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.baseMainPresenterProvider = baseMainPresenterProvider;
    this.networkClientProvider = networkClientProvider;
    this.choosePresenterProvider = choosePresenterProvider;
  }

  public static MembersInjector<ChooseEventActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BaseMainPresenter> baseMainPresenterProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<ChoosePresenter> choosePresenterProvider) {
    return new ChooseEventActivity_MembersInjector(androidInjectorProvider, schedulerProvider, compositeDisposableProvider, baseMainPresenterProvider, networkClientProvider, choosePresenterProvider);
  }

  // get() is called on every provider each time this runs, so injecting the same activity again
  // can give it new objects when a provider is unscoped.
  @Override
  public void injectMembers(ChooseEventActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectCompositeDisposable(instance, compositeDisposableProvider.get());
    BaseMainActivity_MembersInjector.injectBaseMainPresenter(instance, baseMainPresenterProvider.get());
    BaseMainActivity_MembersInjector.injectNetworkClient(instance, networkClientProvider.get());
    injectChoosePresenter(instance, choosePresenterProvider.get());
  }

  // Static so it can be called alone, for instance from a subclass's injector; it assigns the
  // field directly, so the field must be visible from this package.
  public static void injectChoosePresenter(ChooseEventActivity instance,
      ChoosePresenter choosePresenter) {
    instance.choosePresenter = choosePresenter;
  }
}
