package com.dortefen.commoncode.network;

/**
 * A parsed response: either a result with the cache entry to store, or an error.
 */
public class Response<T> {

    /** Parsed result, or null on error. */
    public final T result;

    /** Cache entry to store for this response, or null. */
    public final Cache.Entry cacheEntry;

    /** The error, or null on success. */
    public final VolleyError error;

    /** True when this is a soft-expired cache hit and a fresh response follows. */
    public boolean intermediate = false;

    private Response(T result, Cache.Entry cacheEntry, VolleyError error) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = error;
    }

    public static <T> Response<T> success(T result, Cache.Entry cacheEntry) {
        return new Response<T>(result, cacheEntry, null);
    }

    public static <T> Response<T> error(VolleyError error) {
        return new Response<T>(null, null, error);
    }

    public boolean isSuccess() {
        return error == null;
    }

    /**
     * The same response in Volley's form, for Volley's dispatchers.
     */
    com.android.volley.Response<T> toVolley() {
        com.android.volley.Response<T> response = isSuccess()
                ? com.android.volley.Response.success(result, cacheEntry)
                : com.android.volley.Response.<T>error(error);
        response.intermediate = intermediate;
        return response;
    }
}
