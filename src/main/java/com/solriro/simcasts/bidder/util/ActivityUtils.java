/*
 * Finds the support FragmentManager for any Context by unwrapping ContextWrapper layers until it
 * reaches an AppCompatActivity.
 */
package com.solriro.simcasts.bidder.util;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class ActivityUtils {
    public static FragmentManager getFragmentManagerFromContext(Context context) {
        AppCompatActivity activity = null;
        // AppCompatActivity is itself a ContextWrapper, so it must be tested first. Otherwise the
        // loop would unwrap past the activity. The method returns null for a null context, for a
        // wrapper chain with no AppCompatActivity, or for a chain that ends in a plain Context.
        while (context != null) {
            if (context instanceof AppCompatActivity) {
                activity = (AppCompatActivity)context;
                break;
            } else if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                return null;
            }
        }

        return activity != null ? activity.getSupportFragmentManager() : null;
    }
}
