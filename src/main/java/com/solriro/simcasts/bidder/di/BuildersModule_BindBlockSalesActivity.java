/*
 * Registers BlockSalesActivity with dagger-android. It declares a subcomponent that installs
 * ActivityModule and binds that subcomponent's factory into the injector map under the activity's
 * class.
 */
package com.solriro.simcasts.bidder.di;

import com.solriro.simcasts.bidder.ui.blockSales.BlockSalesActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindBlockSalesActivity.BlockSalesActivitySubcomponent.class)
public abstract class BuildersModule_BindBlockSalesActivity {
  private BuildersModule_BindBlockSalesActivity() {}

  /**
   * Keyed by BlockSalesActivity.class. Injection goes through this subcomponent only when the
   * injected object's runtime class is exactly this one.
   */
  @Binds
  @IntoMap
  @ClassKey(BlockSalesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BlockSalesActivitySubcomponent.Factory builder);

  @Subcomponent(modules = ActivityModule.class)
  public interface BlockSalesActivitySubcomponent extends AndroidInjector<BlockSalesActivity> {
    /**
     * create() seeds the subcomponent with the activity, which IBlockSalesView's binding in
     * ActivityModule relies on.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BlockSalesActivity> {}
  }
}
