package com.dortefen.log.util;

import com.dortefen.log.SafeMode;

/**
 * Tags made from class names, and whether the view hooks are switched off.
 */
public class ClassNames {

    /**
     * The simple name; anonymous classes, whose simple name is empty, keep the part after the
     * last '.' (e.g. "Outer$1").
     */
    public static String getName(Class clazz) {
        if (clazz == null) {
            return "null";
        }
        String name = clazz.getSimpleName();
        if (name == null || name.length() == 0) {
            name = clazz.getName();
            name = name.substring(name.lastIndexOf('.') + 1);
        }
        return name;
    }

    /**
     * True while the Tracker runs in safe mode, where hooked views log nothing.
     */
    public static boolean isDisabled() {
        return SafeMode.isOn();
    }
}
