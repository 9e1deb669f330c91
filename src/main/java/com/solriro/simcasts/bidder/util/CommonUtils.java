/*
 * Date helpers: formatting epoch milliseconds with a pattern, and reading a sale date through
 * SettingsUtils.
 */
package com.solriro.simcasts.bidder.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommonUtils {

    /**
     * Formats epoch milliseconds with the given SimpleDateFormat pattern, in the default time zone.
     */
    public static String getTimeStamp(String pattern, long time) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
        // Locale.ENGLISH keeps month and day names in English on any device.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(time));
    }

    public static String getTimeStamp(long time) {
        return getTimeStamp(Const.FORMAT.TIMESTAMP_FORMAT, time);
    }

    /**
     * Epoch milliseconds of a MM/dd/yyyy sale date, as SettingsUtils.getDate reads it.
     */
    public static long getTime(String date) {
        return SettingsUtils.getDate(date);
    }
}
