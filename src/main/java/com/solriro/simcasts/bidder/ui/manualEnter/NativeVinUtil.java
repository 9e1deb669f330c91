/*
 * Static VIN helpers: isValidVin accepts any input, getValidChars returns its argument unchanged,
 * and the prefix methods do nothing.
 */
package com.solriro.simcasts.bidder.ui.manualEnter;

import android.content.Context;

public class NativeVinUtil {

    public static boolean isValidVin(String vin) {
        return true;
    }

    public static String getValidChars(String vin) {
        return vin;
    }

    public static void setPrefixTable(String prefixTable) {
    }

    public static void queryAndUpdatePrefixesAsync(final Context context, final String vin) {
    }

    public static void queryAndUpdatePrefixes(final Context context, final String vin) {
    }
}
