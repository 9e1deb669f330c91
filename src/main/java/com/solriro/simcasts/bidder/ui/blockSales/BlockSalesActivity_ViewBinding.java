/*
 * Binds the activity's rvItems field to the RecyclerView with id rvItems and clears it on unbind.
 * The one-argument constructor uses the window's decor view as the root to search.
 */
package com.solriro.simcasts.bidder.ui.blockSales;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solriro.simcasts.bidder.R;

public class BlockSalesActivity_ViewBinding implements Unbinder {
  private BlockSalesActivity target;

  public BlockSalesActivity_ViewBinding(BlockSalesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BlockSalesActivity_ViewBinding(BlockSalesActivity target, View source) {
    this.target = target;

    // Throws if the view with this id is missing or is not a RecyclerView.
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BlockSalesActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvItems = null;
  }
}
