/*
 * Rebuilds each outgoing request with the headers that HeaderUtils produces for the request's full
 * URL, then passes it on down the chain.
 */
package com.dortefen.commons.network.cheetah.interceptor;

import com.dortefen.commons.AppContextHolder;
import com.dortefen.commons.utils.HeaderUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInjectInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // 注入Header
        Request originalRequest = chain.request();
        Map<String, String> headerMaps = HeaderUtils.getInstance(AppContextHolder.mAppContext).getHeaders(originalRequest.url().toString());
        // Entries with null values are dropped before Headers is built, because Headers.of rejects
        // null names and values.
        Map<String, String> validHeaders = new HashMap<>();
        for (Map.Entry<String, String> entry: headerMaps.entrySet()) {
            if (entry.getValue() != null && entry.getValue() != null) {
                validHeaders.put(entry.getKey(), entry.getValue());
            }
        }
        Headers headers = Headers.of(validHeaders);
        Request.Builder builder = originalRequest.newBuilder();
        // headers() replaces the whole set, so a header already on the original request is kept
        // only if HeaderUtils returns it again.
        builder.headers(headers);

        return chain.proceed(builder.build());
    }
}
