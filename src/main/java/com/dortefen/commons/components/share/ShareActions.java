/*
 * Names the broadcast actions and the extra key used by the share components. ShareSender
 * broadcasts ACTION_SHARE_REQUEST_SEND and the share activities broadcast
 * ACTION_GLOBAL_SHARE_SUCCESS, each with the bean under EXTRA_SHARE_BEAN. Receivers must match the
 * string values, which are not always the constant names.
 */
package com.dortefen.commons.components.share;

public class ShareActions {
    /**
     * 分享请求已经发送
     */
    public static final String ACTION_SHARE_REQUEST_SEND = "ACTION_SHARE_REQUEST_SEND";

    /**
     * 分享成功的通知
     */
    public static final String ACTION_GLOBAL_SHARE_SUCCESS = "ACTION_GLOABL_SHARE_SUCCESS";
    /**
     * 广播中分享数据的key
     */

    public static final String EXTRA_SHARE_BEAN = "BORADCAST_KEY_SHARE_BEAN";
    /**
     * 微信分享成功
     */
    public static final String ACTION_WX_SHARE_RESULT_SUCCESS = "ACTION_WX_SHARE_RESULT_SUCCESS";
    /**
     * 微信分享取消
     */
    public static final String ACTION_WX_SHARE_RESULT_CANCEL = "ACTION_WX_SHARE_RESULT_CANCEL";
    /**
     * 微信分享失败
     */
    public static final String ACTION_WX_SHARE_RESULT_ERROR = "ACTION_WX_SHARE_RESULT_ERROR";
}
