/*
 * Static helpers that hide, show or toggle the soft keyboard through InputMethodManager. The class
 * is not meant to be instantiated.
 */
package com.solriro.simcasts.bidder.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /**
     * Hide input soft.
     */
    public static void hideSoftInput(final Activity activity) {
        final View focused = activity.getCurrentFocus();
        // When nothing has focus, a new unattached View stands in so getWindowToken can be called
        // without a null check.
        final View view = focused != null ? focused : new View(activity);
        final InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Show input soft.
     */
    public static void showSoftInput(final EditText et, Context context) {
        // requestFocus returns false for a view that cannot take focus, so both flags are set
        // first. showSoftInput also expects the view to hold focus.
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);

        et.requestFocus();

        final InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, 0);
    }

    /**
     * Toggle input soft.
     */
    public static void toggleSoftInput(Context context) {
        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED with a toggle hides the keyboard if it is shown and shows it if it is
        // hidden. The keyboard then stays up until it is hidden explicitly.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
