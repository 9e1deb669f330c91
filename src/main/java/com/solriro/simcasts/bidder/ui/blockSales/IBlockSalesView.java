/*
 * View contract the presenter calls back into: showing the adapter, reading string resources and
 * opening a web link.
 */
package com.solriro.simcasts.bidder.ui.blockSales;

import com.solriro.simcasts.bidder.ui.base.IView;

public interface IBlockSalesView extends IView {
    void setAdapter(BlockSalesAdapter adapter);

    String getStringBy(int res);

    void showWebLink(String link);
}
