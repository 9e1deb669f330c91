/*
 * Shows a grid of Content tiles and forwards each tap to the hosting activity. The content list
 * goes into the fragment's argument Bundle in generateFragment and is read back in onCreate.
 * initRecycler then passes it to the injected presenter, which builds the adapter. The to* methods
 * implement IBaseMainFragment, the interface the presenter calls on a tap, and each one forwards
 * to the activity only when that activity implements IMainView. ButterKnife binds rvItems in
 * onCreateView and releases it in onDestroyView, so the list view can only be used between those
 * two calls.
 */
package com.solriro.simcasts.bidder.ui.main.fragment.baseMainFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solriro.simcasts.bidder.R;
import com.solriro.simcasts.bidder.data.model.Content;
import com.solriro.simcasts.bidder.ui.main.IMainView;

import dagger.android.support.DaggerFragment;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class BaseMainFragment extends DaggerFragment implements IBaseMainFragment {

    /**
     * DaggerFragment fills this during injection when the fragment attaches, so it is set before
     * initRecycler asks it for an adapter.
     */
    @Inject
    BaseMainFragmentPresenter baseMainFragmentPresenter;
    /**
     * Handle returned by ButterKnife.bind. Calling unbind on it sets rvItems back to null.
     */
    Unbinder unbinder;

    @BindView(R.id.rvItems)
    RecyclerView rvItems;
    /**
     * Bundle key that generateFragment writes and onCreate reads; both sides must use the same
     * key.
     */
    private static final String CONTENTS = "contents";
    private List<Content> contentList;

    /**
     * The list goes into the arguments rather than a field, so Android can rebuild the fragment
     * with the same list. The cast needs a Serializable list such as ArrayList; any other List
     * type throws ClassCastException here.
     */
    public static BaseMainFragment generateFragment(List<Content> contentList){
        BaseMainFragment baseMainFragment = new BaseMainFragment();
        Bundle args = new Bundle();
        args.putSerializable(CONTENTS, (Serializable) contentList);
        baseMainFragment.setArguments(args);
        return baseMainFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args =  getArguments();
        // With no arguments, as when the plain constructor is used, contentList stays null and
        // that null is handed to getAdapter.
        if (args != null){
            contentList = (List<Content>) args.getSerializable(CONTENTS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_main_base, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so rvItems is already bound when the recycler is set up.
        initRecycler();

    }

    private void initRecycler() {
        GridLayoutManager gridLayoutManager;
        // The tablet resource picks the column count: false gives 3 columns, true gives 4. A list
        // of 7 items therefore fills 3 rows on a phone and 2 on a tablet.
        if (!getResources().getBoolean(R.bool.tablet)) {
            gridLayoutManager = new GridLayoutManager(getContext(), 3);
        } else {
            gridLayoutManager = new GridLayoutManager(getContext(), 4);
        }
        rvItems.setLayoutManager(gridLayoutManager);
        // The presenter registers itself as the adapter's click listener, so taps come back
        // through the to* methods below.
        rvItems.setAdapter(baseMainFragmentPresenter.getAdapter(contentList));
    }

    @Override
    public void toNext(String link) {
        // The instanceof test is also false when getActivity() is null because the fragment is
        // detached, so the tap is dropped instead of throwing.
        if (getActivity() instanceof IMainView) {
            ((IMainView) getActivity()).toNext(link);
        }
    }

    @Override
    public void toBidder(boolean backToSimulcast) {
        if (getActivity() instanceof IMainView) {
            ((IMainView) getActivity()).showBidder(backToSimulcast);
        }
    }

    @Override
    public void toScaner() {
        if (getActivity() instanceof IMainView) {
            ((IMainView) getActivity()).showScanner();
        }
    }

    @Override
    public void toPayments() {
        if (getActivity() instanceof IMainView) {
            ((IMainView) getActivity()).showPayments();
        }
    }

    @Override
    public void toBadgeId() {
        if (getActivity() instanceof IMainView) {
            ((IMainView) getActivity()).showBadgeId();
        }
    }

    @Override
    public void toBlockSales() {
        if (getActivity() instanceof IMainView) {
            ((IMainView) getActivity()).showBlockSales();
        }
    }

    @Override
    public void toPurchase() {
        if (getActivity() instanceof IMainView) {
            ((IMainView) getActivity()).showPurchase();
        }
    }

    @Override
    public void toSettings() {
        if (getActivity() instanceof IMainView) {
            ((IMainView) getActivity()).showSettings();
        }
    }

    @Override
    public void toBuyItNow() {
        if (getActivity() instanceof IMainView) {
            ((IMainView) getActivity()).showBuyItNow();
        }
    }

    @Override
    public void toIfSale() {
        if (getActivity() instanceof IMainView) {
            ((IMainView) getActivity()).showIfSale();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view reference once the view is gone. A second unbind on the same handle
        // throws IllegalStateException.
        unbinder.unbind();
    }
}
