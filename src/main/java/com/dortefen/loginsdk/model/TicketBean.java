/*
 * Describes one login ticket that is written as a cookie: name and value, scoped to a domain and
 * path, with a lifetime in seconds. toJson and fromJson use the same lower-case keys ("domainid"
 * for domainId), so a bean written by toJson reads back through fromJson with the same non-null
 * field values.
 */
package com.dortefen.loginsdk.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录票据：以cookie的形式写入对应域名，name/value即cookie的键值
 */
public class TicketBean {

    private String name;
    private String value;
    private String domain;
    /**
     * Defaults to the root path so the cookie covers the whole domain when no path is set.
     */
    private String path = "/";
    /** 有效期，单位秒 */
    private int expire;
    private int domainId;

    public TicketBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getExpire() {
        return expire;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public int getDomainId() {
        return domainId;
    }

    public void setDomainId(int domainId) {
        this.domainId = domainId;
    }

    /**
     * org.json drops a key when put is given null, so a null name, value or domain is left out of
     * the object; fromJson later reads that missing key back as an empty string, not null.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("name", name);
            json.put("value", value);
            json.put("domain", domain);
            json.put("path", path);
            json.put("expire", expire);
            json.put("domainid", domainId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public static TicketBean fromJson(JSONObject json) {
        TicketBean bean = new TicketBean();
        bean.name = json.optString("name");
        bean.value = json.optString("value");
        bean.domain = json.optString("domain");
        // The "/" fallback applies only when "path" is absent or null; an explicit empty string is
        // kept as is.
        bean.path = json.optString("path", "/");
        // A missing "expire" or "domainid" reads as 0.
        bean.expire = json.optInt("expire");
        bean.domainId = json.optInt("domainid");
        return bean;
    }

    @Override
    public String toString() {
        // Leaves out the ticket value and expiry, so logging a bean shows only where the cookie
        // goes.
        return "TicketBean{name=" + name + ", domain=" + domain + ", path=" + path + "}";
    }
}
