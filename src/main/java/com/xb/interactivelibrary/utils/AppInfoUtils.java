/*
 * Static helpers that gather device facts for the SDK's requests: a random token string, the
 * newest last known location, and the active network type as a word. Apart from one shared
 * SecureRandom, they keep no state between calls.
 */
package com.xb.interactivelibrary.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.content.ContextCompat;

import java.security.SecureRandom;

/**
 * Facts about the device sent with the SDK's requests.
 */
public class AppInfoUtils {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Each character is drawn on its own, uniformly, from the 62 letters and digits. Length 0
     * gives an empty string, and a negative length makes the StringBuilder constructor throw.
     */
    public static String getRandomString(int length) {
        StringBuilder s = new StringBuilder(length);
        for (int i = 0; i < length; i++)
            s.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        return s.toString();
    }

    /** The newest last known fix of any enabled provider; null without a location permission or a fix. */
    public static Location getLocation(Context context) {
        // Either permission is enough; null is returned only when both are missing.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return null;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            // The newest reading wins: a network reading with time 2000 beats a GPS reading with
            // time 1000. No new location is requested, so a device with no stored reading gives
            // null.
            if (location != null && (best == null || location.getTime() > best.getTime()))
                best = location;
        }
        return best;
    }

    /** "wifi", "mobile", "other", or "none" when there is no connected network. */
    public static String getAPNTypeToString(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null NetworkInfo, meaning no active network at all, is treated like a network that is
        // present but not connected.
        if (info == null || !info.isConnected())
            return "none";
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "wifi";
            case ConnectivityManager.TYPE_MOBILE:
                return "mobile";
            default:
                return "other";
        }
    }
}
