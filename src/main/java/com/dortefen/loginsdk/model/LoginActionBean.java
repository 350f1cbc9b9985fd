/*
 * Holds one decoded login response: the next step the server asks for (pass, verify code or
 * challenge), the details of that step, and on success the uid, tickets and cloud ticket groups.
 * decode reads "action" first and passes the same JSON to handleAction, which fills only the
 * fields for that action. The uid, tickets, cloud tickets and token are read whatever the action
 * is. A key missing from the JSON leaves its field at the previous value, so reusing an instance
 * can mix data from two decodes. encode writes nothing.
 */
package com.dortefen.loginsdk.model;

import java.util.ArrayList;

import org.json.JSONObject;

public class LoginActionBean implements IBaseCommonBeanAction {

    /**
     * Holds -1 (ACTION_NONE) until decode finds "action", and decode sets it back to -1 whenever
     * that key is absent.
     */
    private int action = -1;

    // challenge start

    public static final int VERIFY_NONE = -1;
    public static final int VERIFY_IMAGE = 0;
    public static final int VERIFY_SLIDER = 1;
    public static final int VERIFY_CHALLENGE = 2;
    /**
     * VERIFY_RESSURE and CHALLENGE_RESSURE_PWD are both 3. The first is matched against the action
     * value in handleAction, the second against challengeId in isRessurePwdChallge.
     */
    public static final int VERIFY_RESSURE = 3;
    public static final int CHALLENGE_RESSURE_PWD = 3;  //重置密码类型
    public static final int CHALLENGE_FACE = 4;

    public static final int CHALLENGE_NONE = -1;
    public static final int CHALLENGE_OK = 0;
    public static final int CHALLENGE_RETRY = 1;

    public static final int ACTION_NONE = -1;
    //直接登录成功
    public static final int ACTION_PASS = 0;
    public static final int ACTION_VERIFY_CODE = 1;
    public static final int ACTION_CHALLENGE = 2;

    /**
     * Stays -1 unless the action is 2 and the JSON has "challengeid".
     */
    private int challengeId = -1;

    /**
     * Compared with the VERIFY_* constants: 0 means an image code, 1 a slider.
     */
    private int verifyCodeType = -1;
    // challenge token
    private String token;
    // challenge fingerprint 指纹数据
    private String fingerprint;
    // challenge url
    private String url;
    private String sliderScid;
    private String sliderToken;

    // challenge end

    // 登录成功的返回 start

    private ArrayList<TicketBean> tickets;   // 登录成功的返回结果之一
    private String uid;                      // 登录成功的用户信息
    private ArrayList<TicketGroupBean> cloudTickets; //登录成功的返回结果之一

    // 登录成功的返回 end


    public LoginActionBean() {

    }


    @Override
    public void encode(JSONObject baseJson) {

    }

    @Override
    public void decode(JSONObject json) {
        // A null json leaves every field unchanged.
        if (json != null) {
            if (json.has("action")) {
                this.action = json.optInt("action");
                handleAction(action, json);
            } else {
                action = -1;
            }

            /* 登录成功信息 */
            if (json.has("uid")) {
                uid = json.optString("uid");
            }
            if (json.has("ticket")) {
                // optJSONArray yields null when "ticket" is not an array, and that value is passed
                // on to the parser as is.
                tickets = TicketJsonParser.parseTickets(json.optJSONArray("ticket"));
            }
            if (json.has("cloudtickets")) {
                cloudTickets = TicketJsonParser.parseTicketGroups(json.optJSONArray("cloudtickets"));
            }

            if (json.has("token")) {
                // Read for every action, after handleAction, so a challenge response and a success
                // response both fill token.
                this.token = json.optString("token");
            }

            /* 登录成功信息 */
        }
    }

    private void handleAction(int action, JSONObject json) {
        // Action values with no case here, such as -1 or 4, read nothing more from the JSON.
        switch (action) {
            case ACTION_CHALLENGE:
                if (json.has("challengeid")) {
                    this.challengeId = json.optInt("challengeid");
                    // handleChallenge is empty, so the challenge id itself is the only
                    // challenge-specific value stored.
                    handleChallenge(this.challengeId, json);
                }
                if (json.has("fingerprint")) {
                    this.fingerprint = json.optString("fingerprint");
                }
                if (json.has("url")) {
                    this.url = json.optString("url");
                }
                break;
            case ACTION_PASS:
                //直接登录成功
                break;
            // The verify-code action, and an action value of 3, read the verify-code type and
            // slider data.
            case ACTION_VERIFY_CODE:
            case VERIFY_RESSURE: {
                if (json.has("verifycodetype")) {
                    this.verifyCodeType = json.optInt("verifycodetype", -1);
                }
                // Must come after verifyCodeType is set, because isSliderVerifyCode reads it. For
                // example, "verifycodetype":1 makes this read scid and sctoken, while 0 (image)
                // skips them. With no "verifycodetype" key the previous type decides.
                if (isSliderVerifyCode()) {
                    // optString gives an empty string, not null, when the key is missing.
                    this.sliderScid = json.optString("scid");
                    this.sliderToken = json.optString("sctoken");
                }
                break;
            }
        }
    }

    private void handleChallenge(int id, JSONObject json) {
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getChallengeId() {
        return challengeId;
    }

    public void setChallengeId(int challengeId) {
        this.challengeId = challengeId;
    }

    public int getVerifyCodeType() {
        return verifyCodeType;
    }

    public boolean isImageVerifyCode() {
        return verifyCodeType == VERIFY_IMAGE;
    }

    public boolean isSliderVerifyCode() {
        return verifyCodeType == VERIFY_SLIDER;
    }

    public void setVerifyCodeType(int verifyCodeType) {
        this.verifyCodeType = verifyCodeType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    public ArrayList<TicketBean> getTickets() {
        return tickets;
    }

    public void setTicketArray(ArrayList<TicketBean> list) {
        this.tickets = list;
    }

    /**
     * 滑动验证scid
     */
    public String getSliderScid() {
        return sliderScid;
    }

    /**
     * 滑动验证sctoken
     */
    public String getSliderToken() {
        return sliderToken;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * True only for action 2 with challenge id 3. For example, {"action":2,"challengeid":3} gives
     * true, and action 1 with any challenge id gives false.
     */
    public boolean isRessurePwdChallge() {
        return action == ACTION_CHALLENGE && challengeId == CHALLENGE_RESSURE_PWD;
    }

    public ArrayList<TicketGroupBean> getCloudTickets() {
        return cloudTickets;
    }

    public void setCloudTickets(ArrayList<TicketGroupBean> cloudTickets) {
        this.cloudTickets = cloudTickets;
    }

}
