/*
 * Money formatting is done in two ways: through BigDecimal for fixed two decimals, and through
 * DecimalFormat for the amount field. Device facts come from Build or Settings. App facts are read
 * through the context PaymentUtils holds, and each lookup turns a missing context, a null field or
 * a failed package lookup into "" (or false for the network check) instead of null. Result texts
 * are taken from PayMessages by tag.
 */
package com.telnetor.sdk.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import com.telnetor.sdk.b.messages.PayMessages;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Device and app facts sent with payment requests, money formatting, and the result texts of the
 * WeChat handlers. App facts need PaymentUtils.init; without it they are empty.
 */
public class DeviceInfo2 {

    public static String getPhoneId() {
        Context context = PaymentUtils.getContext();
        if (context == null) {
            return "";
        }
        // ANDROID_ID can come back null, so it is mapped to "" like a missing context.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getPackageName() {
        Context context = PaymentUtils.getContext();
        return context == null ? "" : context.getPackageName();
    }

    public static String getAppVersionName() {
        PackageInfo info = packageInfo();
        // versionName is optional in a package, so a null name also gives "".
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getAppVersionCode() {
        PackageInfo info = packageInfo();
        // versionCode is an int, so a found package always gives digits, for example "42".
        return info == null ? "" : String.valueOf(info.versionCode);
    }

    private static PackageInfo packageInfo() {
        Context context = PaymentUtils.getContext();
        if (context == null) {
            return null;
        }
        try {
            // Flag 0 asks for no extra package data; any lookup exception returns null, which the
            // two version getters turn into "".
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        // getSystemService can return null, which counts as no network.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the info is null, so this is false rather than throwing.
        return info != null && info.isConnected();
    }

    /**
     * Two decimals, rounded half up: 12.5 gives "12.50".
     */
    public static String formatMoney(double money) {
        // BigDecimal.valueOf starts from the double's shortest decimal text, so 2.675 rounds half
        // up to "2.68" instead of following the binary value just below it.
        return BigDecimal.valueOf(money).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * For the amount field: at most two decimals and no trailing zeros, so 100.0 gives "100" and
     * 12.50 gives "12.5".
     */
    public static String formatInputMoney(double money) {
        // DecimalFormat rounds half even by default, so 0.125 gives "0.12" here, while formatMoney
        // gives "0.13".
        return new DecimalFormat("0.##").format(money);
    }

    /**
     * tag as in Pay58: 0 pay, 1 recharge, 2 contract.
     */
    public static String successMessage(int tag) {
        return PayMessages.getResultMessage(tag);
    }

    /**
     * Looks the failure text up in PayMessages by the same tag as successMessage.
     */
    public static String failureMessage(int tag) {
        return PayMessages.getFailMessage(tag);
    }

    public static String cancelMessage(int tag) {
        // The tag is not read: every tag gets the same text.
        return "已取消支付";
    }
}
