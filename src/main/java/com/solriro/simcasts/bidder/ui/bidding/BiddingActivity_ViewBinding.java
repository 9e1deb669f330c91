/*
 * ButterKnife binding for BiddingActivity: the one-argument constructor searches the window's
 * decor view for wvBiddingPage and assigns it to the activity; unbind nulls that field and throws
 * if the binding was already cleared.
 */
package com.solriro.simcasts.bidder.ui.bidding;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solriro.simcasts.bidder.R;

public class BiddingActivity_ViewBinding implements Unbinder {
  private BiddingActivity target;

  public BiddingActivity_ViewBinding(BiddingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BiddingActivity_ViewBinding(BiddingActivity target, View source) {
    this.target = target;

    target.wvBiddingPage = Utils.findRequiredViewAsType(source, R.id.wvBiddingPage, "field 'wvBiddingPage'", WebView.class);
  }

  @Override
  public void unbind() {
    BiddingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvBiddingPage = null;
  }
}
