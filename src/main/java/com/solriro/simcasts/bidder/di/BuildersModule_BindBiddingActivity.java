/*
 * Registers BiddingActivity with dagger-android. Its subcomponent installs ActivityModule, and the
 * factory is bound into the class-keyed map of injector factories.
 */
package com.solriro.simcasts.bidder.di;

import com.solriro.simcasts.bidder.ui.bidding.BiddingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindBiddingActivity.BiddingActivitySubcomponent.class)
public abstract class BuildersModule_BindBiddingActivity {
  private BuildersModule_BindBiddingActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BiddingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BiddingActivitySubcomponent.Factory builder);

  /**
   * The BiddingActivity passed to the factory becomes a bound instance here. That lets
   * IBiddingView resolve through ActivityModule, while the views of other activities stay
   * unresolvable.
   */
  @Subcomponent(modules = ActivityModule.class)
  public interface BiddingActivitySubcomponent extends AndroidInjector<BiddingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BiddingActivity> {}
  }
}
