/*
 * Page keys for the settings wrapper activity. upload_qr and qrcode open one fragment, and
 * share_wx_mini_app and mini open another; only qrcode and mini are compared ignoring case.
 */
package com.dortefen.wbtown.home.personal;

public class SettingKey {

    public static final String KEY_USERINFO = "userinfo";
    public static final String KEY_UPLOAD_QR = "upload_qr";
    public static final String KEY_QRCODE = "qrcode";
    public static final String KEY_ABOUT = "about";
    public static final String KEY_EDIT_USER = "edit_user";
    public static final String KEY_SHARE_WX_MINI_APP = "share_wx_mini_app";
    public static final String KEY_MINI = "mini";
    public static final String KEY_PERSONAL_INFO = "personalinfo";
}
