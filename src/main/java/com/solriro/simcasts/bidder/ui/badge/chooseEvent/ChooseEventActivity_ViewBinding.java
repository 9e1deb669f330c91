/*
 * Connects ChooseEventActivity's views: it looks up the spinner and the badge button, wires the
 * button's click to onViewClicked, and undoes both in unbind.
 */
package com.solriro.simcasts.bidder.ui.badge.chooseEvent;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriro.simcasts.bidder.R;

public class ChooseEventActivity_ViewBinding implements Unbinder {
  private ChooseEventActivity target;

  private View buttonGetBadgeView;

  public ChooseEventActivity_ViewBinding(ChooseEventActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseEventActivity_ViewBinding(final ChooseEventActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing or the view has another type.
    target.spinnerEvent = Utils.findRequiredViewAsType(source, R.id.spinnerEvent, "field 'spinnerEvent'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.buttonGetBadge, "method 'onViewClicked'");
    buttonGetBadgeView = view;
    // The debouncing listener ignores a second click that arrives before the main thread has
    // handled the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseEventActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerEvent = null;

    // Dropping the listener releases the view's reference to the activity.
    buttonGetBadgeView.setOnClickListener(null);
    buttonGetBadgeView = null;
  }
}
