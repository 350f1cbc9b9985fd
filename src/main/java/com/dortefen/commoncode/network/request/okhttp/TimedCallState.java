/*
 * CallState that records timestamps around one exchange and reports them to a listener shared by
 * all instances. startTime is taken each time the request is read. responseTime and finishTime are
 * both taken when the response is stored, and at that point the listener receives the request and
 * the three times.
 */
package com.dortefen.commoncode.network.request.okhttp;

import okhttp3.Request;
import okhttp3.Response;

@Deprecated
public class TimedCallState extends CallState {

    private long startTime;
    private long responseTime;
    private long finishTime;
    private Request request;
    private static TimingListener timingListener;

    @Override
    Request getRequest() {
        request = super.getRequest();
        startTime = System.currentTimeMillis();
        return request;
    }

    @Override
    void setResponse(Response response) {
        super.setResponse(response);
        responseTime = System.currentTimeMillis();

        finishTime = System.currentTimeMillis();
        notifyTimingListener();
    }

    public static void setTimingListener(TimingListener timingListener) {
        TimedCallState.timingListener = timingListener;
    }

    private void notifyTimingListener() {
        TimingListener listener = TimedCallState.timingListener;
        if (listener != null) {
            listener.onTiming(request, startTime, responseTime, finishTime);
        }
    }

}
