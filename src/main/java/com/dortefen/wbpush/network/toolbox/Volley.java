/*
 * Each call builds a new, separate RequestQueue backed by its own pool of four network threads.
 */
package com.dortefen.wbpush.network.toolbox;

import android.content.Context;

import com.dortefen.wbpush.network.RequestQueue;

/**
 * Makes the push library's request queue.
 */
public class Volley {

    private static final int NETWORK_THREAD_POOL_SIZE = 4;

    public static RequestQueue newRequestQueue(Context context) {
        return new RequestQueue(NETWORK_THREAD_POOL_SIZE);
    }
}
