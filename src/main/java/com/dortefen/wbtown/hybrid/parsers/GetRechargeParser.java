/*
 * Converts a get_recharge request into a RechargeBean that holds an Order. A few known keys are
 * moved into bean fields and removed from the JSON, and every key still left is copied into the
 * order as a string parameter.
 */
package com.dortefen.wbtown.hybrid.parsers;

import com.telnetor.sdk.order.Order;
import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.parse.WebActionParser;
import com.dortefen.wbtown.hybrid.beans.RechargeBean;

import java.util.Iterator;

import org.json.JSONObject;

public class GetRechargeParser extends WebActionParser {

    public static final String ACTION = "get_recharge";

    @Override
    public ActionBean parseWebjson(JSONObject json) throws Exception {
        return parseRecharge(json);
    }

    public RechargeBean parseRecharge(JSONObject json) throws Exception {
        RechargeBean bean = null;
        if (json == null) {
            return null;
        } else {
            // The passed JSONObject is changed in place, so after this call the caller's object no
            // longer has action, payType, callback, rechargeEdit or balanceType.
            json.remove("action"); //remove action
            bean = new RechargeBean();
            Order order = new Order();

            if (json.has("payType")) {
                bean.setPayType(json.getString("payType"));
                json.remove("payType");
            }

            if (json.has("callback")) {
                bean.callback = json.getString("callback");
                json.remove("callback");
            }

            if (json.has("sign")) {
                // sign is not removed, so it goes into the bean and also among the order
                // parameters.
                bean.setSign(json.getString("sign"));
            }

            if (json.has("rechargeEdit")) {
                bean.rechargeEdit = json.optBoolean("rechargeEdit", false);
                json.remove("rechargeEdit");
            }

            if (json.has("balanceType")) {
                bean.setBalanceType(json.getString("balanceType"));
                json.remove("balanceType");
            }

            // Example: {"action":"get_recharge","payType":"p","amount":"10"} leaves only amount
            // here, which gives the order parameter amount=10 plus appid.
            Iterator<String> it = json.keys();
            while (it.hasNext()) {
                String key = it.next();
                order.setParameter(key, json.getString(key));
            }

            // appid is set after the loop, so it replaces any appid key the page sent.
            order.setParameter("appid", "YOUR_WECHAT_APP_ID");
            bean.order = order;
        }
        return bean;
    }
}
