/*
 * Supplies the defaults EngineBuilder uses for any component the caller left unset: an
 * OkHttpClient, a header provider and an OOM listener.
 */
package com.dortefen.commoncode.network.request;

import android.util.Log;

import com.dortefen.commoncode.network.oom.LimitInfo;
import com.dortefen.commoncode.network.oom.OomReporter;
import com.dortefen.commoncode.network.toolbox.HeaderProvider;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Default components for {@link EngineBuilder}.
 */
public class HttpFactory {
    /**
     * create http client
     *
     * @return
     */
    public static OkHttpClient createClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connect, write and read timeouts are each 60 seconds, and failed connections are not
        // retried.
        builder.connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false);
        return builder.build();
    }

    /**
     * create params Provider
     *
     * @return
     */
    public static HeaderProvider createParamsProvider() {
        // Each getHeaders call returns a new empty HashMap, whatever the param.
        return new HeaderProvider() {
            @Override
            public Map<String, String> getHeaders(String param) {
                return new HashMap<>();
            }
        };
    }

    /**
     * create oom listener
     *
     * @return
     */
    public static OomReporter.OomListener createListener() {
        return new OomReporter.OomListener() {
            @Override
            public long getMemoryLimit() {
                // With Long.MAX_VALUE as the limit, LimitChecker's min(limit, free) equals the
                // free heap, so available memory alone decides whether a response is over the
                // limit.
                return Long.MAX_VALUE;
            }

            @Override
            public void onLimitExceeded(LimitInfo info) {
                // Logs under tag http, with the url followed directly by the JSON and no
                // separator.
                Log.i("http", "limit-" + info.url + info.toJson());
            }
        };
    }
}
