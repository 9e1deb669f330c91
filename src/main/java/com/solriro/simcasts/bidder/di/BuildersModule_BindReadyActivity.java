/*
 * Registers ReadyActivity with dagger-android. Its subcomponent installs ActivityModule, and its
 * factory is stored in the injector map under ReadyActivity.class.
 */
package com.solriro.simcasts.bidder.di;

import com.solriro.simcasts.bidder.ui.ready.ReadyActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindReadyActivity.ReadyActivitySubcomponent.class)
public abstract class BuildersModule_BindReadyActivity {
  private BuildersModule_BindReadyActivity() {}

  /**
   * Keyed by class literal, so only an object whose runtime class is ReadyActivity is routed to
   * this subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(ReadyActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReadyActivitySubcomponent.Factory builder);

  /**
   * Seeded with the ReadyActivity, which lets IReadyView and IReadyPresenter resolve through
   * ActivityModule.
   */
  @Subcomponent(modules = ActivityModule.class)
  public interface ReadyActivitySubcomponent extends AndroidInjector<ReadyActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReadyActivity> {}
  }
}
