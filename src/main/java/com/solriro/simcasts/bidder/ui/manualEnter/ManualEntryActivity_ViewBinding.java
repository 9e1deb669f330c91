/*
 * Binds the activity's label and progress fields and the scan-button click by view id, and clears
 * them again in unbind. Every lookup is required, so a missing view or wrong type throws with the
 * quoted field or method name in the message.
 */
package com.solriro.simcasts.bidder.ui.manualEnter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriro.simcasts.bidder.R;

public class ManualEntryActivity_ViewBinding implements Unbinder {
  private ManualEntryActivity target;

  private View btnScanView;

  /**
   * Searches from the window's decor view, so any view in the activity layout can be found.
   */
  public ManualEntryActivity_ViewBinding(ManualEntryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManualEntryActivity_ViewBinding(final ManualEntryActivity target, View source) {
    this.target = target;

    View view;
    target.tvMake = Utils.findRequiredViewAsType(source, R.id.tvMake, "field 'tvMake'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tvModel, "field 'tvModel'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tvYear, "field 'tvYear'", TextView.class);
    target.progres = Utils.findRequiredViewAsType(source, R.id.progres, "field 'progres'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btnScan, "method 'onViewClicked'");
    btnScanView = view;
    // The debouncing listener drops clicks that arrive too close together, so a quick double tap
    // starts the scanner only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManualEntryActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMake = null;
    target.tvModel = null;
    target.tvYear = null;
    target.progres = null;

    btnScanView.setOnClickListener(null);
    btnScanView = null;
  }
}
