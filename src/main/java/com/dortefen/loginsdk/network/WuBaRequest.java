/*
 * Runs one network task once on a background thread and reports the outcome. execute moves the
 * state from IDLE to START. The worker then performs the request, turns the HTTP response into a
 * parsed result or an error, and offers it to GlobalResponseHandler before the task's callback.
 * The response, result and error fields carry data between these steps. deliverResult is public so
 * GlobalResponseHandler can report dialog outcomes later. Instances are created only through the
 * nested task classes' build().
 */
package com.dortefen.loginsdk.network;

import android.text.TextUtils;

import com.dortefen.loginsdk.log.LOGGER;
import com.dortefen.loginsdk.model.UserCenter;
import com.dortefen.loginsdk.task.BackgroundTask;
import com.dortefen.loginsdk.task.TaskRunner;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public final class WuBaRequest<R> {

    private final static int IDLE = 0;      //默认情况
    private final static int START = 1;     //开始请求
    private final static int END = 2;       //请求结束
    private final static int CANCEL = 3;    //请求取消
    private final static String NULL_DATA_MESSAGE = "data is null";

    /**
     * IDLE until execute, START while running, END once a callback got a success or an error, and
     * CANCEL whenever cancel() is called.
     */
    private final AtomicInteger state = new AtomicInteger(IDLE);
    private RequestTask<R> task;
    private R result;
    private NetResponse response;
    private Exception error;
    static final String TAG = "WubaRequest";

    private WuBaRequest(RequestTask<R> task) {
        this.task = task;
    }

    public WuBaRequest<R> execute() {
        // The lock makes the check-then-set atomic, so only the first execute starts work. Later
        // calls, and calls made after cancel(), return without running.
        synchronized (state) {
            if (state.get() != IDLE)
                return this;
            state.set(START);
        }

        TaskRunner.execute(new BackgroundTask("NetWork") {
            @Override
            public void run() {
                // The steps must run in this order: parseResult reads what doRequest stored, and
                // dispatchResult reads what parseResult left.
                doRequest();
                parseResult();
                dispatchResult();
            }
        });

        return this;
    }

    public boolean isRunning() {
        return state.get() == START;
    }

    public boolean isCancel() {
        return state.get() == CANCEL;
    }

    /**
     * Only changes the state. The running request is not interrupted, and the callback later gets
     * onCancel instead of a result.
     */
    public void cancel() {
        state.set(CANCEL);
    }

    private void doRequest() {
        // Exceptions are stored in error rather than thrown, so the worker always goes on to
        // parseResult and dispatchResult.
        try {
            LOGGER.d(TAG, "request , url = " + task.getUrl());
            response = task.performRequest();
            LOGGER.d(TAG, "success , jsonResult = " + response.body);
        } catch (Exception e) {
            e.printStackTrace();
            error = e;
            LOGGER.d(TAG, "error , ", e);
        }
    }

    private void parseResult() {
        if (error != null)
            return;
        if (null == response) {
            error = new Exception("jsonResult is null");
            return;
        }
        // Without a parser, result and error both stay null, so the callback receives
        // onSuccess(null). With a parser, a throw leaves result null, and the null check below
        // then replaces the parse exception with a ResultNullException that carries the raw body.
        if (task.getParser() != null) {
            try {
                String jsonStr = buildResultJson();
                result = task.getParser().parse(jsonStr);
            } catch (Exception e) {
                e.printStackTrace();
                error = e;
            }

            if (result == null) {
                error = new ResultNullException(NULL_DATA_MESSAGE + " , jsonResult = " + response.body);
            }
        }
    }

    /**
     * 生成Json串
     */
    private String buildResultJson() {
        String result;
        // Non-200 responses are replaced with a synthetic JSON body holding code -777, the retry
        // message and the HTTP code. For example, a 302 with a Location header yields {code:-777,
        // msg, httpcode:302, data:{httplocation:<Location>}}, while a 500 has no data key.
        if (response.code == 200) {
            result = response.body;
        }else{
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("code", -777);
                jsonObject.put("msg", "网络连接失败，请重试");
                jsonObject.put("httpcode", response.code);
            } catch (JSONException e) {
                e.printStackTrace();
                LOGGER.d(TAG, "generateResultStr encode jsonObject error", e);
            }
            // 请求跟踪逻辑
            if (response.code == 301 || response.code == 302) {
                if (response.headers != null) {
                    String location = response.headers.get("Location");
                    if (!TextUtils.isEmpty(location)) {
                        try {
                            JSONObject object = new JSONObject();
                            object.put("httplocation", location);
                            jsonObject.put("data", object);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LOGGER.d(TAG , "generateResultStr encode httplocation error", e);
                        }
                    }
                }
            }
            result = jsonObject.toString();
        }
        return result;
    }


    private void dispatchResult() {
        // GlobalResponseHandler gets the first look. When it takes over, the callback is not
        // called now and the login request status is reset to Ready.
        if (!GlobalResponseHandler.handleResponse(this, result)) {


            if (task.getCallback() != null) {
                // Callbacks flagged for the UI thread are handed to TaskRunner as a plain
                // Runnable; otherwise they run directly on this worker thread.
                if (task.isCallbackOnUiThread()) {
                    TaskRunner.execute(new Runnable() {
                        @Override
                        public void run() {
                            deliverResult(result, error);
                        }
                    });
                } else {
                    deliverResult(result, error);
                }
            }
        }else{
            LOGGER.d(TAG, "进入挑战流程、重置登录流程状态，但是类型不改变");
            UserCenter.getInstance().setRequestStatus(UserCenter.RequestStatus.Ready);
        }
    }

    public void deliverResult(R result, Exception error) {
        // A cancelled request gets onCancel whatever the result. Otherwise the state becomes END,
        // and a non-null error takes precedence over the result.
        if (task.getCallback() != null) {
            if (isCancel()) {
                task.getCallback().onCancel();
            } else {
                state.set(END);
                if (error != null) {
                    task.getCallback().onError(error);
                } else {
                    task.getCallback().onSuccess(result);
                }
            }
        }
    }

    public RequestTask<R> getTask() {
        return task;
    }

    public static class TaskRequest<R> extends RequestTask<R> {
        /**
         * Builds a WuBaRequest for this task and performs the call through
         * NetRequestHelper.request.
         */
        public TaskRequest(String url) {
            super(url);
        }

        @Override
        public WuBaRequest<R> build() {
            return new WuBaRequest<R>(this);
        }

        @Override
        protected NetResponse performRequest() throws Exception {
            return NetRequestHelper.request(this);
        }
    }

    public static class AltTaskRequest<R> extends RequestTask<R> {

        /**
         * Has the same build and perform steps as TaskRequest.
         */
        public AltTaskRequest(String url) {
            super(url);
        }

        @Override
        public WuBaRequest<R> build() {
            return new WuBaRequest<R>(this);
        }

        @Override
        protected NetResponse performRequest() throws Exception {
            return NetRequestHelper.request(this);
        }
    }

    public static class ResultNullException extends Exception {
        /**
         * Set as the error when the parser returns null, with the raw body in its message.
         */
        public ResultNullException(String detailMessage) {
            super(detailMessage);
        }
    }


}
