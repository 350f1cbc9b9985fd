/*
 * Handles social_share requests by keeping the whole request as JSON text on a
 * CommonSocialShareBean instead of mapping single fields.
 */
package com.dortefen.wbtown.hybrid.parsers;

import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.parse.WebActionParser;
import com.dortefen.commons.AppContextHolder;
import com.dortefen.commons.components.ShareReporter;
import com.dortefen.wbtown.hybrid.beans.CommonSocialShareBean;

import org.json.JSONObject;

/**
 * 社交分享，保留原始协议
 */
public class SocialShareParser extends WebActionParser {

    public static final String ACTION = "social_share";
    private static final String TAG = "CommonSocialShareParser";

    @Override
    public ActionBean parseWebjson(JSONObject json) throws Exception {
        return parseSocialShare(json);
    }

    public CommonSocialShareBean parseSocialShare(JSONObject json) throws Exception {
        if (json == null) {
            // A null request is reported through ShareReporter with code 1001 and an empty payload
            // before null is returned.
            ShareReporter.reportShare(AppContextHolder.mAppContext, "", "CommonSocialShareParser parseWebjson shareActionProtocol is null", 1001);
            return null;
        }
        CommonSocialShareBean  commonSocialShareActionBean = new CommonSocialShareBean();
        // The text includes every key of the request, including an action key if there is one, so
        // later handling sees the protocol as it was sent.
        commonSocialShareActionBean.shareActionProtocol = json.toString();
        return commonSocialShareActionBean;
    }
}
