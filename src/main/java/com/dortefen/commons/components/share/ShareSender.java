/*
 * Base class for the platform share senders. create maps a platform name to a QQ, Qzone, WeChat or
 * WeChat group sender that holds the context, bean and progress dispatcher. Subclasses implement
 * startShare and onDestroy and may override onNewIntent and onActivityResult, which the share
 * activities forward and which do nothing by default. broadcastShareRequest announces a share
 * request with the bean attached.
 */
package com.dortefen.commons.components.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dortefen.commons.components.share.model.ShareInfoBean;

public abstract class ShareSender {
    /**
     * The legacy and current QQ and Qzone constants hold the same strings, so each pair matches
     * the same input.
     */
    public static final String PLATFORM_QQ_LEGACY = "qq";
    public static final String PLATFORM_QZONE_LEGACY = "qzone";
    public static final String PLATFORM_WEIXIN = "weixin";
    public static final String PLATFORM_WXGROUP = "wxgroup";
    public static final String PLATFORM_MINIPROGRAM = "miniprogram";

    public static final String PLATFORM_QQ = "qq";
    public static final String PLATFORM_QZONE = "qzone";
    public static final String PLATFORM_WECHAT = "wechat";
    public static final String PLATFORM_GROUP = "group";
    protected Context context;
    protected ShareInfoBean shareInfoBean;

    /**
     * @param shareInfoBean 分享的业务数据
     */
    public ShareSender(Context context, ShareInfoBean shareInfoBean) {
        this.context = context;
        this.shareInfoBean = shareInfoBean;
    }

    /**
     * Matching is exact and case-sensitive, and TextUtils.equals accepts null, so a null or
     * unknown name such as "Weixin" returns null; "miniprogram" goes to the WeChat sender.
     */
    public static ShareSender create(Activity context, ShareInfoBean shareInfoBean, String platform, ShareProgressDispatcher progressDispatcher) {
        if (TextUtils.equals(PLATFORM_QQ_LEGACY, platform) || TextUtils.equals(PLATFORM_QQ, platform)) {
            return new QqShare(context, shareInfoBean, progressDispatcher);
        } else if (TextUtils.equals(PLATFORM_QZONE_LEGACY, platform) || TextUtils.equals(PLATFORM_QZONE, platform)) {
            return new QzoneShare(context, shareInfoBean, progressDispatcher);
        } else if (TextUtils.equals(PLATFORM_WECHAT, platform) || TextUtils.equals(PLATFORM_WEIXIN, platform)|| TextUtils.equals(PLATFORM_MINIPROGRAM, platform)) {
            return new WechatShare(context, shareInfoBean, progressDispatcher);
        } else if (TextUtils.equals(PLATFORM_GROUP, platform) || TextUtils.equals(PLATFORM_WXGROUP, platform)) {
            return new WechatGroupShare(context, shareInfoBean, progressDispatcher);
        }
        return null;
    }

    public abstract void startShare();

    /**
     * 组件被销毁
     */
    public abstract void onDestroy();

    public void onNewIntent(Intent intent) {

    }

    public void onActivityResult(int page, int resultCode, Intent data) {

    }

    protected void broadcastShareRequest() {
        Intent intent = new Intent();
        intent.setAction(ShareActions.ACTION_SHARE_REQUEST_SEND);
        intent.putExtra(ShareActions.EXTRA_SHARE_BEAN, shareInfoBean);
        // Uses the stored context, which must be non-null; the bean travels under
        // EXTRA_SHARE_BEAN.
        context.sendBroadcast(intent);
    }
}
