/*
 * Reads device identifiers and build details. getPhoneSerial folds three identifiers into a UUID,
 * getDeviceId prefers the telephony id and falls back to ANDROID_ID, and getDeviceName with
 * getAllPhoneParameters makes a readable model and OS-version label. getImeiObservable wraps
 * getDeviceId in an RxJava stream.
 */
package com.solriro.simcasts.bidder.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.UUID;

public class PhoneUtils {

    public static String getPhoneSerial(Context context) {
        final TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);

        // The TelephonyManager identifier calls need the phone-state permission, so this method
        // depends on the app holding it.
        final String deviceId  = tm.getDeviceId();
        final String serial  = tm.getSimSerialNumber();
        final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Any null identifier is replaced by an empty string before hashing, so the same inputs
        // always give the same UUID. The ANDROID_ID hash becomes the high 64 bits. The device id
        // hash, shifted into the upper 32 bits and OR-ed with the SIM serial hash, becomes the low
        // 64 bits.
        final UUID deviceUuid = new UUID((androidId != null ? androidId : "").hashCode(), ((long)(deviceId != null? deviceId : "").hashCode() << 32) | (serial != null? serial : "").hashCode());
        return deviceUuid.toString();
    }

    public static String getDeviceId(Context context){
        final TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        // getDeviceId is called twice: once for the null test and once for the result. ANDROID_ID
        // is used only when the telephony id is null.
        return (tm.getDeviceId()!= null)? tm.getDeviceId(): Settings.Secure.getString(context.getApplicationContext()
                .getContentResolver(), Settings.Secure.ANDROID_ID );
    }

    public static String getAllPhoneParameters(){
        return getDeviceName() + " " + getAndroidVersion();
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The test is case-sensitive. For manufacturer "acme" and model "acme X1" it returns "Acme
        // X1", and for model "X1" it returns "Acme X1" built from the capitalized manufacturer, a
        // space and the model.
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    private static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Only the first character changes, and the rest is kept as it is. Null or empty input returns
     * "".
     */
    private static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * Unlike the other helpers this is an instance method. The identifier lookup runs when the
     * stream is subscribed, on whatever scheduler the subscriber uses, not when the method is
     * called.
     */
    public Observable<String> getImeiObservable(Context context){
        return Observable.just(context)
                .flatMap(new Function<Context, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(Context context) throws Exception {
                        return Observable.just(getDeviceId(context));
                    }
                });
    }

}
