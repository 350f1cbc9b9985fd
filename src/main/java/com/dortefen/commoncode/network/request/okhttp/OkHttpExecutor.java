/*
 * Process-wide singleton that runs a CallState's request synchronously on a shared OkHttpClient
 * and records the Call, Response or exception back into that CallState. It also holds the
 * HeaderProvider that ResultCall asks for extra headers per URL. When no client has been set, one
 * with LoggingInterceptor is created lazily on the first execute.
 */
package com.dortefen.commoncode.network.request.okhttp;

import com.dortefen.commoncode.network.toolbox.HeaderProvider;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkHttpExecutor {

    private HeaderProvider headerProvider;
    private OkHttpClient mClient;

    /**
     * Holder idiom: the instance is created on the first getInstance call, and class
     * initialization makes that creation thread-safe.
     */
    private static class SingletonHolder {
        private static final OkHttpExecutor INSTANCE = new OkHttpExecutor();
    }

    private OkHttpExecutor(){

    }

    public HeaderProvider getHeaderProvider() {
        return headerProvider;
    }

    public void setHeaderProvider(HeaderProvider headerProvider) {
        this.headerProvider = headerProvider;
    }

    public void setClient(OkHttpClient client) {
        this.mClient = client;
    }

    public static final OkHttpExecutor getInstance(){
        return SingletonHolder.INSTANCE;
    }

    public OkHttpClient getClient() {
        return mClient;
    }

    /**
     * Failures are recorded rather than thrown: a missing request and any exception from the call
     * end up in the state's exception, which callers must check before reading the response. The
     * Call is stored before executing, so cancel can reach it while execute blocks.
     */
    public void execute(CallState callState){

        Call call = createCall(callState);
        if(call == null) {
            callState.setException(new Exception(OkHttpExecutor.class.getSimpleName() + ":call is empty!"));
            return;
        }

        callState.setCall(call);
        try {
            callState.setResponse(call.execute());
        } catch (Exception e) {
            callState.setException(e);
        }
    }

    private Call createCall(CallState callState) {
        if(callState == null) return null;
        Request request = callState.getRequest();
        if(request == null) return null;
        if (mClient == null) {
            mClient = new OkHttpClient.Builder().addNetworkInterceptor(new LoggingInterceptor()).build();
        }
        return mClient.newCall(request);
    }

    @Deprecated
    public static void setDefaultClient(OkHttpClient client) {
    }

}
