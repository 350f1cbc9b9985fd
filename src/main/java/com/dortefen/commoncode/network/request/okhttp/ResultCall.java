/*
 * Call2 that runs one RequestBuilder synchronously through OkHttp and returns the parsed result.
 * One CallState is kept for the object's lifetime: each execute clears it, builds or rebuilds the
 * OkHttp request, runs it through the singleton executor and parses the response. cancel acts on
 * the Call stored in that same state.
 */
package com.dortefen.commoncode.network.request.okhttp;

import com.dortefen.commoncode.network.Network;
import com.dortefen.commoncode.network.NoConnectionError;
import com.dortefen.commoncode.network.request.Call2;
import com.dortefen.commoncode.network.request.RequestBuilder;

import okhttp3.Request;
import okhttp3.Response;

public class ResultCall<T> implements Call2<T> {

    private OkHttpExecutor executor;
    private RequestBuilder<T> request;
    private CallState callState;

    public ResultCall(OkHttpExecutor executor, RequestBuilder<T> request) {
        this.executor = executor;
        this.request = request;
        callState = new CallState();
    }

    @Override
    public T execute() throws Throwable {
        // 无网络时不发起请求
        if (!Network.getInstance().isConnected()) {
            throw new NoConnectionError();
        }
        // The previous request is read before the reset clears it, so a second execute only
        // refreshes that request's headers instead of building a new one.
        Request requestOk = callState.getRequest();
        resetCallState(callState);

        Request requestOk2 = requestOk == null ? HttpRequestHelper.buildRequest(request, executor.getHeaderProvider().getHeaders(request.getUrl())) :
                HttpRequestHelper.rebuildRequest(request, requestOk, executor.getHeaderProvider().getHeaders(request.getUrl()));
        callState.setRequest(requestOk2);

        OkHttpExecutor.getInstance().execute(callState);
        // A failure recorded by the executor is rethrown as it is.
        if (callState.getException() != null) {
            throw callState.getException();
        }

        return HttpRequestHelper.parseResponse(request,callState);
    }

    @Override
    public void cancel() {
        if (callState == null || callState.getCall() == null || callState.getCall().isCanceled()) {
            return;
        }

        callState.getCall().cancel();
    }

    private void resetCallState(CallState callState) {
        if (callState != null) {
            callState.setCall(null);
            callState.setException(null);
            callState.setRequest((Request) null);
            callState.setResponse((Response) null);
        }
    }
}
