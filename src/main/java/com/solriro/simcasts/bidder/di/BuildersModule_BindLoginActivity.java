/*
 * Registers LoginActivity with dagger-android. Its subcomponent installs ActivityModule, and the
 * factory is bound into the class-keyed injector map.
 */
package com.solriro.simcasts.bidder.di;

import com.solriro.simcasts.bidder.ui.login.LoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindLoginActivity.LoginActivitySubcomponent.class)
public abstract class BuildersModule_BindLoginActivity {
  private BuildersModule_BindLoginActivity() {}

  /**
   * The map entry is what the dispatching injector finds for a LoginActivity. Without it,
   * injecting that activity finds no factory and throws at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Factory builder);

  /**
   * Seeded with the LoginActivity, so ILoginView and ILoginPresenter resolve here through
   * ActivityModule.
   */
  @Subcomponent(modules = ActivityModule.class)
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {}
  }
}
