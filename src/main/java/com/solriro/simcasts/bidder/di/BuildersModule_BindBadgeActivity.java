/*
 * Registers ShowBadgeActivity with dagger-android. It declares a subcomponent that installs
 * ActivityModule and binds that subcomponent's factory into a map under the activity's class key.
 */
package com.solriro.simcasts.bidder.di;

import com.solriro.simcasts.bidder.ui.badge.showBadge.ShowBadgeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindBadgeActivity.ShowBadgeActivitySubcomponent.class)
public abstract class BuildersModule_BindBadgeActivity {
  /**
   * Private and never called, because the class only carries declarations for Dagger.
   */
  private BuildersModule_BindBadgeActivity() {}

  /**
   * The dispatching injector looks up this entry by the runtime class of the object it is given,
   * calls create() with the activity, then injects it.
   */
  @Binds
  @IntoMap
  @ClassKey(ShowBadgeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShowBadgeActivitySubcomponent.Factory builder);

  @Subcomponent(modules = ActivityModule.class)
  public interface ShowBadgeActivitySubcomponent extends AndroidInjector<ShowBadgeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShowBadgeActivity> {}
  }
}
