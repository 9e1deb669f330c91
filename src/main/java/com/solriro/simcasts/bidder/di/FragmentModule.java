/*
 * Dagger module that binds the base main fragment's view and presenter interfaces to their
 * concrete classes, so injecting IBaseMainFragmentPresenter or IBaseMainFragment yields
 * BaseMainFragmentPresenter or BaseMainFragment.
 */
package com.solriro.simcasts.bidder.di;

import com.solriro.simcasts.bidder.ui.main.fragment.baseMainFragment.BaseMainFragment;
import com.solriro.simcasts.bidder.ui.main.fragment.baseMainFragment.BaseMainFragmentPresenter;
import com.solriro.simcasts.bidder.ui.main.fragment.baseMainFragment.IBaseMainFragment;
import com.solriro.simcasts.bidder.ui.main.fragment.baseMainFragment.IBaseMainFragmentPresenter;

import dagger.Binds;
import dagger.Module;

@Module
abstract class FragmentModule {

    /**
     * The concrete class must itself be injectable for this binding to resolve.
     */
    @Binds
    abstract IBaseMainFragmentPresenter bindFragmentPresenter(BaseMainFragmentPresenter fragmentPresenter);
    @Binds
    abstract IBaseMainFragment bindMainFragmentView(BaseMainFragment fragmentView);


}
