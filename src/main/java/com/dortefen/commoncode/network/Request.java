package com.dortefen.commoncode.network;

import com.android.volley.RetryPolicy;

import java.util.Map;

import org.apache.http.HttpEntity;

/**
 * A request of this engine. It is a Volley request, so markers, cancelling, cache keys, retry
 * policy and form encoding of getParams() are Volley's; it adds a finished state for the
 * synchronous executors, an entity body for uploads, and parse hooks in this engine's types.
 */
public abstract class Request<T> extends com.android.volley.Request<T> {

    private volatile boolean finished;

    public Request(int method, String url, com.android.volley.Response.ErrorListener listener) {
        super(method, url, listener);
    }

    /**
     * Ends the request with a last marker. Volley keeps its own finish for its queue, so the
     * executors here use this one.
     */
    public void finish(String tag) {
        addMarker(tag);
        finished = true;
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * Allows this many retries, keeping the current timeout and backoff multiplier.
     */
    public void setRetryLimit(int limit) {
        RetryPolicy policy = getRetryPolicy();
        int timeoutMs = policy != null ? policy.getCurrentTimeout() : DefaultRetryPolicy.DEFAULT_TIMEOUT_MS;
        float backoff = policy instanceof com.android.volley.DefaultRetryPolicy
                ? ((com.android.volley.DefaultRetryPolicy) policy).getBackoffMultiplier()
                : DefaultRetryPolicy.DEFAULT_BACKOFF_MULT;
        setRetryPolicy(new DefaultRetryPolicy(timeoutMs, limit, backoff));
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        try {
            return super.getHeaders();
        } catch (com.android.volley.AuthFailureError e) {
            throw narrow(e);
        }
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        try {
            return super.getParams();
        } catch (com.android.volley.AuthFailureError e) {
            throw narrow(e);
        }
    }

    /**
     * getParams() form-encoded, or null when there are none.
     */
    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
            return super.getBody();
        } catch (com.android.volley.AuthFailureError e) {
            throw narrow(e);
        }
    }

    /**
     * Body of a request whose method is -1 (POST when there is a body).
     */
    @Override
    public byte[] getPostBody() throws AuthFailureError {
        try {
            return super.getPostBody();
        } catch (com.android.volley.AuthFailureError e) {
            throw narrow(e);
        }
    }

    /**
     * A body given as an entity (file or multipart upload), sent instead of getBody(); null when
     * the request has none.
     */
    public HttpEntity getBodyEntity() throws AuthFailureError {
        return null;
    }

    /**
     * Parses the body on the worker thread; errors are returned as {@link Response#error}.
     */
    public abstract Response<T> parseNetworkResponse(NetworkResponse response);

    /**
     * Lets a subclass replace a network error with a more specific one. Returns it unchanged.
     */
    public VolleyError parseNetworkError(VolleyError error) {
        return error;
    }

    /** Volley's dispatchers parse through this engine's hook. */
    @Override
    protected final com.android.volley.Response<T> parseNetworkResponse(
            com.android.volley.NetworkResponse response) {
        return parseNetworkResponse(NetworkResponse.from(response)).toVolley();
    }

    @Override
    protected final com.android.volley.VolleyError parseNetworkError(com.android.volley.VolleyError error) {
        return parseNetworkError(VolleyError.from(error));
    }

    private static AuthFailureError narrow(com.android.volley.AuthFailureError e) {
        return e instanceof AuthFailureError ? (AuthFailureError) e : new AuthFailureError(e.getMessage(), e);
    }
}
