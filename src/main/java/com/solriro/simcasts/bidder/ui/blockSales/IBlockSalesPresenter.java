/*
 * Presenter contract for the block sales screen: getSales starts loading, and getAdapter wraps a
 * list for display.
 */
package com.solriro.simcasts.bidder.ui.blockSales;

import com.solriro.simcasts.bidder.data.network.model.response.GetBlockSalesResponseArray;

import java.util.List;

public interface IBlockSalesPresenter {
    BlockSalesAdapter getAdapter(List<GetBlockSalesResponseArray> list);
    void getSales();

}
