package com.dortefen.commoncode.network;

import android.content.Context;

/**
 * Performs a request on the network. Also the entry to the device's connectivity, which the
 * engine sets up once and checks before each call.
 */
public interface Network extends com.android.volley.Network {

    NetworkResponse performRequest(Request<?> request) throws VolleyError;

    static void init(Context context) {
        NetworkState.init(context);
    }

    static NetworkState getInstance() {
        return NetworkState.getInstance();
    }
}
