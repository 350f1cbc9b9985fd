/*
 * Result of a name and avatar request: code and message are kept through BaseResponse, with the
 * face URL, nickname, sex, birthday and raw JSON here. The constants give the code values, 0 for
 * success and -10 to -12 for failures. jsonResult is set on its own through its setter.
 */
package com.dortefen.loginsdk.model;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

/**
 * NameAvatar 数据响应结果
 */
@Keep
public class NameAvatarResponse extends BaseResponse {
    //请求成功
    public static final int SUCCESS = 0;

    //请求参数缺失
    public static final int INVALID_PARAMS_CODE = -10;

    //请求无响应
    public static final int INVALID_REQUEST_FAILED_CODE = -11;

    //解析错误
    public static final int INVALID_DEFAULT_CODE = -12;

    private @Nullable String faceUrl;
    public @Nullable String nickName;
    public @Nullable  int sex;
    public @Nullable String birthday;
    //原始数据
    private String jsonResult;

    public NameAvatarResponse(int code, String msg) {
        setCode(code);
        setMsg(msg);
    }

    public NameAvatarResponse(int code, String msg, String faceUrl, String nickName, int sex, String birthday) {
        setCode(code);
        setMsg(msg);
        this.faceUrl = faceUrl;
        this.nickName = nickName;
        this.sex = sex;
        this.birthday = birthday;
    }

    public String getImageUrl() {
        // A face URL that contains "http" is returned unchanged; any other value gets "https:" in
        // front, so a value starting with "//" becomes an https URL. Throws NullPointerException
        // when faceUrl is null, as after the two-argument constructor.
        return faceUrl.contains("http") ? faceUrl : "https:" + faceUrl;
    }

    public String getJsonResult() {
        return jsonResult;
    }

    public void setJsonResult(String jsonResult) {
        this.jsonResult = jsonResult;
    }
}
