/*
 * Reads and writes the common code/msg envelope of a server reply. decode also builds a
 * LoginActionBean from the data object when one is present, while encode writes only code and msg.
 */
package com.dortefen.loginsdk.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录服务接口返回的基础结构：{"code":0,"msg":"","data":{...}}。
 * data中登录成功的票据与挑战信息解析为LoginActionBean。
 */
public class BaseResponse implements IBaseCommonBeanAction {

    public static final int CODE_SUCCESS = 0;

    /**
     * Starts at -1, so an undecoded response never equals CODE_SUCCESS.
     */
    private int code = -1;
    private String msg = "";
    private LoginActionBean actionBean;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public LoginActionBean getActionBean() {
        return actionBean;
    }

    public void setActionBean(LoginActionBean actionBean) {
        this.actionBean = actionBean;
    }

    @Override
    public void encode(JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            json.put("code", code);
            json.put("msg", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void decode(JSONObject json) {
        if (json == null) {
            return;
        }
        code = json.optInt("code", -1);
        msg = json.optString("msg", "");
        JSONObject data = json.optJSONObject("data");
        // A reply without a data object leaves any earlier actionBean in place instead of clearing
        // it.
        if (data != null) {
            actionBean = new LoginActionBean();
            actionBean.decode(data);
        }
    }
}
