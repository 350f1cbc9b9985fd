/*
 * Exposes the device's last known latitude and longitude to any caller, backed by a private
 * preferences file that refresh rewrites before each getter reads from it. The getters return what
 * is stored, not the raw scan result, so a failed or empty scan falls back to the earlier value.
 * The singleton keeps only the application context, so callers may pass any context.
 */
package com.dortefen.commons.components.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.dortefen.commons.AppConstants;
import com.dortefen.commons.log.Logger2;

import java.util.List;

/**
 * Last known position of the device. Each read asks the location service for the newest last-known
 * fix of any provider and keeps it, so a later read without permission or fix still returns the
 * last position seen ("" before any). Coordinates are decimal degree strings.
 */
public class LocationHelper {

    private static final String TAG = "LocationHelper";
    private static final String PREFS_NAME = "location";

    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    private static volatile LocationHelper instance;

    private final Context context;
    private final SharedPreferences prefs;

    private LocationHelper(Context context) {
        // The application context, not the caller's, is kept so the singleton cannot hold an
        // activity alive.
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static LocationHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (LocationHelper.class) {
                if (instance == null) {
                    instance = new LocationHelper(context);
                }
            }
        }
        return instance;
    }

    public String getLatitude() {
        // Refresh runs first so the read below sees the newest fix; when refresh stores nothing,
        // the earlier string is returned.
        refresh();
        return prefs.getString(AppConstants.LocationKeys.LAT_KEY, "");
    }

    public String getLongitude() {
        refresh();
        return prefs.getString(AppConstants.LocationKeys.LON_KEY, "");
    }

    @SuppressLint("MissingPermission")
    private void refresh() {
        // Either fine or coarse permission is enough; only when both are missing does it return
        // early, leaving the stored values as they were.
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (lm == null) {
                return;
            }
            Location newest = null;
            // Only enabled providers are listed, so a disabled provider's old fix is never
            // considered.
            List<String> providers = lm.getProviders(true);
            for (String provider : providers) {
                Location location = lm.getLastKnownLocation(provider);
                // Keeps the fix with the largest time: gps at 1000 and network at 2000 gives
                // network. The strict comparison keeps the first provider on a tie.
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
            if (newest != null) {
                // Both coordinates go in one edit; apply updates the in-memory values at once, so
                // the getter's read just after already sees them.
                prefs.edit()
                        .putString(AppConstants.LocationKeys.LAT_KEY, String.valueOf(newest.getLatitude()))
                        .putString(AppConstants.LocationKeys.LON_KEY, String.valueOf(newest.getLongitude()))
                        .apply();
            }
        } catch (Exception e) {
            // Any failure, such as a SecurityException from the service, is logged and leaves the
            // stored coordinates untouched.
            Logger2.error(TAG, "read last known location error", e);
        }
    }
}
