/*
 * Parses one JSON message from a web page into its action, its params object and its callback and
 * transfer strings, then offers typed reads of the params. Each read falls back to a default
 * instead of throwing, so a missing key yields "", 0, the caller's default or null.
 */
package com.dortefen.loginsdk.webview.bridge;

import com.dortefen.loginsdk.model.TicketBean;
import com.dortefen.loginsdk.model.TicketJsonParser;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * web页面发给客户端的一次调用，消息格式为
 * {"action":"方法名","params":{...},"callback":"回调函数名","transfer":"原样带回的参数"}
 */
public class WNBridgeRequest {

    /** 页面中接收结果的js函数 */
    public String callbackFunction;
    /** 回调时原样带回的参数 */
    public String transferParams;

    private final String action;
    /**
     * This is never null, because the constructor puts an empty object in its place, so the
     * getters need no null check.
     */
    private final JSONObject params;

    private WNBridgeRequest(String action, JSONObject params) {
        this.action = action;
        this.params = params != null ? params : new JSONObject();
    }

    /**
     * @throws JSONException 消息不是合法的json
     */
    public static WNBridgeRequest parse(String message) throws JSONException {
        JSONObject json = new JSONObject(message);
        // A missing "action" becomes "". A "params" that is absent or is not an object becomes an
        // empty object.
        WNBridgeRequest request = new WNBridgeRequest(json.optString("action"), json.optJSONObject("params"));
        request.callbackFunction = json.optString("callback");
        request.transferParams = json.optString("transfer");
        return request;
    }

    public String getAction() {
        return action;
    }

    public boolean hasParams(String key) {
        return params.has(key);
    }

    /**
     * 没有该参数时为空串
     */
    public String getStringParams(String key) {
        return params.optString(key, "");
    }

    public int getIntParams(String key) {
        // A value that cannot be read as a number also gives 0.
        return params.optInt(key, 0);
    }

    public boolean getBooleanParams(String key, boolean defaultValue) {
        return params.optBoolean(key, defaultValue);
    }

    /**
     * 值为json对象或json串时返回对象，否则为null
     */
    public JSONObject getJsonParams(String key) {
        JSONObject value = params.optJSONObject(key);
        // A value stored as a string, such as "{\"a\":1}", is parsed a second time. A string that
        // is not JSON, or a plain number such as 1, ends as null.
        if (value == null && params.has(key)) {
            try {
                value = new JSONObject(params.optString(key));
            } catch (JSONException e) {
                value = null;
            }
        }
        return value;
    }

    /**
     * 参数ticket中的票据
     */
    public ArrayList<TicketBean> getTickets() {
        // A missing or non-array "ticket" value reaches the parser as null.
        return TicketJsonParser.parseTickets(params.optJSONArray("ticket"));
    }

    @Override
    public String toString() {
        return "WNBridgeRequest{action=" + action + ", callback=" + callbackFunction + "}";
    }
}
