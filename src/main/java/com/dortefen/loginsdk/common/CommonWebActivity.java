/*
 * Not an Activity: a static helper that opens a URL in UserCommonWebActivity using the browse jump
 * type.
 */
package com.dortefen.loginsdk.common;

import android.app.Activity;
import android.text.TextUtils;

import com.dortefen.loginsdk.activity.account.UserCommonWebActivity;

/**
 * 用SDK的通用web页打开地址，页面关闭不作为登录取消回调
 */
public final class CommonWebActivity {

    /** UserCommonWebActivity的跳转类型：只浏览 */
    private static final int JUMP_TYPE_BROWSE = 1;

    private CommonWebActivity() {
    }

    public static void start(Activity activity, String url) {
        // A null activity or an empty URL returns silently without opening anything.
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        UserCommonWebActivity.start(activity, "", url, JUMP_TYPE_BROWSE);
    }
}
