/*
 * Mutable holder that carries one OkHttp exchange between the caller and OkHttpExecutor: the
 * request to send goes in, and the executor fills in the Call, the Response or the Exception. The
 * setters other than setRequest are package-private, so only classes in this package can record
 * results.
 */
package com.dortefen.commoncode.network.request.okhttp;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class CallState {

    private Request request;
    private Response response;
    private Exception mException;
    private Call call;

    public void setRequest(Request request) {
        this.request = request;
    }

    /**
     * 获取 OkHttp 响应
     *
     * @return Response
     */
    public Response getResponse() {
        return response;
    }

    public Exception getException() {
        return mException;
    }

    public Call getCall() {
        return call;
    }

    Request getRequest() {
        return request;
    }

    void setResponse(Response response) {
        this.response = response;
    }

    void setException(Exception mException) {
        this.mException = mException;
    }

    void setCall(Call call) {
        this.call = call;
    }
}
