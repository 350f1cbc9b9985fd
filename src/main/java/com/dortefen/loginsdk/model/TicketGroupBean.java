/*
 * Groups a bizpath and uid with their ticket list. decode builds a group from JSON,
 * fromLoginActionBean builds one from a login result, and toJson writes it back with the same
 * "bizpath", "uid" and "ticket" keys that decode reads. encode writes nothing.
 */
package com.dortefen.loginsdk.model;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关联的账户信息，把 bizpath、uid 与 {@link TicketBean} 票据串联起来
 */
public class TicketGroupBean implements IBaseCommonBeanAction {

    private String bizPath;
    private String uid;

    private ArrayList<TicketBean> tickets; // 票据信息

    public TicketGroupBean() {

    }
    
    public String getBizPath() {
        return bizPath;
    }

    public void setBizPath(String bizPath) {
        this.bizPath = bizPath;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public ArrayList<TicketBean> getTickets() {
        return tickets;
    }

    public void setTickets(ArrayList<TicketBean> tickets) {
        this.tickets = tickets;
    }

    @Override
    public void encode(JSONObject baseJson) {

    }

    @Override
    public void decode(JSONObject baseJson) {
        // A null object leaves all fields unchanged, and any missing key keeps its field's
        // previous value.
        if (baseJson != null) {
            JSONObject json = baseJson;
            if (json.has("bizpath")) {
                this.bizPath = json.optString("bizpath");
            }
            if (json.has("uid")) {
                this.uid = json.optString("uid");
            }
            if (json.has("ticket")) {
                this.tickets = TicketJsonParser.parseTickets(json.optJSONArray("ticket"));
            }
        }
    }

    @Nullable
    public static TicketGroupBean fromLoginActionBean(String bizPath, LoginActionBean login) {
        // Returns null when login is null or has no tickets (null or empty). Otherwise the group
        // holds the same list instance as login, because setTickets stores the reference, so a
        // change to one list shows in the other.
        if (login == null ||login.getTickets() == null || login.getTickets().size() == 0) {
            return null;
        } else {
            TicketGroupBean bean = new TicketGroupBean();
            bean.setBizPath(bizPath);
            bean.setUid(login.getUid());
            bean.setTickets(login.getTickets());
            return bean;
        }
    }

    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // With org.json, putting a null value removes the key, so a null bizPath or uid is left
        // out of the output.
        jsonObject.put("bizpath", bizPath);
        jsonObject.put("uid", uid);
        JSONArray ticketArray = new JSONArray();
        // An empty list gives an empty "ticket" array. A null list throws NullPointerException,
        // and a JSONException from any TicketBean.toJson passes straight to the caller.
        for (TicketBean bean : tickets) {
            ticketArray.put(bean.toJson());
        }
        jsonObject.put("ticket", ticketArray);
        return jsonObject;
    }
}
