package com.telnetor.sdk.base.net;

import com.telnetor.sdk.base.Param;
import com.telnetor.sdk.base.RequestParams;
import com.telnetor.sdk.base.config.RequestConfig;
import com.telnetor.sdk.base.result.ResultCode;
import com.telnetor.sdk.net.callback.BasePresenter;
import com.telnetor.sdk.net.cookie.CookieManager2;
import com.telnetor.sdk.util.Logger2;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One payment request: posts its parameters as a form to url on the calling thread (a task
 * thread), hands the reply text to handleResponse, and delivers what that reports to the
 * presenter of its RequestConfig on the main thread.
 */
public abstract class BaseRequest {
    private static final String TAG = "BaseRequest";
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();

    protected String url;
    private final RequestConfig config;

    public BaseRequest(RequestConfig config) {
        this.config = config;
    }

    /**
     * Sends params followed by customParams (either may be null) and reports under tag. A reply
     * that does not arrive reaches handleResponse as null, and one it cannot read is reported as
     * ResultCode.EMPTY_RESULT.
     */
    public void send(String tag, Object additionMsg, RequestParams params, RequestParams customParams) {
        HashMap mapExtra = new HashMap();
        if (additionMsg != null) {
            mapExtra.put("additionMsg", additionMsg);
        }
        String result = null;
        try {
            FormBody.Builder form = new FormBody.Builder();
            addParams(form, params);
            addParams(form, customParams);
            Request.Builder request = new Request.Builder().url(url).post(form.build());
            String cookie = CookieManager2.getCookieHeader();
            if (cookie != null) {
                request.header("Cookie", cookie);
            }
            Response response = CLIENT.newCall(request.build()).execute();
            try {
                ResponseBody body = response.body();
                if (response.isSuccessful() && body != null) {
                    result = body.string();
                } else {
                    Logger2.warn(TAG, url + " answered " + response.code());
                }
            } finally {
                response.close();
            }
        } catch (Exception e) {
            Logger2.warn(TAG, url + " failed: " + e);
        }
        try {
            handleResponse(tag, result, mapExtra);
        } catch (RuntimeException e) {
            Logger2.warn(TAG, url + " reply not understood: " + e);
            onFailure(tag, "" + ResultCode.EMPTY_RESULT.getValue(), ResultCode.EMPTY_RESULT.getMessage(), mapExtra);
        }
    }

    private static void addParams(FormBody.Builder form, RequestParams params) {
        if (params == null) {
            return;
        }
        for (Param param : params) {
            if (param.key != null) {
                form.add(param.key, param.value == null ? "" : String.valueOf(param.value));
            }
        }
    }

    /**
     * Reads the reply (null when none arrived) and reports it through onSuccess or onFailure.
     */
    public abstract void handleResponse(String tag, Object result, HashMap mapExtra);

    protected void onSuccess(final String tag, final Object data, final HashMap extra) {
        config.deliver(new RequestConfig.Delivery() {
            @Override
            public void deliverTo(BasePresenter presenter) {
                presenter.onSuccess(tag, data, extra);
            }
        });
    }

    protected void onFailure(final String tag, final String code, final String message, final HashMap extra) {
        config.deliver(new RequestConfig.Delivery() {
            @Override
            public void deliverTo(BasePresenter presenter) {
                presenter.onFailure(tag, code, message, extra);
            }
        });
    }
}
