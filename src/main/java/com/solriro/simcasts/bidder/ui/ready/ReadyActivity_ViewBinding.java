/*
 * Butter Knife binding that finds ReadyActivity's annotated views in its decor view, assigns them
 * to the fields and sends join-button clicks to onClickToJoinEvent. unbind clears every field and
 * the click listener, and it works only once.
 */
package com.solriro.simcasts.bidder.ui.ready;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriro.simcasts.bidder.R;

public class ReadyActivity_ViewBinding implements Unbinder {
  private ReadyActivity target;

  /**
   * Kept so that unbind can remove the click listener from the join button.
   */
  private View view7f08004b;

  public ReadyActivity_ViewBinding(ReadyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReadyActivity_ViewBinding(final ReadyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout, and the message names the field.
    target.mProgressView = Utils.findRequiredView(source, R.id.login_progress, "field 'mProgressView'");
    target.spinnerEvent = Utils.findRequiredViewAsType(source, R.id.spinnerEvent, "field 'spinnerEvent'", Spinner.class);
    target.spinnerLane = Utils.findRequiredViewAsType(source, R.id.spinnerLane, "field 'spinnerLane'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btnJoinEvent, "field 'btnJoinEvent' and method 'onClickToJoinEvent'");
    target.btnJoinEvent = Utils.castView(view, R.id.btnJoinEvent, "field 'btnJoinEvent'", Button.class);
    view7f08004b = view;
    // DebouncingOnClickListener ignores clicks that repeat before it re-enables, so a double tap
    // reaches the presenter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToJoinEvent();
      }
    });
    target.tvNoLanes = Utils.findRequiredViewAsType(source, R.id.tvNoLanes, "field 'tvNoLanes'", TextView.class);
    target.idLane = Utils.findRequiredView(source, R.id.idLane, "field 'idLane'");
  }

  @Override
  public void unbind() {
    ReadyActivity target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressView = null;
    target.spinnerEvent = null;
    target.spinnerLane = null;
    target.btnJoinEvent = null;
    target.tvNoLanes = null;
    target.idLane = null;

    // Removing the listener stops a late click from reaching an activity whose fields are already
    // null.
    view7f08004b.setOnClickListener(null);
    view7f08004b = null;
  }
}
