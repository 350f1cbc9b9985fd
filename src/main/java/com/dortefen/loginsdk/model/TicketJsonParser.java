/*
 * Turns JSON ticket data into lists of TicketBean or TicketGroupBean. Every method returns a new
 * list, possibly empty, and never null. Blank text, malformed JSON, a null array and entries that
 * are not objects all produce no beans for that input. The string overload parses the text and
 * hands the array to the array overload.
 */
package com.dortefen.loginsdk.model;

import android.text.TextUtils;

import com.dortefen.loginsdk.log.LOGGER;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 票据json的解析
 */
public final class TicketJsonParser {

    private static final String TAG = "TicketJsonParser";

    private TicketJsonParser() {
    }

    public static ArrayList<TicketBean> parseTickets(String json) {
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        try {
            // Invalid JSON is logged at debug level and mapped to an empty list, so a caller
            // cannot tell a parse failure from an empty ticket array.
            return parseTickets(new JSONArray(json));
        } catch (JSONException e) {
            LOGGER.d(TAG, "parseTickets error", e);
            return new ArrayList<>();
        }
    }

    public static ArrayList<TicketBean> parseTickets(JSONArray array) {
        ArrayList<TicketBean> tickets = new ArrayList<>();
        if (array == null) {
            return tickets;
        }
        for (int i = 0; i < array.length(); i++) {
            // optJSONObject yields null for entries that are not objects, and those are skipped;
            // an array of three items where one is a string gives two beans.
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                tickets.add(TicketBean.fromJson(item));
            }
        }
        return tickets;
    }

    public static ArrayList<TicketGroupBean> parseTicketGroups(JSONArray array) {
        ArrayList<TicketGroupBean> groups = new ArrayList<>();
        if (array == null) {
            return groups;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                TicketGroupBean group = new TicketGroupBean();
                // Decoding is left to TicketGroupBean. A null ticket list is then replaced with an
                // empty one, so callers can iterate every group's tickets without a null check.
                group.decode(item);
                if (group.getTickets() == null) {
                    group.setTickets(new ArrayList<TicketBean>());
                }
                groups.add(group);
            }
        }
        return groups;
    }
}
