/*
 * Connects ShowBadgeActivity's three text views by id, and unbind nulls them again.
 */
package com.solriro.simcasts.bidder.ui.badge.showBadge;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solriro.simcasts.bidder.R;

public class ShowBadgeActivity_ViewBinding implements Unbinder {
  private ShowBadgeActivity target;

  public ShowBadgeActivity_ViewBinding(ShowBadgeActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ShowBadgeActivity_ViewBinding(ShowBadgeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated class.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.tvEventName = Utils.findRequiredViewAsType(source, R.id.tvEventName, "field 'tvEventName'", AppCompatTextView.class);
    target.tvActionName = Utils.findRequiredViewAsType(source, R.id.tvActionName, "field 'tvActionName'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ShowBadgeActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.tvEventName = null;
    target.tvActionName = null;
  }
}
