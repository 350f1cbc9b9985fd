package com.dortefen.rn.debug;

import android.content.Context;

/**
 * Receives every error of the React Native container: bundle loading, runtime start and native
 * module calls. The context is the page the error happened on, or the application.
 */
public interface RNExceptionHandler {

    void handle(Context context, Throwable throwable);
}
