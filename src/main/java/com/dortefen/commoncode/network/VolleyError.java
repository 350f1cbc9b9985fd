package com.dortefen.commoncode.network;

/**
 * Base of the errors this engine reports. It is Volley's error, so Volley's own code (retry
 * policies, BasicNetwork) can pass it through, with a public setter for the time the network took.
 */
public class VolleyError extends com.android.volley.VolleyError {

    private long networkTimeMs;

    public VolleyError() {
        super();
    }

    public VolleyError(String message) {
        super(message);
    }

    public VolleyError(Throwable cause) {
        super(cause);
    }

    public VolleyError(com.android.volley.NetworkResponse response) {
        super(response);
    }

    /**
     * Volley keeps its own setter package-private, so the executors here set the time through this
     * one.
     */
    public void setNetworkTimeMs(long networkTimeMs) {
        this.networkTimeMs = networkTimeMs;
    }

    @Override
    public long getNetworkTimeMs() {
        return networkTimeMs != 0 ? networkTimeMs : super.getNetworkTimeMs();
    }

    /**
     * Turns an error thrown by Volley into one of this engine's: a missing connection keeps its
     * kind, any other keeps the server's response and has the Volley error as its cause.
     */
    public static VolleyError from(com.android.volley.VolleyError error) {
        if (error instanceof VolleyError) {
            return (VolleyError) error;
        }
        VolleyError converted = error instanceof com.android.volley.NoConnectionError
                ? new NoConnectionError(error.getCause() != null ? error.getCause() : error)
                : new VolleyError(error.networkResponse);
        if (converted.getCause() == null) {
            converted.initCause(error);
        }
        converted.setNetworkTimeMs(error.getNetworkTimeMs());
        return converted;
    }
}
