package com.dortefen.commoncode.network;

/**
 * Thrown while a request's headers or body are built. It is Volley's own kind, because the
 * request methods that throw it override Volley's.
 */
public class AuthFailureError extends com.android.volley.AuthFailureError {

    public AuthFailureError() {
        super();
    }

    public AuthFailureError(String message) {
        super(message);
    }

    public AuthFailureError(String message, Exception reason) {
        super(message, reason);
    }
}
