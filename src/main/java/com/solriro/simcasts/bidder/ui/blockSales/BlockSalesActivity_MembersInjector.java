/*
 * Dagger members injector that fills every injected field of BlockSalesActivity, including the
 * fields of its superclasses. It keeps one provider per field and, in injectMembers, sets fields
 * from the topmost base class down: the Android injector, then the BaseActivity scheduler and
 * composite, then the BaseMainActivity presenter and network client, and last the block sales
 * presenter. Each provider is asked for a new value on every injection. The static
 * injectBalockSalesPresenter method writes the activity's field directly.
 */
package com.solriro.simcasts.bidder.ui.blockSales;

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

public final class BlockSalesActivity_MembersInjector implements MembersInjector<BlockSalesActivity> {
  /**
   * Provides the injector that DaggerAppCompatActivity uses for the activity's own child
   * injections.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * The composite injected here is presumably the one the activity exposes as getComposite, where
   * the presenter adds its network subscription.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<BaseMainPresenter> baseMainPresenterProvider;

  private final Provider<NetworkClient> networkClientProvider;

  /**
   * Source of the screen's presenter; its own fields are filled by the presenter factory when this
   * provider builds it.
   */
  private final Provider<BalockSalesPresenter> balockSalesPresenterProvider;

  public BlockSalesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BaseMainPresenter> baseMainPresenterProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<BalockSalesPresenter> balockSalesPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.baseMainPresenterProvider = baseMainPresenterProvider;
    this.networkClientProvider = networkClientProvider;
    this.balockSalesPresenterProvider = balockSalesPresenterProvider;
  }

  /**
   * Static entry point that only stores the providers; nothing is injected until injectMembers
   * runs.
   */
  public static MembersInjector<BlockSalesActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BaseMainPresenter> baseMainPresenterProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<BalockSalesPresenter> balockSalesPresenterProvider) {
    return new BlockSalesActivity_MembersInjector(
        androidInjectorProvider,
        schedulerProvider,
        compositeDisposableProvider,
        baseMainPresenterProvider,
        networkClientProvider,
        balockSalesPresenterProvider);
  }

  @Override
  public void injectMembers(BlockSalesActivity instance) {
    // Superclass fields are set before the subclass field, so the presenter is assigned last.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectCompositeDisposable(
        instance, compositeDisposableProvider.get());
    BaseMainActivity_MembersInjector.injectBaseMainPresenter(
        instance, baseMainPresenterProvider.get());
    BaseMainActivity_MembersInjector.injectNetworkClient(instance, networkClientProvider.get());
    injectBalockSalesPresenter(instance, balockSalesPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which requires the activity's field to be non-private and in the
   * same package.
   */
  public static void injectBalockSalesPresenter(
      BlockSalesActivity instance, BalockSalesPresenter balockSalesPresenter) {
    instance.balockSalesPresenter = balockSalesPresenter;
  }
}
