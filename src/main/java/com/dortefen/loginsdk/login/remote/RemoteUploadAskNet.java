/*
 * Uploads the app's key JSON (the ASK) and its signature to the server and reports whether the
 * upload worked. setRequest, from the IWrapUploadKeyNet interface, passes the UploadRequest to
 * sendUploadRequest, which builds the JSON body and stores it with setRequestJson. execute then
 * hands control to RemoteBase. The outcome comes back through handleResponse, which turns it into
 * an UploadResult for the callback stored by setCallback. The callback has to be set before the
 * response arrives, or the result is dropped.
 */
package com.dortefen.loginsdk.login.remote;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.soter.wrapper.wrap_net.ISoterNetCallback;
import com.tencent.soter.wrapper.wrap_net.IWrapUploadKeyNet;
import com.dortefen.loginsdk.login.LoginConfig;
import com.dortefen.loginsdk.model.PassportCommonBean;
import com.dortefen.loginsdk.network.ApiUrls;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传 ASK 的网络请求接口实现
 */
public class RemoteUploadAskNet extends RemoteBase
        implements IWrapUploadKeyNet {
    private static final String TAG = "RemoteUploadASK";
    public static final String ASK_KEY = "ask";
    /**
     * 可理解成是接口返回的一个 bool 的 key 对应
     */
    private static final String RESULT_KEY = "result";

    /**
     * Stays null until setCallback is called; while it is null, handleResponse discards every
     * response.
     */
    private ISoterNetCallback<UploadResult> callback = null;

    public RemoteUploadAskNet(Context context) {
        super(context);
    }

    /**
     * 构造本地的 response json object，result 为 false
     */
    @Override
    JSONObject buildLocalResponse(JSONObject param) {
        JSONObject resultJson = new JSONObject();
        try {
            resultJson.put(RESULT_KEY, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resultJson;
    }

    /**
     * 调用接口，发起一个网络请求
     */
    @Override
    public void execute() {
        super.execute();
    }


    @Override
    void handleResponse(PassportCommonBean responseObj) {
        if (callback != null) {
            // A null response is passed on as a null result. Otherwise the upload succeeded only
            // when the server answers code 0.
            if (responseObj == null) {
                callback.onNetEnd(null);
            } else {
                callback.onNetEnd(new UploadResult(responseObj.getCode() == 0));
            }
        }
    }

    @Override
    public void setRequest(@NonNull Object req) {
        // The cast throws ClassCastException when req is not an UploadRequest, so callers must
        // pass that type.
        sendUploadRequest((UploadRequest)req);
    }

    public void sendUploadRequest(@NonNull UploadRequest request) {
        JSONObject params = new JSONObject();
        // The body carries four keys: app id and source from LoginConfig, the key JSON under
        // "ask", and its signature under "sign".
        try {
            params.put("appid", LoginConfig.appId);
            params.put("source", LoginConfig.source);
            params.put(ASK_KEY, request.mKeyJson);
            params.put("sign", request.mKeyJsonSignature);
        } catch (JSONException e) {
            // A JSONException is only printed, and the body is stored anyway, so any key that
            // fails and every key after it is missing from the request.
            e.printStackTrace();
        }
        this.setRequestJson(params);
    }

    /**
     * 通过 STRING 类型的 json 提取需要的 pub_key 数据
     *
     * @param data json 数据
     * @return 对应的 pub_key 解析结果
     */
    private String parsePubKey(String data) {
        // Returns null when data is not valid JSON or has no "pub_key" string, because getString
        // throws in both cases and the catch falls through to the final return.
        try {
            JSONObject res = new JSONObject(data);
            return res.getString("pub_key");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void setCallback(ISoterNetCallback<UploadResult> callback) {
        this.callback = callback;
    }

    @Override
    protected String getUrl() {
        return ApiUrls.getUploadAskUrl();
    }
}
