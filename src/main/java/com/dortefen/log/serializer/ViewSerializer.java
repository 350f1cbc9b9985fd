/*
 * Fallback description for any other View: class name, id and the x and y offsets from
 * getLocationInWindow, with no text content.
 */
package com.dortefen.log.serializer;

import android.view.View;

class ViewSerializer implements Serializer {
    private static final String FORMAT = "%s{id=%s, x=%s, y=%s}";

    @Override
    public String serialize(Object view) {
        return describe((View) view);
    }

    public String describe(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);

        return String.format(FORMAT, view.getClass().getName(), view.getId(),
                location[0], location[1]);
    }
}
