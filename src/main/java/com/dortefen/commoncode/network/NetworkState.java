package com.dortefen.commoncode.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity of the device, checked before a request goes out. init must run first (the
 * engine's setup does it).
 */
public class NetworkState {

    private static volatile NetworkState instance;

    private final Context context;

    private NetworkState(Context context) {
        this.context = context;
    }

    /**
     * Keeps the application context; later calls replace it.
     */
    public static void init(Context context) {
        if (context != null) {
            instance = new NetworkState(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context);
        }
    }

    public static NetworkState getInstance() {
        NetworkState state = instance;
        if (state == null) {
            throw new IllegalStateException("NetworkState must be init before use.");
        }
        return state;
    }

    public boolean isConnected() {
        return isConnected(context);
    }

    /**
     * True when the active network is connected or connecting. Without the permission to ask,
     * the answer is true, and the request itself reports a failure.
     */
    public static boolean isConnected(Context context) {
        try {
            ConnectivityManager manager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager == null) {
                return true;
            }
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null && info.isConnectedOrConnecting();
        } catch (SecurityException e) {
            return true;
        }
    }
}
