/*
 * Checks and requests the permission to draw windows over other apps. hasFloatWindowPermission
 * works from the application context held by AppContextHolder. From API 19 on, it asks
 * AppOpsManager through checkAppOp by reflection; below that, it tests a bit in the application
 * flags. openFloatWindowSettings first tries a vendor permission editor and falls back to the
 * platform app details screen. It starts either one for a result, so the caller gets its request
 * code back in onActivityResult.
 */
package com.dortefen.wbtown.components.fpstrace.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;

import com.dortefen.commons.AppContextHolder;
import com.dortefen.commons.log.Logger2;

import java.lang.reflect.Method;

/**
 * 悬浮窗口帮助类
 *
 */
public class FloatWindowHelper {

    /**
     * Equals 4096, which is bit 12 set on its own.
     */
    public static final int FLAG_FLOAT_WINDOW = 1 << 12;

    /**
     * 检查是否为特殊机型
     */
    public static boolean isXiaomiOrMeizu() {
        // The comparison ignores case, so "XIAOMI" also matches. A null manufacturer gives false,
        // because equalsIgnoreCase returns false for null.
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER) || "meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * 检查是否存在悬浮窗权限
     * 1、在Android 4.4及以上通过反射调用AppOpsManager进行检查
     * 2、在Android 4.4以下检查ApplicationInfo的flags
     *
     * @return 是否开启悬浮窗权限，返回true表示开启
     */
    @TargetApi(19)
    public static boolean hasFloatWindowPermission() {
        // The application context lets this check run without an Activity, but AppContextHolder
        // must already hold it.
        Context context = AppContextHolder.mAppContext;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4以上使用系统方法检查
            return checkAppOp(context, 24);//24 is AppOpsManager.OP_SYSTEM_ALERT_WINDOW
        }
        // Below API 19, the answer comes from ApplicationInfo.flags, and every bit of the mask
        // must be set for true.
        return (context.getApplicationInfo().flags & 0x8000000) == 0x8000000;
    }

    /**
     * 通过系统方法检查权限
     * {@link AppOpsManager#OP_SYSTEM_ALERT_WINDOW} value: 24
     */
    @TargetApi(19)
    private static boolean checkAppOp(Context context, int op) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            try {
                Class mgrClazz = manager.getClass();
                // The int-op overload is looked up by name and signature. If it is missing or
                // blocked, the exception below makes the method return false.
                Method method = mgrClazz.getDeclaredMethod("checkOp", int.class, int.class, String.class);
                // Outside an incoming binder call, Binder.getCallingUid returns this process's own
                // uid, so the app checks itself.
                Object invokeResult = method.invoke(manager, op, Binder.getCallingUid(), context.getPackageName());
                // A null or non-Integer result throws here, and the catch turns it into false.
                int mode = (Integer) invokeResult;
                Logger2.debug("0 invoke " + mode);
                // Only MODE_ALLOWED counts. MODE_IGNORED, MODE_ERRORED and MODE_DEFAULT all give
                // false.
                return mode == AppOpsManager.MODE_ALLOWED;
            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }
        } else {
            Logger2.debug("Below API 19 cannot invoke!");
        }
        // Reached after any reflection failure or below API 19, so a failed check reads as no
        // permission.
        return false;
    }

    /**
     * 打开悬浮窗口设置
     * 优先跳转到小米的权限编辑界面，找不到时跳转到应用详情界面
     *
     */
    public static void openFloatWindowSettings(Activity activity, int requestCode) {
        // A null activity returns silently, because a result can only be requested from an
        // Activity.
        if (activity == null) {
            return;
        }
        Context context = AppContextHolder.mAppContext;
        try {
            // The vendor editor is addressed by explicit package and class and given this app's
            // package name. Where it is not installed, startActivityForResult throws
            // ActivityNotFoundException.
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
            activity.startActivityForResult(intent, requestCode);
            Logger2.debug("启动小米悬浮窗设置界面");
            return;
        } catch (ActivityNotFoundException e) {
            // The fallback is the platform app details screen for this package, using a "package:"
            // URI.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            activity.startActivityForResult(intent, requestCode);
            Logger2.debug("启动悬浮窗界面");
            return;
        } catch (Exception e) {
            // Other exceptions from the first attempt are only logged, and no screen is opened.
            Logger2.error("启动悬浮窗界面失败");
        }
    }

}
