/*
 * Binds rvItems from the inflated view and clears it on unbind, acting as the Unbinder that
 * BaseMainFragment keeps.
 */
package com.solriro.simcasts.bidder.ui.main.fragment.baseMainFragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solriro.simcasts.bidder.R;

public class BaseMainFragment_ViewBinding implements Unbinder {
  private BaseMainFragment target;

  @UiThread
  public BaseMainFragment_ViewBinding(BaseMainFragment target, View source) {
    this.target = target;

    // Throws if the layout has no R.id.rvItems or that view is not a RecyclerView; the message
    // names the field.
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseMainFragment target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvItems = null;
  }
}
