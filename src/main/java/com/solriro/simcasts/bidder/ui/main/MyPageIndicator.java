/*
 * Draws one dot per page into a LinearLayout and follows a ViewPager's page changes to highlight
 * the current one. Call setPageCount before show; cleanup stops the following.
 */
package com.solriro.simcasts.bidder.ui.main;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.viewpager.widget.ViewPager;

/**
 * One dot per page in the container; the dot of the current page is opaque, the others faded.
 */
public class MyPageIndicator extends ViewPager.SimpleOnPageChangeListener {
    private static final float FADED = 0.3f;

    private final Context context;
    private final LinearLayout container;
    private final ViewPager pager;
    private final int drawable;
    private int pageCount;

    public MyPageIndicator(Context context, LinearLayout container, ViewPager pager, @DrawableRes int drawable) {
        this.context = context;
        this.container = container;
        this.pager = pager;
        this.drawable = drawable;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void show() {
        // Old dots are removed first, so show can be called again after the page count changes.
        container.removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            ImageView dot = new ImageView(context);
            dot.setImageResource(drawable);
            container.addView(dot);
        }
        pager.addOnPageChangeListener(this);
        // Applies the highlight at once, since no page change event fires for the page already
        // shown.
        onPageSelected(pager.getCurrentItem());
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < container.getChildCount(); i++) {
            // For example, three dots with page 1 selected get alphas 0.3, 1 and 0.3. A position
            // with no dot leaves every dot faded.
            container.getChildAt(i).setAlpha(i == position ? 1f : FADED);
        }
    }

    public void cleanup() {
        pager.removeOnPageChangeListener(this);
    }
}
