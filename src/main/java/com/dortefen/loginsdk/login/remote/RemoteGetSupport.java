/*
 * Network wrapper for the SOTER support check. setRequest builds the JSON body from the configured
 * source and SOTER's device info. RemoteBase sends it to the support URL on execute, and
 * handleResponse turns the parsed bean into a GetSupportResult for the callback given to
 * setCallback.
 */
package com.dortefen.loginsdk.login.remote;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.soter.wrapper.wrap_net.ISoterNetCallback;
import com.tencent.soter.wrapper.wrap_net.IWrapGetSupportNet;
import com.dortefen.loginsdk.login.LoginConfig;
import com.dortefen.loginsdk.model.PassportCommonBean;
import com.dortefen.loginsdk.network.ApiUrls;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 向服务端确认本机能否使用SOTER：请求带上SOTER给出的设备信息，code为0即支持
 */
public class RemoteGetSupport extends RemoteBase implements IWrapGetSupportNet {

    private ISoterNetCallback<GetSupportResult> supportCallback = null;

    public RemoteGetSupport(Context context) {
        super(context);
    }

    @Override
    public void setRequest(@NonNull GetSupportRequest request) {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(KEY_SOURCE, LoginConfig.source);
            jsonObj.put(KEY_INFO, request.requestJson);
        } catch (JSONException e) {
            // A JSON error is only logged; the possibly partial object is still passed to
            // setRequestJson.
            e.printStackTrace();
        }
        setRequestJson(jsonObj);
    }

    @Override
    public void setCallback(ISoterNetCallback<GetSupportResult> callback) {
        supportCallback = callback;
    }

    @Override
    protected String getUrl() {
        return ApiUrls.getSoterSupportUrl();
    }

    @Override
    JSONObject buildLocalResponse(JSONObject requestJson) {
        return new JSONObject();
    }

    @Override
    void handleResponse(PassportCommonBean responseJson) {
        if (supportCallback != null) {
            // A null response and any non-zero code both report unsupported; for example, code 0
            // gives true and code 5 gives false.
            supportCallback.onNetEnd(new GetSupportResult(responseJson != null && responseJson.getCode() == 0));
        }
    }

    @Override
    public void execute() {
        super.execute();
    }
}
