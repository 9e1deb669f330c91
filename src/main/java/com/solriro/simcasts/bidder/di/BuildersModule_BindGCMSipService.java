/*
 * Registers MyFirebaseMessagingService with dagger-android. Its factory goes into the injector map
 * keyed by the service class, so the service can be injected the same way as the activities.
 */
package com.solriro.simcasts.bidder.di;

import com.solriro.simcasts.bidder.fcm.MyFirebaseMessagingService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindGCMSipService.MyFirebaseMessagingServiceSubcomponent.class)
public abstract class BuildersModule_BindGCMSipService {
  private BuildersModule_BindGCMSipService() {}

  @Binds
  @IntoMap
  @ClassKey(MyFirebaseMessagingService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyFirebaseMessagingServiceSubcomponent.Factory builder);

  /**
   * Declares no modules, so inside this subcomponent only AppComponent's bindings and the service
   * instance passed to create() are available.
   */
  @Subcomponent
  public interface MyFirebaseMessagingServiceSubcomponent extends AndroidInjector<MyFirebaseMessagingService> {
    /**
     * create() receives the service object itself and binds it before the subcomponent injects
     * that object.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyFirebaseMessagingService> {}
  }
}
