/*
 * Response of the verification-code request, decoded from JSON on top of the BaseResponse fields.
 * Values not present in the "data" object keep their defaults: a 60 second countdown, a six-digit
 * code and the SMS type. tokenCode is later passed back with the phone login.
 */
package com.dortefen.loginsdk.model;

import org.json.JSONObject;

/**
 * 获取短信/语音验证码接口的返回：tokencode在登录时回传，倒计时与验证码长度供页面展示
 */
public class VerifyMsgBean extends BaseResponse {

    /** 短信验证码 */
    public static final int TYPE_SMS = 0;
    /** 语音验证码 */
    public static final int TYPE_VOICE = 3;

    private String tokenCode;
    private int countdownTime = 60;
    private String label;
    private int smsCodeLength = 6;
    private int smsCodeType = TYPE_SMS;

    @Override
    public void decode(JSONObject json) {
        super.decode(json);
        // super.decode receives json first, even when it is null. The fields here change only if a
        // "data" object exists, so a reply without one keeps every default and leaves tokenCode
        // and label null.
        if (json == null) {
            return;
        }
        JSONObject data = json.optJSONObject("data");
        if (data == null) {
            return;
        }
        tokenCode = data.optString("tokencode");
        // The current values act as fallbacks, so only keys that are present override them: data
        // {"countdowntime":90} gives a 90 second countdown with length 6 and the SMS type.
        // tokenCode and label become "" when their keys are absent from data.
        countdownTime = data.optInt("countdowntime", countdownTime);
        label = data.optString("label");
        smsCodeLength = data.optInt("smscodelength", smsCodeLength);
        smsCodeType = data.optInt("smscodetype", smsCodeType);
    }

    /**
     * Compares the code decoded by BaseResponse with CODE_SUCCESS.
     */
    public boolean isSucc() {
        return getCode() == CODE_SUCCESS;
    }

    public String getTokenCode() {
        return tokenCode;
    }

    public int getCountdownTime() {
        return countdownTime;
    }

    public String getLabel() {
        return label;
    }

    public int getSmsCodeLength() {
        return smsCodeLength;
    }

    public int getSmsCodeType() {
        return smsCodeType;
    }
}
