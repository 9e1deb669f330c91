/*
 * Helpers for an About dialog, MIUI detection and date parsing. about shows an AlertDialog whose
 * message getInfoMessage builds from the app label and version, the user's domain and login, and
 * two colored text resources. isMIUI tries MIUI-specific intents against the PackageManager. The
 * date methods parse fixed English-locale patterns into epoch milliseconds, return 0 on a parse
 * failure, and getCustomDate reformats the result.
 */
package com.solriro.simcasts.bidder.util;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.solriro.simcasts.bidder.BuildConfig;
import com.solriro.simcasts.bidder.R;
import com.solriro.simcasts.bidder.data.network.model.User;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SettingsUtils {

    /**
     * Message order: the version line with a newline on each side, Domain, User, a blank line,
     * then the gray and light-blue about texts joined by a space.
     */
    private static SpannableString getInfoMessage(Context context, User user) {
        SpannableString nextLine = new SpannableString("\n");

        SpannableString version = new SpannableString("\n" + getVersion(context) + "\n");
        SpannableString domain = new SpannableString("Domain: "+user.getDomain() + "\n");
        SpannableString username = new SpannableString("User: "+user.getLogin() + "\n");

        SpannableString textAbout = new SpannableString(context.getString(R.string.text_about_text));
        // The span covers the whole string, from 0 to its length, so every character takes the
        // color.
        textAbout.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray_42)), 0,
                textAbout.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString textAbout2= new SpannableString(context.getString(R.string.text_about_text2) + "\n");
        textAbout2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue_light)), 0,
                textAbout2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // TextUtils.concat keeps the spans of Spanned inputs, so the colors survive both
        // concatenations.
        SpannableString textAboutSum = new SpannableString(TextUtils.concat(textAbout, " ", textAbout2));
        return new SpannableString(TextUtils.concat(version, domain, username, nextLine, textAboutSum));
    }

    private static String getVersion(Context context)
    {
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
        } catch (final PackageManager.NameNotFoundException e) {
        }
        // Gives the label from PackageManager plus the version name, or only the app_name
        // resource when the lookup throws.
        return (applicationInfo != null)
                ? packageManager.getApplicationLabel(applicationInfo) + " v." + BuildConfig.VERSION_NAME
                : context.getString(R.string.app_name);
    }

    /**
     * The dialog needs a Context that can host windows, usually an Activity. The OK button only
     * dismisses it, and setCancelable lets back or an outside tap close it too.
     */
    public static void about(Context context, User user) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.about)
                .setIcon(R.mipmap.ic_launcher)
                .setMessage(getInfoMessage(context, user))
                .setPositiveButton(R.string.text_ok, (f, i) -> { f.dismiss(); })
                .setCancelable(true)
                .create()
                .show();
    }

    private static boolean isIntentResolved(Context ctx, Intent intent) {
        // MATCH_DEFAULT_ONLY limits the match to activities that accept CATEGORY_DEFAULT. A null
        // intent returns false without querying.
        return intent != null
                && ctx.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null;
    }

    public static boolean isMIUI(Context ctx) {
        // Returns true as soon as any one of the four MIUI intents or components resolves on this
        // device, and short-circuit evaluation skips the rest.
        return isIntentResolved(ctx, new Intent("miui.intent.action.OP_AUTO_START").addCategory(Intent.CATEGORY_DEFAULT))
                || isIntentResolved(
                ctx,
                new Intent().setComponent(
                        new ComponentName("com.miui.securitycenter",
                                "com.miui.permcenter.autostart.AutoStartManagementActivity")))
                || isIntentResolved(
                ctx,
                new Intent("miui.intent.action.POWER_HIDE_MODE_APP_LIST").addCategory(Intent.CATEGORY_DEFAULT))
                || isIntentResolved(
                ctx,
                new Intent().setComponent(
                        new ComponentName("com.miui.securitycenter", "com.miui.powercenter.PowerSettings")));
    }

    /**
     * Parses a month/day/four-digit-year string in the default time zone. On ParseException it
     * prints the stack trace and returns 0, which callers cannot tell apart from the epoch itself.
     */
    public static long getDate(String someDate) {

        long milliseconds = 0;
        SimpleDateFormat f = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
        try {
            Date d = f.parse(someDate);
            milliseconds = d.getTime();
            return milliseconds;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return milliseconds;
    }

    /**
     * Despite the name, the pattern does include seconds, and it uses a 12-hour clock with an
     * AM/PM marker. Failure returns 0 in the same way as getDate.
     */
    public static long getDateWithoutSeconds(String someDate) {

        long milliseconds = 0;
        SimpleDateFormat f = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);
        try {
            Date d = f.parse(someDate);
            milliseconds = d.getTime();
            return milliseconds;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return milliseconds;
    }

    /**
     * Turns the 12-hour, seconds-bearing input into a 24-hour "MM/dd/yyyy HH:mm" string with the
     * seconds dropped. Unparseable input formats epoch 0 in the default time zone instead of
     * failing.
     */
    public static String getCustomDate(String time) {
        Date date = new Date(SettingsUtils.getDateWithoutSeconds(time));
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm", Locale.ENGLISH);
        return sdf.format(date);
    }


}
