/*
 * Builds the app's dependency graph and hands out injectors for its Android classes. The Builder
 * takes the SimcastsBidderApp and the private constructor fills every provider field.
 * inject(SimcastsBidderApp) then gives the app a DispatchingAndroidInjector that maps twelve
 * classes (one service, ten activities and one fragment) to factories. Each factory makes a
 * per-instance subcomponent whose inject fills that object's fields. The network client, Gson,
 * preferences helper, scheduler provider and API header are built at most once per component and
 * shared through the outer instance's fields, while presenters are made anew on every injection.
 * initialize must finish before any inject, and its steps keep their order because each factory
 * captures the provider fields already assigned.
 */
package com.solriro.simcasts.bidder.di;

import android.content.Context;

import com.solriro.simcasts.bidder.app.SimcastsBidderApp;
import com.solriro.simcasts.bidder.app.SimcastsBidderApp_MembersInjector;
import com.solriro.simcasts.bidder.data.network.ApiHeader;
import com.solriro.simcasts.bidder.data.network.NetworkClient;
import com.solriro.simcasts.bidder.data.network.NetworkClient_Factory;
import com.solriro.simcasts.bidder.data.preferences.AppPreferencesHelper;
import com.solriro.simcasts.bidder.data.preferences.AppPreferencesHelper_Factory;
import com.solriro.simcasts.bidder.fcm.MyFirebaseMessagingService;
import com.solriro.simcasts.bidder.fcm.MyFirebaseMessagingService_MembersInjector;
import com.solriro.simcasts.bidder.ui.badge.chooseEvent.ChooseEventActivity;
import com.solriro.simcasts.bidder.ui.badge.chooseEvent.ChooseEventActivity_MembersInjector;
import com.solriro.simcasts.bidder.ui.badge.chooseEvent.ChoosePresenter;
import com.solriro.simcasts.bidder.ui.badge.chooseEvent.ChoosePresenter_Factory;
import com.solriro.simcasts.bidder.ui.badge.chooseEvent.ChoosePresenter_MembersInjector;
import com.solriro.simcasts.bidder.ui.badge.showBadge.ShowBadgeActivity;
import com.solriro.simcasts.bidder.ui.base.BaseActivity_MembersInjector;
import com.solriro.simcasts.bidder.ui.base.BasePresenter_MembersInjector;
import com.solriro.simcasts.bidder.ui.baseMain.BaseMainActivity_MembersInjector;
import com.solriro.simcasts.bidder.ui.baseMain.BaseMainPresenter;
import com.solriro.simcasts.bidder.ui.baseMain.BaseMainPresenter_Factory;
import com.solriro.simcasts.bidder.ui.baseMain.BaseMainPresenter_MembersInjector;
import com.solriro.simcasts.bidder.ui.bidding.BiddingActivity;
import com.solriro.simcasts.bidder.ui.bidding.BiddingActivity_MembersInjector;
import com.solriro.simcasts.bidder.ui.bidding.BiddingPresenter;
import com.solriro.simcasts.bidder.ui.bidding.BiddingPresenter_Factory;
import com.solriro.simcasts.bidder.ui.bidding.BiddingPresenter_MembersInjector;
import com.solriro.simcasts.bidder.ui.blockSales.BalockSalesPresenter;
import com.solriro.simcasts.bidder.ui.blockSales.BalockSalesPresenter_Factory;
import com.solriro.simcasts.bidder.ui.blockSales.BalockSalesPresenter_MembersInjector;
import com.solriro.simcasts.bidder.ui.blockSales.BlockSalesActivity;
import com.solriro.simcasts.bidder.ui.blockSales.BlockSalesActivity_MembersInjector;
import com.solriro.simcasts.bidder.ui.login.LoginActivity;
import com.solriro.simcasts.bidder.ui.login.LoginActivity_MembersInjector;
import com.solriro.simcasts.bidder.ui.login.LoginPresenter;
import com.solriro.simcasts.bidder.ui.login.LoginPresenter_Factory;
import com.solriro.simcasts.bidder.ui.login.LoginPresenter_MembersInjector;
import com.solriro.simcasts.bidder.ui.main.MainActivity;
import com.solriro.simcasts.bidder.ui.main.MainActivity_MembersInjector;
import com.solriro.simcasts.bidder.ui.main.MainPresenter;
import com.solriro.simcasts.bidder.ui.main.MainPresenter_Factory;
import com.solriro.simcasts.bidder.ui.main.MainPresenter_MembersInjector;
import com.solriro.simcasts.bidder.ui.main.fragment.baseMainFragment.BaseMainFragment;
import com.solriro.simcasts.bidder.ui.main.fragment.baseMainFragment.BaseMainFragmentPresenter;
import com.solriro.simcasts.bidder.ui.main.fragment.baseMainFragment.BaseMainFragmentPresenter_Factory;
import com.solriro.simcasts.bidder.ui.main.fragment.baseMainFragment.BaseMainFragmentPresenter_MembersInjector;
import com.solriro.simcasts.bidder.ui.main.fragment.baseMainFragment.BaseMainFragment_MembersInjector;
import com.solriro.simcasts.bidder.ui.manualEnter.ManualEntryActivity;
import com.solriro.simcasts.bidder.ui.manualEnter.ManualEntryActivity_MembersInjector;
import com.solriro.simcasts.bidder.ui.ready.ReadyActivity;
import com.solriro.simcasts.bidder.ui.ready.ReadyActivity_MembersInjector;
import com.solriro.simcasts.bidder.ui.ready.ReadyPresenter;
import com.solriro.simcasts.bidder.ui.ready.ReadyPresenter_Factory;
import com.solriro.simcasts.bidder.ui.ready.ReadyPresenter_MembersInjector;
import com.solriro.simcasts.bidder.ui.scaner.ScanerActivity;
import com.solriro.simcasts.bidder.ui.scaner.ScanerActivity_MembersInjector;
import com.solriro.simcasts.bidder.ui.scaner.ScannerPresenter;
import com.solriro.simcasts.bidder.ui.scaner.ScannerPresenter_Factory;
import com.solriro.simcasts.bidder.ui.scaner.ScannerPresenter_MembersInjector;
import com.solriro.simcasts.bidder.ui.web.WebActivity;
import com.solriro.simcasts.bidder.ui.web.WebActivity_MembersInjector;
import com.solriro.simcasts.bidder.util.rx.SchedulerProvider;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Implements AppComponent and can only be made through builder(), since the constructor is
 * private. Every subcomponent class below is a non-static inner class, so it reads this instance's
 * provider fields and shares the same cached singletons.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Returns a new subcomponent factory on each get and is put into the injector map under
   * MyFirebaseMessagingService.class. The eleven provider fields that follow work the same way,
   * each for its own activity or fragment class.
   */
  private Provider<BuildersModule_BindGCMSipService.MyFirebaseMessagingServiceSubcomponent.Factory>
      myFirebaseMessagingServiceSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindLoginActivity.LoginActivitySubcomponent.Factory>
      loginActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindReadyActivity.ReadyActivitySubcomponent.Factory>
      readyActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindBiddingActivity.BiddingActivitySubcomponent.Factory>
      biddingActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindMainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindBlockSalesActivity.BlockSalesActivitySubcomponent.Factory>
      blockSalesActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindWebActivity.WebActivitySubcomponent.Factory>
      webActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindScannerActivity.ScanerActivitySubcomponent.Factory>
      scanerActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindManualActivity.ManualEntryActivitySubcomponent.Factory>
      manualEntryActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindEventActivity.ChooseEventActivitySubcomponent.Factory>
      chooseEventActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindBadgeActivity.ShowBadgeActivitySubcomponent.Factory>
      showBadgeActivitySubcomponentFactoryProvider;

  /**
   * The only fragment entry in the injector map; its subcomponent fills a BaseMainFragment instead
   * of an activity.
   */
  private Provider<BuildersModule_BindBaseMainFragment.BaseMainFragmentSubcomponent.Factory>
      baseMainFragmentSubcomponentFactoryProvider;

  /**
   * Holds the app object given to the builder and returns it on every get; the Context provider is
   * derived from it.
   */
  private Provider<SimcastsBidderApp> applicationProvider;

  /**
   * Not wrapped in DoubleCheck, so each get asks the module for the context again. It is only used
   * as an input to the network client and preferences helper factories.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Cached by DoubleCheck: the first get builds the NetworkClient, and every later get, from any
   * subcomponent, returns that same object for the life of this component.
   */
  private Provider<NetworkClient> networkClientProvider;

  /**
   * Used in this class only as an input to the preferences helper factory; it is cached, so the
   * helper is built with a single Gson object.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Cached, so the service, every activity and every presenter that asks for preferences receive
   * one shared AppPreferencesHelper.
   */
  private Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  /**
   * Cached per component; both BaseActivity and BasePresenter injections draw the same
   * SchedulerProvider from here.
   */
  private Provider<SchedulerProvider> getSchedulerProvider;

  /**
   * Cached per component and handed to the presenters, activities and service that need request
   * headers.
   */
  private Provider<ApiHeader> getApiHeaderProvider;

  /**
   * Kept after construction because each activity injection calls the module's
   * composite-disposable method directly; no provider field exists for that value.
   */
  private final AppModule appModule;

  /**
   * Private, so the Builder is the only way in; the module is stored before initialize runs, and
   * initialize then receives the same module and app.
   */
  private DaggerAppComponent(AppModule appModuleParam, SimcastsBidderApp applicationParam) {
    this.appModule = appModuleParam;
    initialize(appModuleParam, applicationParam);
  }

  /**
   * Entry point for creating a component: call application(...) with a non-null app, then build().
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new map on each call with one entry per injectable class. The raw (Provider) casts
   * are needed because a Provider of a specific subcomponent factory type is not, under Java's
   * invariant generics, a Provider<AndroidInjector.Factory<?>>. The resulting unchecked warning is
   * suppressed.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The expected size 12 matches the twelve put calls below; a class missing here cannot be
    // injected through the dispatching injector.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(12)
        .put(MyFirebaseMessagingService.class, (Provider) myFirebaseMessagingServiceSubcomponentFactoryProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
        .put(ReadyActivity.class, (Provider) readyActivitySubcomponentFactoryProvider)
        .put(BiddingActivity.class, (Provider) biddingActivitySubcomponentFactoryProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
        .put(BlockSalesActivity.class, (Provider) blockSalesActivitySubcomponentFactoryProvider)
        .put(WebActivity.class, (Provider) webActivitySubcomponentFactoryProvider)
        .put(ScanerActivity.class, (Provider) scanerActivitySubcomponentFactoryProvider)
        .put(ManualEntryActivity.class, (Provider) manualEntryActivitySubcomponentFactoryProvider)
        .put(ChooseEventActivity.class, (Provider) chooseEventActivitySubcomponentFactoryProvider)
        .put(ShowBadgeActivity.class, (Provider) showBadgeActivitySubcomponentFactoryProvider)
        .put(BaseMainFragment.class, (Provider) baseMainFragmentSubcomponentFactoryProvider)
        .build();
  }

  /**
   * Makes a new DispatchingAndroidInjector on every call from the class-keyed map and an empty
   * string-keyed map, so lookups match by class only. It runs once for the app and once per
   * activity or fragment injection, so each target gets its own injector object. Those injectors
   * are backed by the same provider fields.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Assigns every provider field. It must finish before any inject call, because all inject paths
   * read these fields and later statements pass earlier fields into factory create calls.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final SimcastsBidderApp applicationParam) {
    // Each anonymous provider makes a new inner factory object on every get; the factories hold no
    // state of their own, so nothing is cached at this level.
    this.myFirebaseMessagingServiceSubcomponentFactoryProvider = new Provider<BuildersModule_BindGCMSipService.MyFirebaseMessagingServiceSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindGCMSipService.MyFirebaseMessagingServiceSubcomponent.Factory get() {
        return new MyFirebaseMessagingServiceSubcomponentFactory();
      }
    };
    this.loginActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindLoginActivity.LoginActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindLoginActivity.LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory();
      }
    };
    this.readyActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindReadyActivity.ReadyActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindReadyActivity.ReadyActivitySubcomponent.Factory get() {
        return new ReadyActivitySubcomponentFactory();
      }
    };
    this.biddingActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindBiddingActivity.BiddingActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindBiddingActivity.BiddingActivitySubcomponent.Factory get() {
        return new BiddingActivitySubcomponentFactory();
      }
    };
    this.mainActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.blockSalesActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindBlockSalesActivity.BlockSalesActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindBlockSalesActivity.BlockSalesActivitySubcomponent.Factory get() {
        return new BlockSalesActivitySubcomponentFactory();
      }
    };
    this.webActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindWebActivity.WebActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindWebActivity.WebActivitySubcomponent.Factory get() {
        return new WebActivitySubcomponentFactory();
      }
    };
    this.scanerActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindScannerActivity.ScanerActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindScannerActivity.ScanerActivitySubcomponent.Factory get() {
        return new ScanerActivitySubcomponentFactory();
      }
    };
    this.manualEntryActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindManualActivity.ManualEntryActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindManualActivity.ManualEntryActivitySubcomponent.Factory get() {
        return new ManualEntryActivitySubcomponentFactory();
      }
    };
    this.chooseEventActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindEventActivity.ChooseEventActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindEventActivity.ChooseEventActivitySubcomponent.Factory get() {
        return new ChooseEventActivitySubcomponentFactory();
      }
    };
    this.showBadgeActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindBadgeActivity.ShowBadgeActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindBadgeActivity.ShowBadgeActivitySubcomponent.Factory get() {
        return new ShowBadgeActivitySubcomponentFactory();
      }
    };
    this.baseMainFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindBaseMainFragment.BaseMainFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindBaseMainFragment.BaseMainFragmentSubcomponent.Factory get() {
        return new BaseMainFragmentSubcomponentFactory();
      }
    };
    // InstanceFactory wraps the app given to the builder and rejects null. It must be assigned
    // before the next line, which captures this field.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // The context factory keeps the provider reference passed now; if applicationProvider were
    // assigned later, this factory would hold null and fail on its first get.
    this.provideContextProvider = AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider);
    // Needs provideContextProvider already set, since NetworkClient_Factory captures it.
    // DoubleCheck makes the client lazy: nothing is built until the first get, and after that the
    // same object is returned.
    this.networkClientProvider = DoubleCheck.provider(NetworkClient_Factory.create(provideContextProvider));
    // Depends only on the module, so it may come anywhere before the preferences helper line,
    // which captures this provider.
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(appModuleParam));
    // Must follow both the context and Gson providers it captures. On first get the helper is
    // built with a context and the single cached Gson.
    this.appPreferencesHelperProvider = DoubleCheck.provider(AppPreferencesHelper_Factory.create(provideContextProvider, provideGsonProvider));
    // The scheduler provider and API header depend only on the module, so their place in this
    // sequence is free; each is built once per component on first use.
    this.getSchedulerProvider = DoubleCheck.provider(AppModule_GetSchedulerProviderFactory.create(appModuleParam));
    this.getApiHeaderProvider = DoubleCheck.provider(AppModule_GetApiHeaderFactory.create(appModuleParam));
  }

  /**
   * The only member-injection method on the component itself; activities, the service and the
   * fragment are reached through the dispatching injector instead.
   */
  @Override
  public void inject(SimcastsBidderApp application) {
    injectSimcastsBidderApp(application);
  }

  private SimcastsBidderApp injectSimcastsBidderApp(SimcastsBidderApp instance) {
    // Gives the app a newly built dispatching injector whose map sends each of the twelve classes
    // to its subcomponent factory.
    SimcastsBidderApp_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * Creates the subcomponent for one service object; a null argument fails with a
   * NullPointerException before any subcomponent is built.
   */
  private final class MyFirebaseMessagingServiceSubcomponentFactory implements BuildersModule_BindGCMSipService.MyFirebaseMessagingServiceSubcomponent.Factory {
    @Override
    public BuildersModule_BindGCMSipService.MyFirebaseMessagingServiceSubcomponent create(MyFirebaseMessagingService arg0) {
      Preconditions.checkNotNull(arg0);
      return new MyFirebaseMessagingServiceSubcomponentImpl(arg0);
    }
  }

  /**
   * Keeps no reference to the service, since none of its bindings need it.
   */
  private final class MyFirebaseMessagingServiceSubcomponentImpl implements BuildersModule_BindGCMSipService.MyFirebaseMessagingServiceSubcomponent {
    private MyFirebaseMessagingServiceSubcomponentImpl(MyFirebaseMessagingService arg0) {
    }

    @Override
    public void inject(MyFirebaseMessagingService arg0) {
      injectMyFirebaseMessagingService(arg0);
    }

    /**
     * Both values come from DoubleCheck providers, so every service instance gets the same
     * NetworkClient and AppPreferencesHelper that the activities and presenters get.
     */
    private MyFirebaseMessagingService injectMyFirebaseMessagingService(MyFirebaseMessagingService instance) {
      MyFirebaseMessagingService_MembersInjector.injectNetworkClient(instance, networkClientProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectPreferencesHelper(instance, appPreferencesHelperProvider.get());
      return instance;
    }
  }

  /**
   * Same pattern as the service factory: a null check, then a new subcomponent bound to the given
   * activity.
   */
  private final class LoginActivitySubcomponentFactory implements BuildersModule_BindLoginActivity.LoginActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindLoginActivity.LoginActivitySubcomponent create(LoginActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoginActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Binds one LoginActivity. The stored activity becomes the presenter's view, so the presenter is
   * tied to the object given to create, not to the argument later passed to inject.
   */
  private final class LoginActivitySubcomponentImpl implements BuildersModule_BindLoginActivity.LoginActivitySubcomponent {
    private final LoginActivity loginActivity;

    private LoginActivitySubcomponentImpl(LoginActivity arg0) {
      this.loginActivity = arg0;


    }

    /**
     * Builds a new LoginPresenter on each call and fills it before returning, so each injection
     * gets its own presenter rather than a shared one.
     */
    private LoginPresenter loginPresenter() {
      return injectLoginPresenter(LoginPresenter_Factory.newInstance());
    }

    @Override
    public void inject(LoginActivity arg0) {
      injectLoginActivity(arg0);
    }

    /**
     * Sets the scheduler provider through BasePresenter's injector first, then the login
     * presenter's own fields. All values except the view come from the shared cached providers.
     */
    private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
      BasePresenter_MembersInjector.injectSchedulerProvider(instance, getSchedulerProvider.get());
      LoginPresenter_MembersInjector.injectPreferencesHelper(instance, appPreferencesHelperProvider.get());
      LoginPresenter_MembersInjector.injectNetworkClient(instance, networkClientProvider.get());
      LoginPresenter_MembersInjector.injectView(instance, loginActivity);
      LoginPresenter_MembersInjector.injectApiHeader(instance, getApiHeaderProvider.get());
      return instance;
    }

    /**
     * Fills fields from the top of the class chain down: the Dagger activity's injector, then
     * BaseActivity's scheduler provider and composite disposable, then the login presenter.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // Builds another dispatching injector for this activity; through it, fragments the activity
      // hosts can look up their subcomponent factories by class.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, getSchedulerProvider.get());
      // No provider caches this value, so the module method runs again on every activity injection
      // and its result belongs to this one activity.
      BaseActivity_MembersInjector.injectCompositeDisposable(instance, AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule));
      // The presenter is built here, after the base-class fields, and it already holds this
      // activity as its view.
      LoginActivity_MembersInjector.injectPresenter(instance, loginPresenter());
      return instance;
    }
  }

  private final class ReadyActivitySubcomponentFactory implements BuildersModule_BindReadyActivity.ReadyActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindReadyActivity.ReadyActivitySubcomponent create(ReadyActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ReadyActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Binds one ReadyActivity. Besides its own presenter it builds a BaseMainPresenter, because the
   * activity also takes fields through BaseMainActivity's injector.
   */
  private final class ReadyActivitySubcomponentImpl implements BuildersModule_BindReadyActivity.ReadyActivitySubcomponent {
    private final ReadyActivity readyActivity;

    private ReadyActivitySubcomponentImpl(ReadyActivity arg0) {
      this.readyActivity = arg0;


    }

    /**
     * Each call yields a new BaseMainPresenter that only receives the shared preferences helper;
     * it is not given the activity.
     */
    private BaseMainPresenter baseMainPresenter() {
      return injectBaseMainPresenter(BaseMainPresenter_Factory.newInstance());
    }

    private ReadyPresenter readyPresenter() {
      return injectReadyPresenter(ReadyPresenter_Factory.newInstance());
    }

    @Override
    public void inject(ReadyActivity arg0) {
      injectReadyActivity(arg0);
    }

    private BaseMainPresenter injectBaseMainPresenter(BaseMainPresenter instance) {
      BaseMainPresenter_MembersInjector.injectPreferencesHelper(instance, appPreferencesHelperProvider.get());
      return instance;
    }

    /**
     * The ready presenter gets the activity captured at creation as its view, plus the shared
     * scheduler provider, network client, API header and preferences helper.
     */
    private ReadyPresenter injectReadyPresenter(ReadyPresenter instance) {
      BasePresenter_MembersInjector.injectSchedulerProvider(instance, getSchedulerProvider.get());
      ReadyPresenter_MembersInjector.injectMvpView(instance, readyActivity);
      ReadyPresenter_MembersInjector.injectNetworkClient(instance, networkClientProvider.get());
      ReadyPresenter_MembersInjector.injectApiHeader(instance, getApiHeaderProvider.get());

      ReadyPresenter_MembersInjector.injectPreferencesHelper(instance, appPreferencesHelperProvider.get());
      return instance;
    }

    /**
     * Follows the same base chain as the login activity, then adds BaseMainActivity's presenter
     * and network client before the ReadyPresenter.
     */
    private ReadyActivity injectReadyActivity(ReadyActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, getSchedulerProvider.get());
      BaseActivity_MembersInjector.injectCompositeDisposable(instance, AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule));
      BaseMainActivity_MembersInjector.injectBaseMainPresenter(instance, baseMainPresenter());
      // The network client set here is the same cached object the ReadyPresenter receives, so the
      // activity and its presenter share it.
      BaseMainActivity_MembersInjector.injectNetworkClient(instance, networkClientProvider.get());
      ReadyActivity_MembersInjector.injectPresenter(instance, readyPresenter());
      return instance;
    }
  }

  private final class BiddingActivitySubcomponentFactory implements BuildersModule_BindBiddingActivity.BiddingActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindBiddingActivity.BiddingActivitySubcomponent create(BiddingActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new BiddingActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Binds one BiddingActivity and keeps it so the bidding presenter can use it as its view.
   */
  private final class BiddingActivitySubcomponentImpl implements BuildersModule_BindBiddingActivity.BiddingActivitySubcomponent {
    private final BiddingActivity biddingActivity;

    private BiddingActivitySubcomponentImpl(BiddingActivity arg0) {
      this.biddingActivity = arg0;


    }

    private BiddingPresenter biddingPresenter() {
      return injectBiddingPresenter(BiddingPresenter_Factory.newInstance());
    }

    @Override
    public void inject(BiddingActivity arg0) {
      injectBiddingActivity(arg0);
    }

    /**
     * Besides the activity as its view, the bidding presenter gets the cached network client, API
     * header and preferences helper, and the scheduler provider through BasePresenter's injector.
     */
    private BiddingPresenter injectBiddingPresenter(BiddingPresenter instance) {
      BasePresenter_MembersInjector.injectSchedulerProvider(instance, getSchedulerProvider.get());
      BiddingPresenter_MembersInjector.injectBiddingView(instance, biddingActivity);
      BiddingPresenter_MembersInjector.injectNetworkClient(instance, networkClientProvider.get());
      BiddingPresenter_MembersInjector.injectApiHeader(instance, getApiHeaderProvider.get());
      BiddingPresenter_MembersInjector.injectPreferencesHelper(instance, appPreferencesHelperProvider.get());
      return instance;
    }

    /**
     * This activity does not go through BaseMainActivity's injector, so no BaseMainPresenter is
     * made for it.
     */
    private BiddingActivity injectBiddingActivity(BiddingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, getSchedulerProvider.get());
      BaseActivity_MembersInjector.injectCompositeDisposable(instance, AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule));
      BiddingActivity_MembersInjector.injectPresenter(instance, biddingPresenter());
      return instance;
    }
  }

  private final class MainActivitySubcomponentFactory implements BuildersModule_BindMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindMainActivity.MainActivitySubcomponent create(MainActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MainActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Binds one MainActivity, which feeds both the BaseMainActivity fields and a MainPresenter bound
   * to it.
   */
  private final class MainActivitySubcomponentImpl implements BuildersModule_BindMainActivity.MainActivitySubcomponent {
    private final MainActivity mainActivity;

    private MainActivitySubcomponentImpl(MainActivity arg0) {
      this.mainActivity = arg0;


    }

    private BaseMainPresenter baseMainPresenter() {
      return injectBaseMainPresenter(BaseMainPresenter_Factory.newInstance());
    }

    private MainPresenter mainPresenter() {
      return injectMainPresenter(MainPresenter_Factory.newInstance());
    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    private BaseMainPresenter injectBaseMainPresenter(BaseMainPresenter instance) {
      BaseMainPresenter_MembersInjector.injectPreferencesHelper(instance, appPreferencesHelperProvider.get());
      return instance;
    }

    /**
     * MainPresenter receives only the activity as its view and the preferences helper. No
     * scheduler provider, network client or API header is set on it here.
     */
    private MainPresenter injectMainPresenter(MainPresenter instance) {
      MainPresenter_MembersInjector.injectIMainView(instance, mainActivity);
      MainPresenter_MembersInjector.injectPreferencesHelper(instance, appPreferencesHelperProvider.get());
      return instance;
    }

    /**
     * Base chain first, then the BaseMainActivity presenter and network client, and last the
     * activity's own main presenter.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, getSchedulerProvider.get());
      BaseActivity_MembersInjector.injectCompositeDisposable(instance, AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule));
      BaseMainActivity_MembersInjector.injectBaseMainPresenter(instance, baseMainPresenter());
      BaseMainActivity_MembersInjector.injectNetworkClient(instance, networkClientProvider.get());
      MainActivity_MembersInjector.injectMainPresenter(instance, mainPresenter());
      return instance;
    }
  }

  private final class BlockSalesActivitySubcomponentFactory implements BuildersModule_BindBlockSalesActivity.BlockSalesActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindBlockSalesActivity.BlockSalesActivitySubcomponent create(BlockSalesActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new BlockSalesActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Binds one BlockSalesActivity and keeps it as the view for its sales presenter.
   */
  private final class BlockSalesActivitySubcomponentImpl implements BuildersModule_BindBlockSalesActivity.BlockSalesActivitySubcomponent {
    private final BlockSalesActivity blockSalesActivity;

    private BlockSalesActivitySubcomponentImpl(BlockSalesActivity arg0) {
      this.blockSalesActivity = arg0;


    }

    private BaseMainPresenter baseMainPresenter() {
      return injectBaseMainPresenter(BaseMainPresenter_Factory.newInstance());
    }

    /**
     * Builds a new BalockSalesPresenter on each call, filled through its injector below.
     */
    private BalockSalesPresenter balockSalesPresenter() {
      return injectBalockSalesPresenter(BalockSalesPresenter_Factory.newInstance());
    }

    @Override
    public void inject(BlockSalesActivity arg0) {
      injectBlockSalesActivity(arg0);
    }

    private BaseMainPresenter injectBaseMainPresenter(BaseMainPresenter instance) {
      BaseMainPresenter_MembersInjector.injectPreferencesHelper(instance, appPreferencesHelperProvider.get());
      return instance;
    }

    /**
     * The sales presenter gets the scheduler provider through BasePresenter's injector, then the
     * activity as its view and the shared preferences helper; no network client is set on it.
     */
    private BalockSalesPresenter injectBalockSalesPresenter(BalockSalesPresenter instance) {
      BasePresenter_MembersInjector.injectSchedulerProvider(instance, getSchedulerProvider.get());
      BalockSalesPresenter_MembersInjector.injectIBlockSalesView(instance, blockSalesActivity);
      BalockSalesPresenter_MembersInjector.injectPreferencesHelper(instance, appPreferencesHelperProvider.get());
      return instance;
    }

    /**
     * Same base and BaseMainActivity chain as the ready activity, ending with the sales presenter
     * field.
     */
    private BlockSalesActivity injectBlockSalesActivity(BlockSalesActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, getSchedulerProvider.get());
      BaseActivity_MembersInjector.injectCompositeDisposable(instance, AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule));
      BaseMainActivity_MembersInjector.injectBaseMainPresenter(instance, baseMainPresenter());
      BaseMainActivity_MembersInjector.injectNetworkClient(instance, networkClientProvider.get());
      BlockSalesActivity_MembersInjector.injectBalockSalesPresenter(instance, balockSalesPresenter());
      return instance;
    }
  }

  private final class WebActivitySubcomponentFactory implements BuildersModule_BindWebActivity.WebActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindWebActivity.WebActivitySubcomponent create(WebActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new WebActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Keeps no activity reference because no presenter here is bound to WebActivity. A
   * BaseMainPresenter is still built for the BaseMainActivity field.
   */
  private final class WebActivitySubcomponentImpl implements BuildersModule_BindWebActivity.WebActivitySubcomponent {
    private WebActivitySubcomponentImpl(WebActivity arg0) {
    }

    private BaseMainPresenter baseMainPresenter() {
      return injectBaseMainPresenter(BaseMainPresenter_Factory.newInstance());
    }

    @Override
    public void inject(WebActivity arg0) {
      injectWebActivity(arg0);
    }

    private BaseMainPresenter injectBaseMainPresenter(BaseMainPresenter instance) {
      BaseMainPresenter_MembersInjector.injectPreferencesHelper(instance, appPreferencesHelperProvider.get());
      return instance;
    }

    /**
     * The network client is set twice, once for BaseMainActivity's field and once for
     * WebActivity's own. Both come from the same DoubleCheck provider, so both fields hold the
     * same object.
     */
    private WebActivity injectWebActivity(WebActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, getSchedulerProvider.get());
      BaseActivity_MembersInjector.injectCompositeDisposable(instance, AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule));
      BaseMainActivity_MembersInjector.injectBaseMainPresenter(instance, baseMainPresenter());
      BaseMainActivity_MembersInjector.injectNetworkClient(instance, networkClientProvider.get());
      WebActivity_MembersInjector.injectPreferencesHelper(instance, appPreferencesHelperProvider.get());
      WebActivity_MembersInjector.injectNetworkClient(instance, networkClientProvider.get());
      WebActivity_MembersInjector.injectApiHeader(instance, getApiHeaderProvider.get());
      return instance;
    }
  }

  private final class ScanerActivitySubcomponentFactory implements BuildersModule_BindScannerActivity.ScanerActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindScannerActivity.ScanerActivitySubcomponent create(ScanerActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ScanerActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Binds one ScanerActivity and keeps it as the view for the ScannerPresenter.
   */
  private final class ScanerActivitySubcomponentImpl implements BuildersModule_BindScannerActivity.ScanerActivitySubcomponent {
    private final ScanerActivity scanerActivity;

    private ScanerActivitySubcomponentImpl(ScanerActivity arg0) {
      this.scanerActivity = arg0;


    }

    private ScannerPresenter scannerPresenter() {
      return injectScannerPresenter(ScannerPresenter_Factory.newInstance());
    }

    @Override
    public void inject(ScanerActivity arg0) {
      injectScanerActivity(arg0);
    }

    /**
     * ScannerPresenter gets only the activity as its view; none of the shared singletons are set
     * on it.
     */
    private ScannerPresenter injectScannerPresenter(ScannerPresenter instance) {
      ScannerPresenter_MembersInjector.injectIScannerView(instance, scanerActivity);
      return instance;
    }

    /**
     * The activity itself, not its presenter, receives the network client and API header. It takes
     * the BaseActivity fields but not BaseMainActivity's.
     */
    private ScanerActivity injectScanerActivity(ScanerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, getSchedulerProvider.get());
      BaseActivity_MembersInjector.injectCompositeDisposable(instance, AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule));
      ScanerActivity_MembersInjector.injectScannerPresenter(instance, scannerPresenter());
      ScanerActivity_MembersInjector.injectNetworkClient(instance, networkClientProvider.get());
      ScanerActivity_MembersInjector.injectApiHeader(instance, getApiHeaderProvider.get());
      return instance;
    }
  }

  private final class ManualEntryActivitySubcomponentFactory implements BuildersModule_BindManualActivity.ManualEntryActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindManualActivity.ManualEntryActivitySubcomponent create(ManualEntryActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ManualEntryActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Needs no reference to the activity because no presenter is built; the activity gets the
   * network client and API header directly.
   */
  private final class ManualEntryActivitySubcomponentImpl implements BuildersModule_BindManualActivity.ManualEntryActivitySubcomponent {
    private ManualEntryActivitySubcomponentImpl(ManualEntryActivity arg0) {
    }

    @Override
    public void inject(ManualEntryActivity arg0) {
      injectManualEntryActivity(arg0);
    }

    /**
     * Only the base chain and two shared singletons; nothing is built per injection here except
     * the dispatching injector and composite disposable.
     */
    private ManualEntryActivity injectManualEntryActivity(ManualEntryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, getSchedulerProvider.get());
      BaseActivity_MembersInjector.injectCompositeDisposable(instance, AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule));
      ManualEntryActivity_MembersInjector.injectNetworkClient(instance, networkClientProvider.get());
      ManualEntryActivity_MembersInjector.injectApiHeader(instance, getApiHeaderProvider.get());
      return instance;
    }
  }

  private final class ChooseEventActivitySubcomponentFactory implements BuildersModule_BindEventActivity.ChooseEventActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindEventActivity.ChooseEventActivitySubcomponent create(ChooseEventActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChooseEventActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Binds one ChooseEventActivity and keeps it as the view for the ChoosePresenter.
   */
  private final class ChooseEventActivitySubcomponentImpl implements BuildersModule_BindEventActivity.ChooseEventActivitySubcomponent {
    private final ChooseEventActivity chooseEventActivity;

    private ChooseEventActivitySubcomponentImpl(ChooseEventActivity arg0) {
      this.chooseEventActivity = arg0;


    }

    private BaseMainPresenter baseMainPresenter() {
      return injectBaseMainPresenter(BaseMainPresenter_Factory.newInstance());
    }

    private ChoosePresenter choosePresenter() {
      return injectChoosePresenter(ChoosePresenter_Factory.newInstance());
    }

    @Override
    public void inject(ChooseEventActivity arg0) {
      injectChooseEventActivity(arg0);
    }

    private BaseMainPresenter injectBaseMainPresenter(BaseMainPresenter instance) {
      BaseMainPresenter_MembersInjector.injectPreferencesHelper(instance, appPreferencesHelperProvider.get());
      return instance;
    }

    /**
     * The choose presenter gets the scheduler provider, the activity as its view, and the shared
     * API header, preferences helper and network client.
     */
    private ChoosePresenter injectChoosePresenter(ChoosePresenter instance) {
      BasePresenter_MembersInjector.injectSchedulerProvider(instance, getSchedulerProvider.get());
      ChoosePresenter_MembersInjector.injectIChooseEventView(instance, chooseEventActivity);
      ChoosePresenter_MembersInjector.injectApiHeader(instance, getApiHeaderProvider.get());
      ChoosePresenter_MembersInjector.injectPreferencesHelper(instance, appPreferencesHelperProvider.get());
      ChoosePresenter_MembersInjector.injectNetworkClient(instance, networkClientProvider.get());
      return instance;
    }

    /**
     * Same base and BaseMainActivity chain as the other main-style activities, ending with the
     * choose presenter.
     */
    private ChooseEventActivity injectChooseEventActivity(ChooseEventActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, getSchedulerProvider.get());
      BaseActivity_MembersInjector.injectCompositeDisposable(instance, AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule));
      BaseMainActivity_MembersInjector.injectBaseMainPresenter(instance, baseMainPresenter());
      BaseMainActivity_MembersInjector.injectNetworkClient(instance, networkClientProvider.get());
      ChooseEventActivity_MembersInjector.injectChoosePresenter(instance, choosePresenter());
      return instance;
    }
  }

  private final class ShowBadgeActivitySubcomponentFactory implements BuildersModule_BindBadgeActivity.ShowBadgeActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindBadgeActivity.ShowBadgeActivitySubcomponent create(ShowBadgeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ShowBadgeActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Keeps no reference to the activity: ShowBadgeActivity has no presenter of its own, so only
   * base-class fields are filled.
   */
  private final class ShowBadgeActivitySubcomponentImpl implements BuildersModule_BindBadgeActivity.ShowBadgeActivitySubcomponent {
    private ShowBadgeActivitySubcomponentImpl(ShowBadgeActivity arg0) {
    }

    private BaseMainPresenter baseMainPresenter() {
      return injectBaseMainPresenter(BaseMainPresenter_Factory.newInstance());
    }

    @Override
    public void inject(ShowBadgeActivity arg0) {
      injectShowBadgeActivity(arg0);
    }

    private BaseMainPresenter injectBaseMainPresenter(BaseMainPresenter instance) {
      BaseMainPresenter_MembersInjector.injectPreferencesHelper(instance, appPreferencesHelperProvider.get());
      return instance;
    }

    /**
     * Fills the BaseActivity and BaseMainActivity fields and nothing specific to this class.
     */
    private ShowBadgeActivity injectShowBadgeActivity(ShowBadgeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, getSchedulerProvider.get());
      BaseActivity_MembersInjector.injectCompositeDisposable(instance, AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule));
      BaseMainActivity_MembersInjector.injectBaseMainPresenter(instance, baseMainPresenter());
      BaseMainActivity_MembersInjector.injectNetworkClient(instance, networkClientProvider.get());
      return instance;
    }
  }

  private final class BaseMainFragmentSubcomponentFactory implements BuildersModule_BindBaseMainFragment.BaseMainFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindBaseMainFragment.BaseMainFragmentSubcomponent create(BaseMainFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new BaseMainFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Binds one BaseMainFragment and keeps it as the view for its fragment presenter.
   */
  private final class BaseMainFragmentSubcomponentImpl implements BuildersModule_BindBaseMainFragment.BaseMainFragmentSubcomponent {
    private final BaseMainFragment baseMainFragment;

    private BaseMainFragmentSubcomponentImpl(BaseMainFragment arg0) {
      this.baseMainFragment = arg0;


    }

    private BaseMainFragmentPresenter baseMainFragmentPresenter() {
      return injectBaseMainFragmentPresenter(BaseMainFragmentPresenter_Factory.newInstance());
    }

    @Override
    public void inject(BaseMainFragment arg0) {
      injectBaseMainFragment(arg0);
    }

    /**
     * The fragment presenter receives the fragment as its view and the shared preferences helper.
     */
    private BaseMainFragmentPresenter injectBaseMainFragmentPresenter(BaseMainFragmentPresenter instance) {
      BaseMainFragmentPresenter_MembersInjector.injectIBaseMainFragment(instance, baseMainFragment);
      BaseMainFragmentPresenter_MembersInjector.injectPreferencesHelper(instance, appPreferencesHelperProvider.get());
      return instance;
    }

    /**
     * Fragment injection skips the BaseActivity fields. The fragment gets its own dispatching
     * injector through DaggerFragment's injector and a new presenter bound to it.
     */
    private BaseMainFragment injectBaseMainFragment(BaseMainFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseMainFragment_MembersInjector.injectBaseMainFragmentPresenter(instance, baseMainFragmentPresenter());
      return instance;
    }
  }

  /**
   * Collects the single required input, the app object, before the component can be built.
   */
  private static final class Builder implements AppComponent.Builder {
    private SimcastsBidderApp application;

    @Override
    public Builder application(SimcastsBidderApp application) {
      // Fails fast with a NullPointerException when given null, so a null app never reaches build
      // through this method.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application was never called, with a message that names
      // the required class.
      Preconditions.checkBuilderRequirement(application, SimcastsBidderApp.class);
      // Each build makes a new AppModule and a new component, so two built components do not share
      // their cached singletons.
      return new DaggerAppComponent(new AppModule(), application);
    }
  }
}
