/*
 * Declares a dedicated subcomponent, and the modules it installs, for each activity, fragment and
 * service injected through dagger-android. Each method has a matching BuildersModule_Bind module
 * that puts that subcomponent's factory into a class-keyed map. When an object asks to be
 * injected, the dispatching injector from AndroidSupportInjectionModule consults this map. Every
 * subcomponent is a child of AppComponent, so it also sees the root bindings from AppModule.
 */
package com.solriro.simcasts.bidder.di;

import com.solriro.simcasts.bidder.fcm.MyFirebaseMessagingService;
import com.solriro.simcasts.bidder.ui.badge.chooseEvent.ChooseEventActivity;
import com.solriro.simcasts.bidder.ui.badge.showBadge.ShowBadgeActivity;
import com.solriro.simcasts.bidder.ui.bidding.BiddingActivity;
import com.solriro.simcasts.bidder.ui.blockSales.BlockSalesActivity;
import com.solriro.simcasts.bidder.ui.login.LoginActivity;
import com.solriro.simcasts.bidder.ui.main.MainActivity;
import com.solriro.simcasts.bidder.ui.main.fragment.baseMainFragment.BaseMainFragment;
import com.solriro.simcasts.bidder.ui.manualEnter.ManualEntryActivity;
import com.solriro.simcasts.bidder.ui.ready.ReadyActivity;
import com.solriro.simcasts.bidder.ui.scaner.ScanerActivity;
import com.solriro.simcasts.bidder.ui.web.WebActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Method names only label the contributions; the return type picks the class that gets injected. A
 * new screen that needs injection needs its own method here, or dispatch finds no factory for it.
 */
@Module
public abstract class BuildersModule {

    @ContributesAndroidInjector(modules = ActivityModule.class)
    abstract MainActivity bindMainActivity();

    @ContributesAndroidInjector(modules = ActivityModule.class)
    abstract LoginActivity bindLoginActivity();

    @ContributesAndroidInjector(modules = ActivityModule.class)
    abstract ScanerActivity bindScannerActivity();

    @ContributesAndroidInjector(modules = ActivityModule.class)
    abstract BiddingActivity bindBiddingActivity();

    @ContributesAndroidInjector(modules = ActivityModule.class)
    abstract ChooseEventActivity bindEventActivity();

    @ContributesAndroidInjector(modules = ActivityModule.class)
    abstract ManualEntryActivity bindManualActivity();

    /**
     * Installs no modules, so the service's subcomponent offers only the root bindings plus the
     * service instance itself.
     */
    @ContributesAndroidInjector
    abstract MyFirebaseMessagingService bindGCMSipService();

    @ContributesAndroidInjector(modules = ActivityModule.class)
    abstract ShowBadgeActivity bindBadgeActivity();

    /**
     * Installs FragmentModule instead of ActivityModule, so the view and presenter bindings
     * declared there are not visible to this fragment's subcomponent.
     */
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract BaseMainFragment bindBaseMainFragment();

    @ContributesAndroidInjector(modules = ActivityModule.class)
    abstract BlockSalesActivity bindBlockSalesActivity();

    @ContributesAndroidInjector(modules = ActivityModule.class)
    abstract ReadyActivity bindReadyActivity();

    @ContributesAndroidInjector(modules = ActivityModule.class)
    abstract WebActivity bindWebActivity();
}
