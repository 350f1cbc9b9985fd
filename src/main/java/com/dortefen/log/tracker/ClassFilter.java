package com.dortefen.log.tracker;

import android.text.TextUtils;

import java.util.HashSet;

/**
 * Static set of ignored class names. isIgnored matches the object's exact runtime class name, so a
 * subclass of an ignored class is not filtered. Null or empty names are skipped.
 */
public class ClassFilter {

    private static HashSet<String> ignoredClassNames
            = new HashSet<String>();

    public static void addIgnored(String... names) {
        for (String name : names) {
            if (!TextUtils.isEmpty(name)) {
                ignoredClassNames.add(name);
            }
        }
    }

    public static boolean isIgnored(Object obj) {
        if (obj == null) return false;
        return ignoredClassNames.contains(obj.getClass().getName());
    }

}
