/*
 * Adjusts the status bar's look across Android versions. On API 28 and up it sets system UI
 * visibility flags directly. On KitKat through API 27 it tries MIUI's setExtraFlags, then the
 * Meizu flag fields by reflection, then the API 23 light-status-bar flag, and on older releases it
 * adds or removes a grey placeholder view. The int-returning methods report which path applied.
 * setLightStatusBarIcon and setTransparentStatusBar skip any Activity whose class or superclass
 * carries an enabled OptionalFeature. initStatusBarPadding caches in statusBarPadding whether
 * content needs top padding.
 */
package com.dortefen.commons.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dortefen.commons.log.Logger2;
import com.dortefen.wbtown.common.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {

    /**
     * 添加状态栏占位视图
     */
    public static void addStatusBarView(Activity activity, int color) {
        // Adds a view as tall as the status bar to the decor view and tags it with a fixed id so
        // removeStatusBarView can find it. Each call adds another view.
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        View statusBarView = new View(activity);
        statusBarView.setId(R.id.custom_status_bar_view);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        decorView.addView(statusBarView, layoutParams);
        statusBarView.setBackgroundColor(color);
    }

    /***
     * 移除状态栏
     */
    private static void removeStatusBarView(Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        if (activity == null || decorView == null) {
            return;
        }
        // findViewById returns the first view with the id, so one call removes one placeholder.
        View statusBarView = decorView.findViewById(R.id.custom_status_bar_view);
        if (statusBarView == null) {
            return;
        }
        decorView.removeView(statusBarView);
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform dimen by name. If it is not found, the id is 0 and
        // getDimensionPixelSize throws Resources.NotFoundException.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        Logger2.d("getStatusBarHeight", "resourceId = " + resourceId);
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    private static int FULL_SCREEN_SDK = 28;

    /**
     * Written only by initStatusBarPadding and read through getStatusBarPadding.
     */
    private static int statusBarPadding;

    /**
     * Starts from the full status bar height and drops to 0 whenever content may draw under the
     * bar. That happens on API 28 and up, when the MIUI or Flyme call succeeds, or on API 23 and
     * up. The height is kept only below KitKat or on API 19–22 without a vendor hook. The vendor
     * calls change the window as a side effect. On an exception, whatever value was set so far is
     * returned.
     */
    public static int initStatusBarPadding(Activity activity) {
        try {
            statusBarPadding = getStatusBarHeight(activity.getApplicationContext());
            if (Build.VERSION.SDK_INT >= FULL_SCREEN_SDK) {
                statusBarPadding = 0;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                boolean temp = StatusBarUtils.setMiuiStatusBarDarkMode(activity, true);
                if (temp) {
                    statusBarPadding = 0;
                } else {
                    temp = StatusBarUtils.setTranslucentStatus(activity.getWindow(), true);
                    if (temp) {
                        statusBarPadding = 0;
                    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    } else {
                        statusBarPadding = 0;
                    }
                }
                Logger2.d("initStatusBarPadding", "padding = " + statusBarPadding);
            }

        } catch (Exception e) {
            Logger2.e("initStatusBarPadding", "error", e);
        }

        return statusBarPadding;
    }



    public static int getStatusBarPadding() {
        return statusBarPadding;
    }

    /**
     * 设置状态栏icon为深色
     */
    public static int setLightStatusBarIcon(Activity activity) {
        // Returns 0 when nothing was done: the annotation opts out, the API is below KitKat, or
        // the API is 19–22 with no vendor hook. Otherwise it returns 1 for the system light flag,
        // 2 for MIUI and 3 for Meizu.
        OptionalFeature annotation = getStatusBarAnnotation(activity.getClass());
        if (annotation != null && annotation.enabled()) {
            return 0;
        }
        if (Build.VERSION.SDK_INT >= FULL_SCREEN_SDK) {
            // setSystemUiVisibility replaces the whole flag set, so any earlier flags such as
            // LAYOUT_FULLSCREEN are cleared.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            return 1;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            boolean temp = StatusBarUtils.setMiuiStatusBarDarkMode(activity, false);
            if (temp) {
                return 2;
            }
            temp = StatusBarUtils.setMeizuStatusBarIcon(activity.getWindow(), true);
            if (temp) {
                return 3;
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return 0;
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            return 1;
        }
        return 0;
    }

    /**
     * 设置状态栏为透明，状态栏icon为深色
     */
    public static int setTransparentStatusBar(Activity activity) {
        // Uses the same codes as setLightStatusBarIcon, plus 4 when a grey placeholder view is
        // added below API 23.
        OptionalFeature annotation = getStatusBarAnnotation(activity.getClass());
        if (annotation != null && annotation.enabled()) {
            return 0;
        }
        if (Build.VERSION.SDK_INT >= FULL_SCREEN_SDK) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            return 1;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            boolean temp = StatusBarUtils.setMiuiStatusBarDarkMode(activity, true);
            if (temp) {
                return 2;
            }
            // && short-circuits, so translucency is tried only after the Meizu icon flag succeeds.
            // If translucency then fails, the icon flag stays set.
            temp = StatusBarUtils.setMeizuStatusBarIcon(activity.getWindow(), true)
                    && setTranslucentStatus(activity.getWindow(), true);
            if (temp) {
                return 3;
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                StatusBarUtils.addStatusBarView(activity, 0xff888888);
                return 4;
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            return 1;
        }

        return 0;
    }


    /**
     * Returns 1 after clearing the system UI flags on API 23 and up. On API 19–22 it undoes the
     * vendor paths, returning 2 or 3, and otherwise removes the placeholder view and returns 4.
     * Returns 0 below KitKat.
     */
    public static int resetStatusBar(Activity activity) {
        int result = 0;
        if (Build.VERSION.SDK_INT >= FULL_SCREEN_SDK) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_VISIBLE);
            result = 1;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_VISIBLE);
                result = 1;
            } else {
                boolean temp = StatusBarUtils.setMiuiStatusBarDarkMode(activity, false);
                if (temp) {
                    return 2;
                }

                temp = StatusBarUtils.setMeizuStatusBarIcon(activity.getWindow(), false)
                        && setTranslucentStatus(activity.getWindow(), true);
                if (temp) {
                    return 3;
                }
                StatusBarUtils.removeStatusBarView(activity);
                return 4;
            }
        }
        return result;
    }

    /**
     * Walks up from the given class, so the nearest annotated class wins. The loop stops once the
     * superclass is no longer an Activity type.
     */
    private static OptionalFeature getStatusBarAnnotation(Class<? extends Activity> clazz) {
        while (Activity.class.isAssignableFrom(clazz)) {
            OptionalFeature usedTypeAnnotation = clazz.getAnnotation(OptionalFeature.class);
            if (usedTypeAnnotation != null) {
                return usedTypeAnnotation;
            }
            clazz = (Class<? extends Activity>) clazz.getSuperclass();
        }
        return null;
    }

    /**
     * Unlike the int-returning variants, this one does not check the OptionalFeature annotation.
     * It returns false below KitKat or when no path applies on API 19–22.
     */
    public static boolean setTransparentLightStatusBar(Activity activity) {
        boolean result = false;
        if (Build.VERSION.SDK_INT >= FULL_SCREEN_SDK) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            result = true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                result = true;
            } else {
                boolean temp = StatusBarUtils.setMiuiStatusBarDarkMode(activity, true);
                if (temp) {
                    result = true;
                } else {
                    temp = StatusBarUtils.setMeizuStatusBarIcon(activity.getWindow(), true);
                    if (temp) {
                        result = true;
                    }
                }
            }
        }
        return result;
    }


    /**
     * Reads the static flag bit and the instance field meizuFlags on WindowManager.LayoutParams by
     * reflection, then sets or clears that bit. Where those fields do not exist, the exception is
     * caught and false is returned.
     */
    public static boolean setMeizuStatusBarIcon(final Window window, final boolean dark) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // The changed params take effect only once they are set back on the window.
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {
                // ignored
            }
        }
        return result;
    }


    /**
     * 魅族状态栏透明(Flyme)
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static boolean setTranslucentStatus(Window window, boolean on) {
        // Returns false unless RomUtils.isFlyme() is true.
        if (!RomUtils.isFlyme())
            return false;

        boolean result = false;
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // On KitKat and up, the standard translucent-status flag is added and applied
                // through setAttributes.
                lp.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                window.setAttributes(lp);
                result = true;
            } else {
                try {
                    Field meizuFlags = lp.getClass().getDeclaredField("meizuFlags");
                    meizuFlags.setAccessible(true);
                    int value = meizuFlags.getInt(lp);
                    meizuFlags.setInt(lp, on ? value | 0x40 : value & ~0x40);
                    result = true;
                } catch (Exception e) {
                    // ignored
                }
            }
        }
        return result;
    }


    /**
     * 设置小米稳抚通栏状态栏黑色字体图标
     */
    public static boolean setMiuiStatusBarDarkMode(Activity activity, boolean dark) {
        // Any failure, such as the MIUI class or setExtraFlags being absent, yields false. On
        // success it returns true.
        if (activity == null) {
            return false;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return false;
        }
        Class<? extends Window> clazz = window.getClass();
        boolean result = false;
        try {
            int darkModeFlag;
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            // Both flags are static fields, so the object passed to getInt is ignored.
            int EXTRA_FLAG_STATUS_BAR_TRANSPARENT = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_TRANSPARENT").getInt(layoutParams);
            int EXTRA_FLAG_STATUS_BAR_DARK_MODE = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
            Method setExtraFlags = clazz.getMethod("setExtraFlags", int.class, int.class);
            if (dark) {
                darkModeFlag = EXTRA_FLAG_STATUS_BAR_TRANSPARENT | EXTRA_FLAG_STATUS_BAR_DARK_MODE;
                // The value and mask are the same, so the listed bits are set. dark=true sets both
                // the transparent and dark-mode flags, and dark=false sets only the dark-mode
                // flag.
                setExtraFlags.invoke(window, darkModeFlag, darkModeFlag);
            } else {
                darkModeFlag = EXTRA_FLAG_STATUS_BAR_DARK_MODE;
                setExtraFlags.invoke(window, darkModeFlag, darkModeFlag);
            }
            result = true;
        } catch (Exception e) {
        }

        return result;
    }


    /**
     * color is a color resource id resolved through getResources().getColor, not a color value.
     * The call does nothing below Lollipop.
     */
    public static void setStatusBarColor2(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.setStatusBarColor(activity.getResources().getColor(color));
        }
    }

    /**
     * Matched by exact fully qualified class name, so subclasses are not excluded.
     */
    private static final String[] excludedActivities = {
            "com.dortefen.android.hybrid.CommonWebActivity",
    };

    public static boolean isExcludedActivity(Activity activity) {
        if (activity != null) {
            for (String excludedActivity : excludedActivities) {
                if (TextUtils.equals(activity.getClass().getName(), excludedActivity)) {
                    return true;
                }
            }
        }
        return false;
    }


    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void makeStatusBarTransparent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // FLAG_TRANSLUCENT_STATUS must be cleared for setStatusBarColor to take effect, and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the bar.
            // setSystemUiVisibility here also replaces any light-status-bar flag.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Before Lollipop, translucency is the only way to draw under the bar.
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
