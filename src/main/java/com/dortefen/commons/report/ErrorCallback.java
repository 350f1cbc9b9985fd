package com.dortefen.commons.report;

/**
 * Receives the exceptions posted to ExceptionDispatcher.
 */
public interface ErrorCallback {
    void onError(Throwable e);
}
