/*
 * Uploads a payment authentication key through RemoteUploadPayAuthBaseNet, which does the work.
 * This class only supplies the endpoint URL and adds no request parameters of its own.
 */
package com.dortefen.loginsdk.login.remote;

import android.content.Context;

import com.dortefen.loginsdk.network.ApiUrls;

import org.json.JSONObject;

/**
 * 提供关于上传 Payment key 到服务器
 */
public class RemoteUploadPayAuthNet extends RemoteUploadPayAuthBaseNet {

    private static final String TAG = "SoterDemo.RemoteUploadPayAuthKey";


    public RemoteUploadPayAuthNet(Context context, int operationCode) {
        super(context);
    }

    @Override
    protected String getUrl() {
        return ApiUrls.getUploadPayAuthKeyUrl();
    }

    /**
     * Leaves param unchanged, so the request body is only what the base class builds.
     */
    @Override
    void onBuildParams(JSONObject param) {

    }
}
