package com.dortefen.commons.components;

import android.content.Context;

import com.dortefen.commons.log.Logger2;
import com.dortefen.wbtown.repo.ShareReportRepo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports a failed share step (1001-1007) or a failed picture upload (2001) to the server, as one
 * JSON string in the shareReportInfo field: the protocol (or the step name), the message and the
 * code.
 */
public class ShareReporter {
    private static final String TAG = "ShareReporter";

    public static void reportShare(Context context, String protocol, String message, int code) {
        reportShare(protocol, message, code);
    }

    public static void reportShare(String protocol, String message, int code) {
        Logger2.error(TAG, "code = " + code + ", " + message + ", protocol = " + protocol);
        JSONObject report = new JSONObject();
        try {
            report.put("protocol", protocol == null ? "" : protocol);
            report.put("message", message == null ? "" : message);
            report.put("code", code);
        } catch (JSONException e) {
            Logger2.error(TAG, "build report error", e);
            return;
        }
        try {
            new ShareReportRepo().reportShare(report.toString());
        } catch (Exception e) {
            // A report must never break the share or upload that called it.
            Logger2.error(TAG, "send report error", e);
        }
    }
}
