package com.dortefen.wbpush.network;

/**
 * Why a request failed: no answer at all (statusCode -1, the cause says why), an HTTP error
 * status, or an answer that could not be read.
 */
public class NetworkError extends Exception {

    public final int statusCode;

    public NetworkError(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }

    public NetworkError(Throwable cause) {
        super(cause);
        this.statusCode = -1;
    }
}
