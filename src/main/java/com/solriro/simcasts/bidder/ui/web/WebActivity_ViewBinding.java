/*
 * Binds WebActivity's WebView and ProgressBar fields to views in its layout and clears them again
 * on unbind.
 */
package com.solriro.simcasts.bidder.ui.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solriro.simcasts.bidder.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  /**
   * Uses the window's decor view as the search root, so the lookup covers the whole activity
   * layout.
   */
  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type. The quoted field name appears in that error message.
    target.wvPage = Utils.findRequiredViewAsType(source, R.id.wvPage, "field 'wvPage'", WebView.class);
    target.progres = Utils.findRequiredViewAsType(source, R.id.progres, "field 'progres'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvPage = null;
    target.progres = null;
  }
}
