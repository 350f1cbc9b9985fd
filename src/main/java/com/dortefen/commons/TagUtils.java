package com.dortefen.commons;

/**
 * Log tags made from class names.
 */
public final class TagUtils {

    private TagUtils() {
    }

    /**
     * The simple class name, or the full name for anonymous classes, whose simple name is empty.
     */
    public static String getTag(Class<?> clazz) {
        if (clazz == null) {
            return "null";
        }
        String name = clazz.getSimpleName();
        return name.length() == 0 ? clazz.getName() : name;
    }
}
