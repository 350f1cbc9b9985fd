package com.dortefen.commoncode.network.request.okhttp;

import okhttp3.Request;

/**
 * Receives the times (System.currentTimeMillis) of one call: when its request was taken, when
 * the response arrived, and when it finished.
 */
public interface TimingListener {

    void onTiming(Request request, long startTime, long responseTime, long finishTime);
}
