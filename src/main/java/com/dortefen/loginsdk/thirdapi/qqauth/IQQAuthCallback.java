package com.dortefen.loginsdk.thirdapi.qqauth;

import com.dortefen.loginsdk.model.QQAuthInfoBean;

/**
 * QQ授权结果的回调，authInfo不为null
 */
public interface IQQAuthCallback {

    /**
     * @param resultCode 0成功，1取消，2失败，3未初始化
     */
    void onAuthFinished(int resultCode, String msg, QQAuthInfoBean authInfo);
}
