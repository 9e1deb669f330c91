/*
 * Binds the camera preview SurfaceView by id and clears it on unbind; unbinding twice throws.
 */
package com.solriro.simcasts.bidder.ui.scaner;

import android.view.SurfaceView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solriro.simcasts.bidder.R;

public class ScanerActivity_ViewBinding implements Unbinder {
  private ScanerActivity target;

  public ScanerActivity_ViewBinding(ScanerActivity target) {
    // Searches under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ScanerActivity_ViewBinding(ScanerActivity target, View source) {
    this.target = target;

    // Throws at binding time if svPreview is missing or is not a SurfaceView.
    target.svPreview = Utils.findRequiredViewAsType(source, R.id.svPreview, "field 'svPreview'", SurfaceView.class);
  }

  @Override
  public void unbind() {
    ScanerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svPreview = null;
  }
}
