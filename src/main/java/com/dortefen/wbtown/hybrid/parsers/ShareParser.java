/*
 * Parses a share request into a CommonShareBean that wraps a ShareInfoBean. The callback comes
 * from the top level of the request, and every other share field is read from the nested
 * shareConfig object. When the request or shareConfig is missing, the failure is reported through
 * ShareReporter with code 1001 and null is returned. The raw shareConfig text is also kept on the
 * bean.
 */
package com.dortefen.wbtown.hybrid.parsers;

import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.parse.WebActionParser;
import com.dortefen.commons.AppContextHolder;
import com.dortefen.commons.components.ShareReporter;
import com.dortefen.commons.components.share.model.ShareInfoBean;
import com.dortefen.commons.log.Logger2;
import com.dortefen.wbtown.hybrid.beans.CommonShareBean;

import org.json.JSONObject;

public class ShareParser extends WebActionParser {

    public static final String ACTION = "share";

    /**
     * web 设置的回调
     */
    public static final String KEY_CALLBACK = "callback";
    /**
     * 分享类型
     */
    public static final String KEY_TYPE = "type";
    /**
     * 微信小程序的版本类型，整形
     */
    public static final String KEY_WX_MINI_PRO_VERSION_TYPE = "wxMiniProVersionType";
    /**
     * 分享的标题
     */
    public static final String KEY_TITLE = "title";
    /**
     * 分享的描述
     */
    public static final String KEY_CONTENT = "desc";
    /**
     * 分享渠道
     */
    public static final String KEY_SHARE_TO = "shareTo";

    /**
     * 分享的地址
     */
    public static final String KEY_URL = "url";
    /**
     * 微信分享的 appid
     */
    public static final String KEY_WX_APPID = "wxAppid";
    /**
     * 小程序分享的页面路径
     */
    public static final String KEY_PATH = "path";
    /**
     * 微信小程序的userName
     */
    public static final String KEY_USER_NAME = "userName";


    /**
     * 分享配置
     */
    public static final String KEY_SHARE_CONFIG = "shareConfig";
    /**
     * 分享pic
     */
    public static final String KEY_PIC = "pic";
    public static final String KEY_DATA_URL = "data_url";
    public static final String KEY_THUMB_URL = "thumburl";
    public static final String KEY_PLACEHOLDER = "placeholder";
    /**
     * 是否使用了withShareTicket
     */
    public static final String KEY_WITH_SHARE_TICKET = "withShareTicket";
    /**
     * 额外的配置信息
     */
    public static final String KEY_EXTRA_INFO = "extraInfo";


    @Override
    public ActionBean parseWebjson(JSONObject json) throws Exception {
        return parseShare(json);
    }

    public CommonShareBean parseShare(JSONObject json) throws Exception {
        if (json == null) {
            // A null request is reported with an empty payload, since there is no JSON to include.
            ShareReporter.reportShare(AppContextHolder.mAppContext, "", "web old shareProtocol  JSONObject is error", 1001);
            return null;
        }

        CommonShareBean shareBean = new CommonShareBean();
        // The top-level callback is kept on the outer bean and, further down, on the ShareInfoBean
        // as well.
        String callback = shareBean.callback = json.optString(KEY_CALLBACK);

        // optJSONObject returns null both when shareConfig is absent and when it is not an object,
        // such as a string, so both cases take the error branch.
        JSONObject shareConfig = json.optJSONObject(KEY_SHARE_CONFIG);
        Logger2.debug("sharelog", "parser shareConfig: " + shareConfig);
        if (shareConfig == null) {
            // Unlike the null case, the full request text is passed along with the error.
            ShareReporter.reportShare(AppContextHolder.mAppContext, json.toString(), "web old shareProtocol shareConfig is error", 1001);
            return null;
        } else {
            ShareInfoBean shareInfoBean = new ShareInfoBean();
            shareInfoBean.setType(shareConfig.optString(KEY_TYPE));
            shareInfoBean.setShareto(shareConfig.optString(KEY_SHARE_TO));
            // optInt gives 0 when the version type is missing or not numeric. Missing string
            // fields become empty strings, and withShareTicket defaults to false.
            shareInfoBean.setWxMiniProVersionType(shareConfig.optInt(KEY_WX_MINI_PRO_VERSION_TYPE));
            shareInfoBean.setPicUrl(shareConfig.optString(KEY_PIC));
            shareInfoBean.setUrl(shareConfig.optString(KEY_URL));
            shareInfoBean.setWxAppid(shareConfig.optString(KEY_WX_APPID));
            shareInfoBean.setTitle(shareConfig.optString(KEY_TITLE));
            shareInfoBean.setContent(shareConfig.optString(KEY_CONTENT));
            shareInfoBean.setCallback(callback);
            shareInfoBean.setWxMiniAppPath(shareConfig.optString(KEY_PATH));
            shareInfoBean.setWxMiniAppId(shareConfig.optString(KEY_USER_NAME));
            shareInfoBean.setWithShareTicket(shareConfig.optBoolean(KEY_WITH_SHARE_TICKET));
            // extraInfo is stored only when it is a JSON object, and then as its serialized text.
            // For example, {"a":1} is stored as the string {"a":1}, while a string-valued
            // extraInfo is ignored.
            if (shareConfig.optJSONObject(KEY_EXTRA_INFO) != null)
                shareInfoBean.setExtraInfo(shareConfig.optJSONObject(KEY_EXTRA_INFO).toString());
            // shareProtocol keeps the whole shareConfig as JSON text, including keys that are not
            // mapped above.
            shareInfoBean.setShareProtocol(shareConfig.toString());
            shareBean.shareInfoBean = shareInfoBean;
        }
        return shareBean;
    }
}
