/*
 * Registers ChooseEventActivity with dagger-android. Its subcomponent installs ActivityModule, and
 * its factory is stored in the class-keyed map read by the dispatching injector.
 */
package com.solriro.simcasts.bidder.di;

import com.solriro.simcasts.bidder.ui.badge.chooseEvent.ChooseEventActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindEventActivity.ChooseEventActivitySubcomponent.class)
public abstract class BuildersModule_BindEventActivity {
  /**
   * Private and never called, because Dagger only reads the annotations and abstract methods.
   */
  private BuildersModule_BindEventActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ChooseEventActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChooseEventActivitySubcomponent.Factory builder);

  /**
   * Because ChooseEventActivity is the seed instance, IChooseEventView resolves here. The
   * presenter binding also comes from ActivityModule.
   */
  @Subcomponent(modules = ActivityModule.class)
  public interface ChooseEventActivitySubcomponent extends AndroidInjector<ChooseEventActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChooseEventActivity> {}
  }
}
