/*
 * Registers WebActivity's injector factory in Dagger's class-keyed map, so Android injection can
 * find WebActivitySubcomponent.Factory by WebActivity.class and build a subcomponent that applies
 * ActivityModule's bindings.
 */
package com.solriro.simcasts.bidder.di;

import com.solriro.simcasts.bidder.ui.web.WebActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      BuildersModule_BindWebActivity.WebActivitySubcomponent.class
)
public abstract class BuildersModule_BindWebActivity {

  /**
   * The private constructor keeps this abstract module from being instantiated; Dagger reads only
   * its annotations.
   */
  private BuildersModule_BindWebActivity() {}

  @Binds
  @IntoMap
  @ClassKey(WebActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebActivitySubcomponent.Factory builder);

  @Subcomponent(modules = ActivityModule.class)
  public interface WebActivitySubcomponent extends AndroidInjector<WebActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebActivity> {}
  }
}
