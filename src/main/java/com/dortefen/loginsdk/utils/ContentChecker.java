/*
 * Validates login form input. Each check shows a toast for the first rule that fails and returns
 * the result. A phone must be "1" followed by ten digits after trimming, and an SMS code must be
 * four to eight digits. A user name must be non-blank and a password non-empty.
 * isPasswordTooSimple and checkIsStrContainCHI return true in the bad case, the opposite sense of
 * the isXxxValid methods.
 */
package com.dortefen.loginsdk.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.dortefen.loginsdk.R;

import java.util.regex.Pattern;

/**
 * 登录输入的校验，不合法时提示用户并返回校验结果
 */
public final class ContentChecker {

    /**
     * Example: " 13800000000 " passes once trimmed. "+8613800000000" and "1380000000" (ten digits)
     * fail.
     */
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern SMS_CODE = Pattern.compile("^\\d{4,8}$");
    /**
     * Matches one character in the range U+4E00 to U+9FA5. With find(), a single such character
     * anywhere counts.
     */
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");
    private static final int MIN_PASSWORD_LENGTH = 6;

    private ContentChecker() {
    }

    public static boolean isPhoneValid(Activity activity, String phone) {
        if (TextUtils.isEmpty(phone)) {
            toast(activity, R.string.loginsdk_phone_empty);
            return false;
        }
        // The value is trimmed only for matching. The caller keeps its untrimmed string.
        if (!PHONE.matcher(phone.trim()).matches()) {
            toast(activity, R.string.loginsdk_phone_invalid);
            return false;
        }
        return true;
    }

    public static boolean isPhoneAndSMSCodeValid(Activity activity, String phone, String smsCode) {
        // The phone is checked first, so at most one toast is shown.
        if (!isPhoneValid(activity, phone)) {
            return false;
        }
        if (TextUtils.isEmpty(smsCode)) {
            toast(activity, R.string.loginsdk_sms_code_empty);
            return false;
        }
        if (!SMS_CODE.matcher(smsCode.trim()).matches()) {
            toast(activity, R.string.loginsdk_sms_code_invalid);
            return false;
        }
        return true;
    }

    public static boolean isUserNameAndPasswordValid(Activity activity, String userName, String password) {
        // A blank name such as "   " is rejected. The password is not trimmed, so "   " passes.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(userName.trim())) {
            toast(activity, R.string.loginsdk_username_empty);
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            toast(activity, R.string.loginsdk_password_empty);
            return false;
        }
        return true;
    }

    /**
     * 新密码过短或全为同一字符时为过于简单
     */
    public static boolean isPasswordTooSimple(Activity activity, String password) {
        // Traced: "abc12" has length 5, so it is too simple without the loop. "aaaaaa" passes the
        // length check but every character equals the first, so it is too simple. "aaaaab" breaks
        // out of the loop at index 5 and is accepted.
        boolean tooSimple = TextUtils.isEmpty(password) || password.length() < MIN_PASSWORD_LENGTH;
        if (!tooSimple) {
            tooSimple = true;
            for (int i = 1; i < password.length(); i++) {
                if (password.charAt(i) != password.charAt(0)) {
                    tooSimple = false;
                    break;
                }
            }
        }
        if (tooSimple) {
            toast(activity, R.string.loginsdk_password_too_simple);
        }
        return tooSimple;
    }

    public static boolean checkIsStrContainCHI(Activity activity, String value) {
        boolean contains = !TextUtils.isEmpty(value) && CHINESE.matcher(value).find();
        if (contains) {
            toast(activity, R.string.loginsdk_password_contain_chinese);
        }
        return contains;
    }

    private static void toast(Activity activity, int resId) {
        // No toast is shown for a null or finishing activity. The checks still return their
        // results.
        if (activity != null && !activity.isFinishing()) {
            ToastUtils.showToast(activity.getString(resId));
        }
    }
}
