/*
 * Moves login tickets into the WebView CookieManager and removes them again. saveTicketsToCookie
 * writes each ticket that has a name and a domain as a cookie, and records its name, domain and
 * path in a JSON list under a preferences key. clearCookies walks that list, overwrites each entry
 * with an expired cookie and resets the list to "[]", so cookies not written here stay untouched.
 * joinTickets builds a cookie string. CookieManager failures are logged and swallowed.
 */
package com.dortefen.loginsdk.utils;

import android.text.TextUtils;
import android.webkit.CookieManager;

import com.dortefen.loginsdk.log.LOGGER;
import com.dortefen.loginsdk.model.TicketBean;
import com.dortefen.loginsdk.storage.LoginPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 登录票据与WebView cookie之间的同步。写入过的票据cookie记录在本地，清除时只清这些，不动其他cookie
 */
public final class CookieUtils {

    private static final String TAG = "CookieUtils";
    private static final String KEY_WRITTEN_COOKIES = "written_ticket_cookies";

    private CookieUtils() {
    }

    public static String getCookie(String url) {
        try {
            // Null is returned on an exception. CookieManager itself can also return null when
            // there is no cookie for the URL.
            return CookieManager.getInstance().getCookie(url);
        } catch (Exception e) {
            LOGGER.d(TAG, "getCookie failed", e);
            return null;
        }
    }

    /**
     * 把票据写成对应域名的cookie
     */
    public static void saveTicketsToCookie(ArrayList<TicketBean> tickets) {
        if (tickets == null || tickets.isEmpty()) {
            return;
        }
        try {
            CookieManager manager = CookieManager.getInstance();
            manager.setAcceptCookie(true);
            JSONArray written = readWritten();
            for (TicketBean ticket : tickets) {
                // Tickets without a name or domain are neither written nor recorded.
                if (TextUtils.isEmpty(ticket.getName()) || TextUtils.isEmpty(ticket.getDomain())) {
                    continue;
                }
                String path = TextUtils.isEmpty(ticket.getPath()) ? "/" : ticket.getPath();
                StringBuilder cookie = new StringBuilder();
                cookie.append(ticket.getName()).append('=').append(ticket.getValue() == null ? "" : ticket.getValue())
                        .append("; domain=").append(ticket.getDomain())
                        .append("; path=").append(path);
                // Traced: name PPU, value x, domain D, empty path and expire 3600 give "PPU=x;
                // domain=D; path=/; max-age=3600". An expire of 0 or less leaves out max-age,
                // giving a session cookie.
                if (ticket.getExpire() > 0) {
                    cookie.append("; max-age=").append(ticket.getExpire());
                }
                manager.setCookie(cookieUrl(ticket.getDomain(), path), cookie.toString());
                remember(written, ticket.getName(), ticket.getDomain(), path);
            }
            // Cookies are flushed to storage first. The record list is saved only once the whole
            // loop has finished.
            manager.flush();
            LoginPreferences.putString(KEY_WRITTEN_COOKIES, written.toString());
        } catch (Exception e) {
            LOGGER.d(TAG, "saveTicketsToCookie failed", e);
        }
    }

    /**
     * 使写入过的票据cookie过期
     */
    public static void clearCookies() {
        try {
            CookieManager manager = CookieManager.getInstance();
            JSONArray written = readWritten();
            for (int i = 0; i < written.length(); i++) {
                // Entries that are not JSON objects are skipped.
                JSONObject item = written.optJSONObject(i);
                if (item == null) {
                    continue;
                }
                String domain = item.optString("domain");
                String path = item.optString("path", "/");
                // Expiry is forced with both max-age=0 and an expires date at the epoch. The URL
                // is built exactly as it was when the cookie was written.
                manager.setCookie(cookieUrl(domain, path), item.optString("name") + "=; domain=" + domain
                        + "; path=" + path + "; max-age=0; expires=Thu, 01 Jan 1970 00:00:00 GMT");
            }
            manager.flush();
            LoginPreferences.putString(KEY_WRITTEN_COOKIES, "[]");
        } catch (Exception e) {
            LOGGER.d(TAG, "clearCookies failed", e);
        }
    }

    /**
     * 票据拼成cookie串，如"PPU=xx; UID=yy"
     */
    public static String joinTickets(List<TicketBean> tickets) {
        // Traced: [PPU=a, UID with null value, a nameless ticket] gives "PPU=a; UID=". The
        // nameless ticket adds no separator, and a null list gives "".
        StringBuilder sb = new StringBuilder();
        if (tickets == null) {
            return sb.toString();
        }
        for (TicketBean ticket : tickets) {
            if (TextUtils.isEmpty(ticket.getName())) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append("; ");
            }
            sb.append(ticket.getName()).append('=').append(ticket.getValue() == null ? "" : ticket.getValue());
        }
        return sb.toString();
    }

    private static String cookieUrl(String domain, String path) {
        String host = domain.startsWith(".") ? domain.substring(1) : domain;
        return "https://" + host + (path.startsWith("/") ? path : "/" + path);
    }

    private static JSONArray readWritten() {
        try {
            // A missing or malformed stored value yields an empty array.
            return new JSONArray(LoginPreferences.getString(KEY_WRITTEN_COOKIES, "[]"));
        } catch (Exception e) {
            return new JSONArray();
        }
    }

    /**
     * An entry with the same name, domain and path is not added twice, so saving the same tickets
     * again does not grow the list.
     */
    private static void remember(JSONArray written, String name, String domain, String path) throws Exception {
        for (int i = 0; i < written.length(); i++) {
            JSONObject item = written.optJSONObject(i);
            if (item != null && name.equals(item.optString("name")) && domain.equals(item.optString("domain"))
                    && path.equals(item.optString("path"))) {
                return;
            }
        }
        JSONObject item = new JSONObject();
        item.put("name", name);
        item.put("domain", domain);
        item.put("path", path);
        written.put(item);
    }
}
