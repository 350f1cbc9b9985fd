/*
 * Turns a JSON string of login navigation parameters into a LoginState. It returns null for null
 * or empty input and throws JSONException when the text is not a JSON object or lacks either key.
 */
package com.dortefen.wbtown.login;

import android.text.TextUtils;

import com.dortefen.wbtown.login.model.LoginState;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析登录跳转参数
 */

public class LoginStateParser {

    public static final String BACK_VIEW_KEY = "backView";
    public static final String NEED_REAUTH_KEY = "needReAuth";

    /**
     *
     * 解析跳转参数
     * @param stateJson  json 串
     */
    public static LoginState parse(String stateJson) throws JSONException {

        if (TextUtils.isEmpty(stateJson)) {
            return null;
        }

        JSONObject object = new JSONObject(stateJson);

        String backView = object.getString(BACK_VIEW_KEY);
        // getBoolean also accepts the strings "true" or "false", so
        // {"backView":"x","needReAuth":"true"} parses.
        Boolean needReAuth = object.getBoolean(NEED_REAUTH_KEY);

        LoginState loginState = new LoginState();
        loginState.setBackView(backView);
        loginState.setNeedReAuth(needReAuth);

        return loginState;
    }
}
