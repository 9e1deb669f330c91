/*
 * Maps the view and presenter interfaces of seven screens to their concrete classes, so that
 * injected code can ask for the interface alone. BuildersModule installs this module in every
 * activity subcomponent it declares, which means each of those subcomponents holds all fourteen
 * bindings. Dagger only checks a @Binds entry when something in the graph requests it. So a view
 * binding works only inside the subcomponent that was created with that activity instance.
 */
package com.solriro.simcasts.bidder.di;

import com.solriro.simcasts.bidder.ui.badge.chooseEvent.ChooseEventActivity;
import com.solriro.simcasts.bidder.ui.badge.chooseEvent.ChoosePresenter;
import com.solriro.simcasts.bidder.ui.badge.chooseEvent.IChooseEventPresenter;
import com.solriro.simcasts.bidder.ui.badge.chooseEvent.IChooseEventView;
import com.solriro.simcasts.bidder.ui.bidding.BiddingActivity;
import com.solriro.simcasts.bidder.ui.bidding.BiddingPresenter;
import com.solriro.simcasts.bidder.ui.bidding.IBiddingPresenter;
import com.solriro.simcasts.bidder.ui.bidding.IBiddingView;
import com.solriro.simcasts.bidder.ui.blockSales.BalockSalesPresenter;
import com.solriro.simcasts.bidder.ui.blockSales.BlockSalesActivity;
import com.solriro.simcasts.bidder.ui.blockSales.IBlockSalesPresenter;
import com.solriro.simcasts.bidder.ui.blockSales.IBlockSalesView;
import com.solriro.simcasts.bidder.ui.login.ILoginPresenter;
import com.solriro.simcasts.bidder.ui.login.ILoginView;
import com.solriro.simcasts.bidder.ui.login.LoginActivity;
import com.solriro.simcasts.bidder.ui.login.LoginPresenter;
import com.solriro.simcasts.bidder.ui.main.IMainPresenter;
import com.solriro.simcasts.bidder.ui.main.IMainView;
import com.solriro.simcasts.bidder.ui.main.MainActivity;
import com.solriro.simcasts.bidder.ui.main.MainPresenter;
import com.solriro.simcasts.bidder.ui.ready.IReadyPresenter;
import com.solriro.simcasts.bidder.ui.ready.IReadyView;
import com.solriro.simcasts.bidder.ui.ready.ReadyActivity;
import com.solriro.simcasts.bidder.ui.ready.ReadyPresenter;
import com.solriro.simcasts.bidder.ui.scaner.IScannerPresenter;
import com.solriro.simcasts.bidder.ui.scaner.IScannerView;
import com.solriro.simcasts.bidder.ui.scaner.ScanerActivity;
import com.solriro.simcasts.bidder.ui.scaner.ScannerPresenter;

import dagger.Binds;
import dagger.Module;

@Module
abstract class ActivityModule {

    /**
     * Resolves only where a MainActivity instance is bound. The MainActivity subcomponent's
     * factory binds it by taking the activity as its seed. In any other activity's subcomponent, a
     * request for IMainView would fail at build time.
     */
    @Binds
    abstract IMainView bindMainView(MainActivity activity);

    /**
     * Unscoped, so each request gets whatever MainPresenter's own binding yields. It compiles only
     * if Dagger can construct MainPresenter wherever IMainPresenter is requested.
     */
    @Binds
    abstract IMainPresenter bindingMainPresenter(MainPresenter presenter);

    @Binds
    abstract ILoginView bindLoginActivity(LoginActivity activity);

    @Binds
    abstract ILoginPresenter bindLoginPresenter(LoginPresenter presenter);

    @Binds
    abstract IScannerView bindScannerView(ScanerActivity activity);

    @Binds
    abstract IScannerPresenter bindScannerPresenter(ScannerPresenter presenter);

    @Binds
    abstract IBiddingView bindBiddingView(BiddingActivity activity);

    @Binds
    abstract IBiddingPresenter biddingPresenter(BiddingPresenter presenter);

    @Binds
    abstract IChooseEventView bindChooseView(ChooseEventActivity activity);

    @Binds
    abstract IChooseEventPresenter bindChoosePresenter(ChoosePresenter presenter);

    @Binds
    abstract IBlockSalesView bindBlockView(BlockSalesActivity activity);

    /**
     * The interface maps to BalockSalesPresenter as the class is named; the binding goes by type,
     * so the name only has to match the import.
     */
    @Binds
    abstract IBlockSalesPresenter bindBlockPresenter(BalockSalesPresenter presenter);

    @Binds
    abstract IReadyView bindReadyView(ReadyActivity activity);

    @Binds
    abstract IReadyPresenter bindReadyPresenter(ReadyPresenter presenter);
}
