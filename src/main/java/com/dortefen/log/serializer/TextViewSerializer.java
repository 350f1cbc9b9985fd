/*
 * Describes a TextView by class name, id, position within its window and current text. serialize()
 * casts its argument, so a non-TextView throws ClassCastException.
 */
package com.dortefen.log.serializer;

import android.widget.TextView;

public class TextViewSerializer implements Serializer {
    private static final String FORMAT = "%s{id=%s, x=%s, y=%s, text=%s}";

    @Override
    public String serialize(Object view) {
        return describe((TextView) view);
    }

    public String describe(TextView view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);

        return String.format(FORMAT, view.getClass().getName(), view.getId(),
                location[0], location[1], view.getText().toString());
    }
}
