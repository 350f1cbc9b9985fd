/*
 * Extends the common reply with login data fields. decode lets BaseResponse read code, msg and the
 * action bean, keeps the full reply text, then copies the user, binding, web-jump and pre-callback
 * fields from data. Helpers classify the code as success, web jump or change-bind, and expose the
 * cloud ticket groups from the action bean. The dialog action and handleAction flag are set only
 * through setters, not from JSON.
 */
package com.dortefen.loginsdk.model;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 登录服务接口的通用返回：code/msg，data中的用户信息、挑战信息与票据。
 * jsonResult保存原始返回串，web页面的请求原样回传。
 */
public class PassportCommonBean extends BaseResponse {

    /** 需要跳到返回的url继续完成的code */
    public static final int CODE_JUMP_TO_WEB = 1536;
    /** 三方账号已绑定其他账号 */
    public static final int CODE_THIRD_BOUND_OTHER = 1547;
    /** 手机号已绑定其他三方账号 */
    public static final int CODE_PHONE_BOUND_OTHER_THIRD = 1548;

    /**
     * 换绑提示框中用户的选择
     */
    public enum dialogAction {
        POSITIVE_BTN,
        NEGATIVE_BTN,
        CANCEL
    }

    private String jsonResult;
    private String userId;
    private String uname;
    private String nickname;
    private String face;
    private int gender;
    private String mobile;
    private String token;
    private String ppu;
    private String deviceId;
    private String warnkey;
    private String directUrl;
    private String url;
    private String title;
    private String authToken;
    private int needMobile;
    private String socialNickName;
    private boolean phoneBound;
    private boolean wxBound;
    private boolean qqBound;
    private boolean sinaBound;
    private PreCallbackBean preCallbackBean;
    private dialogAction dialogActionValue;
    private boolean handleAction;

    public PassportCommonBean() {
    }

    @Override
    public void decode(JSONObject json) {
        // Must run first, because it sets the code, msg and action bean that isSucc, getAccounts
        // and setTicketArray rely on.
        super.decode(json);
        if (json == null) {
            return;
        }
        // Stores the whole reply, not just data, so getJsonResult returns text that includes code
        // and msg.
        jsonResult = json.toString();
        JSONObject data = json.optJSONObject("data");
        // Without data the user fields keep their previous values, which are null or zero on a
        // fresh bean.
        if (data == null) {
            return;
        }
        // org.json optString returns an empty string for a missing key, so these fields are
        // non-null after a decode with data. optInt and optBoolean default to 0 and false.
        userId = data.optString("userid");
        uname = data.optString("username");
        nickname = data.optString("nickname");
        face = data.optString("face");
        gender = data.optInt("gender");
        mobile = data.optString("mobile");
        token = data.optString("token");
        ppu = data.optString("ppu");
        deviceId = data.optString("deviceid");
        warnkey = data.optString("warnkey");
        directUrl = data.optString("directurl");
        url = data.optString("url");
        title = data.optString("title");
        authToken = data.optString("authtoken");
        needMobile = data.optInt("needmobile");
        socialNickName = data.optString("socialnickname");
        phoneBound = data.optBoolean("isphonebind");
        wxBound = data.optBoolean("iswxbind");
        qqBound = data.optBoolean("isqqbind");
        sinaBound = data.optBoolean("issinabind");
        JSONObject preCallback = data.optJSONObject("precallback");
        // Built only when precallback is an object; otherwise the field keeps its previous value.
        if (preCallback != null) {
            preCallbackBean = PreCallbackBean.fromJson(preCallback);
        }
    }

    public boolean isSucc() {
        return getCode() == CODE_SUCCESS;
    }

    public String getJsonResult() {
        return jsonResult;
    }

    public String getUserId() {
        return userId;
    }

    public String getUname() {
        return uname;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFace() {
        return face;
    }

    public int getGender() {
        return gender;
    }

    public String getMobile() {
        return mobile;
    }

    public String getToken() {
        return token;
    }

    public String getPpu() {
        return ppu;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getWarnkey() {
        return warnkey;
    }

    public String getDirectUrl() {
        return directUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthToken() {
        return authToken;
    }

    public int getNeedMobile() {
        return needMobile;
    }

    public String getSocialNickName() {
        return socialNickName;
    }

    public boolean isPhoneBound() {
        return phoneBound;
    }

    public boolean isWxBound() {
        return wxBound;
    }

    public boolean isQqBound() {
        return qqBound;
    }

    public boolean isSinaBound() {
        return sinaBound;
    }

    public PreCallbackBean getPreCallbackBean() {
        return preCallbackBean;
    }

    /**
     * 可切换的账号（云端票据组）
     */
    public ArrayList<TicketGroupBean> getAccounts() {
        // Returns null when no action bean was decoded or set.
        return getActionBean() != null ? getActionBean().getCloudTickets() : null;
    }

    public void setTicketArray(ArrayList<TicketBean> tickets) {
        // Creates the action bean on demand, so tickets can be attached to a bean that had no data
        // object.
        if (getActionBean() == null) {
            setActionBean(new LoginActionBean());
        }
        getActionBean().setTicketArray(tickets);
    }

    public boolean isJumpToWebByCode() {
        return getCode() == CODE_JUMP_TO_WEB;
    }

    public boolean isThirdChangeBind() {
        // True for either change-bind code; getCode still tells the two apart.
        return getCode() == CODE_THIRD_BOUND_OTHER || getCode() == CODE_PHONE_BOUND_OTHER_THIRD;
    }

    public dialogAction getDialogAction() {
        return dialogActionValue;
    }

    public void setDialogAction(dialogAction action) {
        this.dialogActionValue = action;
    }

    public boolean isHandleAction() {
        return handleAction;
    }

    public void setHandleAction(boolean handleAction) {
        this.handleAction = handleAction;
    }

    @Override
    public String toString() {
        // Only code and msg are printed, so logging this bean shows no user fields or tokens.
        return "PassportCommonBean{code=" + getCode() + ", msg=" + getMsg() + "}";
    }
}
