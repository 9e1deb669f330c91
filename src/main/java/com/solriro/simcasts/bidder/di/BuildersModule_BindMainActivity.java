/*
 * Registers MainActivity with dagger-android. Its subcomponent installs ActivityModule, and its
 * factory is placed in the injector map under MainActivity.class.
 */
package com.solriro.simcasts.bidder.di;

import com.solriro.simcasts.bidder.ui.main.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindMainActivity.MainActivitySubcomponent.class)
public abstract class BuildersModule_BindMainActivity {
  private BuildersModule_BindMainActivity() {}

  /**
   * The dispatching injector looks up this factory by the runtime class of the object it is given.
   */
  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

  /**
   * The only subcomponent seeded with a MainActivity, and so the only place where ActivityModule's
   * IMainView binding resolves.
   */
  @Subcomponent(modules = ActivityModule.class)
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
