/*
 * Registers BaseMainFragment with dagger-android. The fragment's subcomponent installs
 * FragmentModule, and its factory is placed in the injector map under the fragment's class key.
 */
package com.solriro.simcasts.bidder.di;

import com.solriro.simcasts.bidder.ui.main.fragment.baseMainFragment.BaseMainFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindBaseMainFragment.BaseMainFragmentSubcomponent.class)
public abstract class BuildersModule_BindBaseMainFragment {
  private BuildersModule_BindBaseMainFragment() {}

  /**
   * The lookup uses the exact runtime class of the object being injected. A second entry with the
   * same class key would be a duplicate map key and fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(BaseMainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BaseMainFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentModule.class)
  public interface BaseMainFragmentSubcomponent extends AndroidInjector<BaseMainFragment> {
    /**
     * create() takes the fragment and binds it into the new subcomponent, so FragmentModule's
     * bindings can depend on it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BaseMainFragment> {}
  }
}
