/*
 * Registers ManualEntryActivity with dagger-android. Its subcomponent installs ActivityModule, and
 * the factory is bound into the class-keyed map of injector factories.
 */
package com.solriro.simcasts.bidder.di;

import com.solriro.simcasts.bidder.ui.manualEnter.ManualEntryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindManualActivity.ManualEntryActivitySubcomponent.class)
public abstract class BuildersModule_BindManualActivity {
  /**
   * Private and never called; the class exists only for its annotations and abstract declarations.
   */
  private BuildersModule_BindManualActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ManualEntryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ManualEntryActivitySubcomponent.Factory builder);

  /**
   * The activity passed to create() becomes a bound instance, and the root bindings from
   * AppComponent are inherited. ActivityModule's bindings resolve only for types this graph can
   * construct.
   */
  @Subcomponent(modules = ActivityModule.class)
  public interface ManualEntryActivitySubcomponent extends AndroidInjector<ManualEntryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ManualEntryActivity> {}
  }
}
