/*
 * Reads a View's current accessibility delegate. On API levels above 28 it uses the public getter;
 * otherwise it reads View's private mAccessibilityDelegate field through reflection, prepared once
 * when the lazily created singleton is built.
 */
package com.dortefen.log.tracker;

import android.os.Build;
import android.view.View;

import com.dortefen.commons.Logger2;

import java.lang.reflect.Field;

public class AccessibilityHelper {


    private Field delegateField;

    private AccessibilityHelper() {
        try {
            Class<?> clazz = Class.forName("android.view.View");
            delegateField = clazz.getDeclaredField("mAccessibilityDelegate");
            delegateField.setAccessible(true);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    private static class SingletonHolder {
        private static AccessibilityHelper INSTANCE = new AccessibilityHelper();
    }

    public static AccessibilityHelper getInstance() {
       return SingletonHolder.INSTANCE;
    }

    public View.AccessibilityDelegate getAccessibilityDelegate(View v) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            return v.getAccessibilityDelegate();
        } else {
            // If the field lookup failed in the constructor, delegateField is null; the resulting
            // exception is caught and logged, and null is returned as if no delegate were set.
            try {
                return (View.AccessibilityDelegate) delegateField.get(v);
            } catch (Exception e) {
                Logger2.error(e);
            }
            return null;
        }
    }
}
