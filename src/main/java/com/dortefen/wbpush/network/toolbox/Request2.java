package com.dortefen.wbpush.network.toolbox;

import com.dortefen.wbpush.network.NetworkError;
import com.dortefen.wbpush.network.Response2;

import java.util.Collections;
import java.util.Map;

/**
 * One HTTP request of the push library and what to do with its answer. Subclasses give the body
 * and parse the answer; getHeaders may be overridden to add headers.
 */
public abstract class Request2<T> {

    public interface Method {
        int GET = 0;
        int POST = 1;
    }

    private static final int DEFAULT_TIMEOUT_MS = 10000;

    private final int method;
    private final String url;
    private final Response2.ErrorListener errorListener;
    private boolean shouldCache = true;

    public Request2(int method, String url, Response2.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    public byte[] getBody() {
        return null;
    }

    public int getTimeoutMs() {
        return DEFAULT_TIMEOUT_MS;
    }

    /**
     * Whether the connection may answer from, and store into, the HTTP response cache if one is
     * installed.
     */
    public final Request2<?> setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        return this;
    }

    public final boolean shouldCache() {
        return shouldCache;
    }

    public abstract Response2<T> parseNetworkResponse(int statusCode, byte[] data, Map<String, String> headers);

    public abstract void deliverResponse(T response);

    public void deliverError(NetworkError error) {
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }
}
