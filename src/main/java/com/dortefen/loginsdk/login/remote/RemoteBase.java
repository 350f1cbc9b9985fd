/*
 * Base for the SOTER network wrappers. A subclass sets the request body with setRequestJson,
 * supplies a URL and a local response, and handles the reply. execute builds the local response,
 * then posts requestJson to getUrl() through ApiRequests. On success the PassportCommonBean goes
 * to handleResponse; on error, null does. Subclasses may keep the bean with setResponseBean so
 * callers can read it through getResponseBean.
 */
package com.dortefen.loginsdk.login.remote;

import android.content.Context;

import com.dortefen.loginsdk.log.LOGGER;
import com.dortefen.loginsdk.model.PassportCommonBean;
import com.dortefen.loginsdk.network.ApiRequests;
import com.dortefen.loginsdk.network.ResponseCallback;

import org.json.JSONObject;

public abstract class RemoteBase {

    private static final String TAG = "RemoteBase";

    public static final String KEY_INFO = "info";
    public static final String KEY_APPID = "appid";
    public static final String KEY_SIGN = "sign";
    public static final String KEY_SOURCE = "source";

    private JSONObject requestJson = null;
    private JSONObject responseJson = null;
    public Context mContext;
    private PassportCommonBean responseBean;

    public RemoteBase(Context context) {
        this.mContext = context;
    }

    abstract JSONObject buildLocalResponse(JSONObject requestJson);

    abstract void handleResponse(PassportCommonBean responseJson);

    protected abstract String getUrl();

    public void execute() {
        LOGGER.log(TAG + ": execute");

        // buildLocalResponse can run twice here, so it must give an equal result on each call. A
        // null result only leaves responseJson null; the request is still sent.
        if (buildLocalResponse(requestJson) == null) {
            LOGGER.log("RemoteBase: %s no result. regard as network error," +
                    getClass().getSimpleName());
            responseJson = null;
        } else {
            responseJson = buildLocalResponse(requestJson);
        }

        sendRequest();
    }

    private void sendRequest() {

        ApiRequests.build(getUrl(), requestJson, new ResponseCallback<PassportCommonBean>() {

            @Override
            public void onSuccess(PassportCommonBean response) {
                handleResponse(response);
            }

            // On error handleResponse runs with null, which is treated as a network error.
            @Override
            public void onError(Exception e) {
                LOGGER.log(TAG + ": request error, " + e);
                handleResponse(null);
            }
        }).execute();
    }

    protected void setRequestJson(JSONObject requestJson) {
        // A null argument is logged and leaves requestJson null, the same state as before any
        // call.
        if (requestJson != null) {
            this.requestJson = requestJson;
        } else {
            LOGGER.log(
                    "RemoteBase,%s invalid request,"
                            + getClass().getSimpleName());
            this.requestJson = null;
        }
    }

    protected void setResponseBean(PassportCommonBean responseJson) {
        this.responseBean = responseJson;
    }

    /**
     * Returns whatever the last setResponseBean call stored, or null if there was none.
     */
    public PassportCommonBean getResponseBean() {
        return responseBean;
    }
}
