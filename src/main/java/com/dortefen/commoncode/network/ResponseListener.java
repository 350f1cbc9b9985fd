package com.dortefen.commoncode.network;

/**
 * Callbacks of a queued request: onStart when it enters the queue, then onResponse or
 * onErrorResponse, then onFinish.
 */
public interface ResponseListener<T> {

    void onStart();

    void onResponse(T response);

    void onErrorResponse(VolleyError error);

    void onFinish();
}
