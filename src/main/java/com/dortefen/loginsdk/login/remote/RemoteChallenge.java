/*
 * Fetches the SOTER challenge string from the challenge URL. handleResponse reads the token from
 * the reply, passes it to the callback as the challenge, and saves it in TokenStore. A null reply
 * or an empty token gives the callback null.
 */
package com.dortefen.loginsdk.login.remote;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.soter.wrapper.wrap_net.ISoterNetCallback;
import com.tencent.soter.wrapper.wrap_net.IWrapGetChallengeStr;
import com.dortefen.loginsdk.data.TokenStore;
import com.dortefen.loginsdk.model.PassportCommonBean;
import com.dortefen.loginsdk.network.ApiUrls;

import org.json.JSONObject;

public class RemoteChallenge extends RemoteBase implements IWrapGetChallengeStr {

    private ISoterNetCallback<GetChallengeResult> challengeCallback = null;

    @Override
    public void setRequest(@NonNull GetChallengeRequest request) {
        buildRequest(request);
    }

    public RemoteChallenge(Context context) {
        super(context);
    }

    @Override
    protected String getUrl() {
        return ApiUrls.getChallengeUrl();
    }

    @Override
    public void setCallback(ISoterNetCallback<GetChallengeResult> callback) {
        challengeCallback = callback;
    }

    /**
     * Returns a new empty object on each call, so RemoteBase.execute never takes its null branch
     * here.
     */
    @Override
    JSONObject buildLocalResponse(JSONObject requestJson) {

        JSONObject localResponse = new JSONObject();

        return localResponse;
    }

    /**
     * 构造挑战串请求
     *
     * @param request 挑战串请求参数
     */
    public void buildRequest(@NonNull GetChallengeRequest request) {

        // The body stays an empty JSON object; no field of the GetChallengeRequest is copied into
        // it.
        JSONObject jsonObj = new JSONObject();

        setRequestJson(jsonObj);
    }

    /**
     * 处理挑战串请求
     *
     */
    @Override
    void handleResponse(PassportCommonBean resJson) {

        // challengeCallback is used without a null check, so setCallback must be called before
        // execute.
        if (resJson != null && !TextUtils.isEmpty(resJson.getToken())) {
            String token = resJson.getToken();

            challengeCallback.onNetEnd(new GetChallengeResult(token));
            // The token is saved after it has been handed to SOTER.
            TokenStore.getInstance().setToken(token);
        } else {
            challengeCallback.onNetEnd(null);
        }
    }

    @Override
    public void execute() {
        super.execute();
    }
}
