/*
 * Uploads a SOTER signature to the finger-login URL and turns the reply into an
 * UploadSignatureResult. A reply with code 0 keeps the bean, writes ppu and user id to
 * DeviceIdentity, reports success and saves any non-empty token. Other codes report failure and
 * keep the bean. A null reply is reported as null.
 */
package com.dortefen.loginsdk.login.remote;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.soter.wrapper.wrap_net.ISoterNetCallback;
import com.tencent.soter.wrapper.wrap_net.IWrapUploadSignature;
import com.dortefen.loginsdk.data.DeviceIdentity;
import com.dortefen.loginsdk.data.TokenStore;
import com.dortefen.loginsdk.login.LoginConfig;
import com.dortefen.loginsdk.model.PassportCommonBean;
import com.dortefen.loginsdk.network.ApiUrls;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteFingerLogin extends RemoteBase implements IWrapUploadSignature {
    private static final String TAG = "SoterDemo.RemoteFingerLoginSoter";
    private ISoterNetCallback<UploadSignatureResult> uploadCallback = null;

    @Override
    public void setRequest(@NonNull UploadSignatureRequest request) {
        buildRequestJson(request);
    }

    public RemoteFingerLogin(Context context) {
        super(context);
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
    protected String getUrl() {
        return ApiUrls.getFingerLoginUrl();
    }

    /**
     * 构造签名请求
     *
     * @param request 签名请求参数
     */
    public void buildRequestJson(@NonNull UploadSignatureRequest request) {
        // The body holds source from LoginConfig, info as the signature JSON, and sign as the
        // signature data. A JSONException is only printed, and the partly filled object is still
        // set as the request.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(KEY_SOURCE, LoginConfig.source);
            jsonObj.put(KEY_INFO, request.signatureJson);
            jsonObj.put(KEY_SIGN, request.signatureData);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        setRequestJson(jsonObj);
    }

    @Override
    public void execute() {
        super.execute();
    }

    /**
     * 处理签名请求
     *
     */
    @Override
    void handleResponse(PassportCommonBean resJson) {

        // With no callback set, the reply is dropped entirely: no bean, identity or token is
        // stored.
        if (uploadCallback != null) {
            if (resJson != null) {
                if(resJson.getCode() == 0) {
                    setResponseBean(resJson);
                    DeviceIdentity.setPpu(resJson.getPpu());
                    // Identity is written before onNetEnd, so code reacting to success can already
                    // read it; the token is saved only after the callback returns.
                    DeviceIdentity.setUserId(resJson.getUserId());
                    uploadCallback.onNetEnd(new UploadSignatureResult(resJson.getCode() == 0));
                    String token = resJson.getToken();
                    if(!TextUtils.isEmpty(token)) {
                        TokenStore.getInstance().setToken(token);
                    }
                } else {
                    uploadCallback.onNetEnd(new UploadSignatureResult(false));
                    // In this branch the bean is stored after onNetEnd returns.
                    setResponseBean(resJson);
                }
            } else {
                uploadCallback.onNetEnd(null);
            }
        }
    }

}
