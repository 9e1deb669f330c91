/*
 * Registers ScanerActivity with dagger-android. Its subcomponent installs ActivityModule, and the
 * factory is bound into the class-keyed injector map.
 */
package com.solriro.simcasts.bidder.di;

import com.solriro.simcasts.bidder.ui.scaner.ScanerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindScannerActivity.ScanerActivitySubcomponent.class)
public abstract class BuildersModule_BindScannerActivity {
  private BuildersModule_BindScannerActivity() {}

  /**
   * Map entry used by the dispatching injector when the object being injected is a ScanerActivity.
   */
  @Binds
  @IntoMap
  @ClassKey(ScanerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScanerActivitySubcomponent.Factory builder);

  /**
   * Seeded with the ScanerActivity, so ActivityModule's IScannerView binding resolves here along
   * with IScannerPresenter.
   */
  @Subcomponent(modules = ActivityModule.class)
  public interface ScanerActivitySubcomponent extends AndroidInjector<ScanerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScanerActivity> {}
  }
}
