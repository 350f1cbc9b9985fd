/*
 * Base for uploading SOTER signatures. setRequest puts the source, signature JSON and signature
 * into the body, lets the subclass add fields, and then stores the body. The response bean is
 * saved with setResponseBean before the callback gets its result.
 */
package com.dortefen.loginsdk.login.remote;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.soter.wrapper.wrap_net.ISoterNetCallback;
import com.tencent.soter.wrapper.wrap_net.IWrapUploadSignature;
import com.dortefen.loginsdk.login.LoginConfig;
import com.dortefen.loginsdk.model.PassportCommonBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传支付授权签名的基类：请求体带来源、签名信息与签名，子类用onBuildParams补充字段并给出地址
 */
public abstract class RemoteUploadPayAuthBaseNet extends RemoteBase implements IWrapUploadSignature {

    private ISoterNetCallback<UploadSignatureResult> uploadCallback = null;

    public RemoteUploadPayAuthBaseNet(Context context) {
        super(context);
    }

    abstract void onBuildParams(JSONObject param);

    @Override
    public void setRequest(@NonNull UploadSignatureRequest request) {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(KEY_SOURCE, LoginConfig.source);
            jsonObj.put(KEY_INFO, request.signatureJson);
            jsonObj.put(KEY_SIGN, request.signatureData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after the common keys are set, so a subclass can read or overwrite them before the
        // body is stored.
        onBuildParams(jsonObj);
        setRequestJson(jsonObj);
    }

    @Override
    public void setCallback(ISoterNetCallback<UploadSignatureResult> callback) {
        uploadCallback = callback;
    }

    @Override
    JSONObject buildLocalResponse(JSONObject requestJson) {
        return new JSONObject();
    }

    @Override
    void handleResponse(PassportCommonBean responseJson) {
        setResponseBean(responseJson);
        if (uploadCallback != null) {
            // A null response gives the callback null instead of a failed result, unlike the
            // support check; otherwise success means code 0.
            uploadCallback.onNetEnd(responseJson == null ? null
                    : new UploadSignatureResult(responseJson.getCode() == 0));
        }
    }

    @Override
    public void execute() {
        super.execute();
    }
}
