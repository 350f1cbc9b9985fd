package com.dortefen.commoncode.network;

/**
 * The device has no connection, or the server could not be reached at all.
 */
public class NoConnectionError extends VolleyError {

    public NoConnectionError() {
        super();
    }

    public NoConnectionError(Throwable reason) {
        super(reason);
    }
}
