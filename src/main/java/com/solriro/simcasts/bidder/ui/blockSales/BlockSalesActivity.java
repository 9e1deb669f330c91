/*
 * Screen that lists upcoming block sales in a vertical RecyclerView. On creation it sets the
 * layout manager and asks the presenter to load sales; the presenter later calls back setAdapter
 * with the result, getStringBy for URL pieces and showWebLink when a row is clicked. Links open in
 * WebActivity.
 */
package com.solriro.simcasts.bidder.ui.blockSales;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solriro.simcasts.bidder.R;
import com.solriro.simcasts.bidder.ui.baseMain.BaseMainActivity;
import com.solriro.simcasts.bidder.ui.web.WebActivity;

import javax.inject.Inject;

import timber.log.Timber;

public class BlockSalesActivity extends BaseMainActivity implements IBlockSalesView{

    @BindView(R.id.rvItems)
    RecyclerView rvItems;

    @Inject
    BalockSalesPresenter balockSalesPresenter;

    @Override
    protected int getViewLayoutId() {
        return R.layout.activity_block_sales;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // rvItems and the presenter are used straight after this call, so both must already be
        // bound and injected by then.
        super.onCreate(savedInstanceState);
        rvItems.setLayoutManager(new LinearLayoutManager(this));
        // The load is asynchronous; the list stays empty until the presenter calls setAdapter.
        balockSalesPresenter.getSales();
    }

    @Override
    public void setAdapter(BlockSalesAdapter adapter) {
        rvItems.setAdapter(adapter);
    }

    @Override
    public String getStringBy(int res) {
        return getString(res);
    }

    @Override
    public void showWebLink(String link) {
        Timber.e("showWebLink " + link);
        WebActivity.showView(this, link);
    }

    @Override
    public void toShowLink(String link) {
        WebActivity.showView(this,checkIsHttps() + "://www." + link);
    }
}
