/*
 * Uploads a SOTER signature to the finger-verify URL, also sending the salt length, and reports
 * success when the reply code is 0. On success the token is saved in TokenStore; on failure the
 * bean is kept; a null reply is reported as null. Unlike RemoteFingerLogin, it does not touch
 * DeviceIdentity.
 */
package com.dortefen.loginsdk.login.remote;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.soter.wrapper.wrap_net.ISoterNetCallback;
import com.tencent.soter.wrapper.wrap_net.IWrapUploadSignature;
import com.dortefen.loginsdk.data.TokenStore;
import com.dortefen.loginsdk.login.LoginConfig;
import com.dortefen.loginsdk.model.PassportCommonBean;
import com.dortefen.loginsdk.network.ApiUrls;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteFingerVerify extends RemoteBase implements IWrapUploadSignature {
    private static final String TAG = "SoterDemo.RemoteFingerVerifySoter";

    /**
     * JSON key under which signatureSaltLength is sent in the request body.
     */
    public static final String KEY_SALT_LENGTH = "saltlen";

    private ISoterNetCallback<UploadSignatureResult> uploadCallback = null;

    @Override
    public void setRequest(@NonNull UploadSignatureRequest request) {
        buildRequestJson(request);
    }

    @Override
    protected String getUrl() {
        return ApiUrls.getFingerVerifyUrl();
    }

    public RemoteFingerVerify(Context context) {
        super(context);
    }

    @Override
    public void setCallback(ISoterNetCallback<UploadSignatureResult> callback) {
        uploadCallback = callback;
    }

    @Override
    JSONObject buildLocalResponse(JSONObject requestJson) {

        // Holds only the source value; since it is never null, RemoteBase.execute never takes its
        // null branch here.
        JSONObject localResponse = new JSONObject();
        try {
            localResponse.put(KEY_SOURCE, LoginConfig.source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return localResponse;
    }

    /**
     * 构造签名请求
     *
     * @param request 签名请求参数
     */
    public void buildRequestJson(@NonNull UploadSignatureRequest request) {
        // Uses the same keys as finger login plus saltlen. A JSONException is only printed, and
        // the partly filled object is still sent.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(KEY_SOURCE, LoginConfig.source);
            jsonObj.put(KEY_SIGN, request.signatureData);
            jsonObj.put(KEY_INFO, request.signatureJson);
            jsonObj.put(KEY_SALT_LENGTH, request.signatureSaltLength);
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

        if (uploadCallback != null) {
            if (resJson != null) {
                // The result is reported before the token or bean is stored.
                uploadCallback.onNetEnd(new UploadSignatureResult(resJson.getCode() == 0));
                if(resJson.getCode() == 0) {
                    // The token is stored as returned, without the emptiness check done in login.
                    // The success bean is not recorded, so getResponseBean keeps any earlier value
                    // or null.
                    TokenStore.getInstance().setToken(resJson.getToken());
                } else {
                    setResponseBean(resJson);
                }
            } else {
                uploadCallback.onNetEnd(null);
            }
        }
    }

}
