/*
 * Describes a ViewGroup by class name, id and the text of every TextView below it, collected
 * depth-first in child order.
 */
package com.dortefen.log.serializer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ViewGroupSerializer implements Serializer {
    private static final String SEPARATOR = " ";
    private static final String FORMAT = "%s{id=%s, textContent=%s}";

    @Override
    public String serialize(Object view) {
        return describe((ViewGroup) view);
    }

    public String describe(ViewGroup view) {
        StringBuilder textBuilder = new StringBuilder();

        ViewGroup root = view;
        appendText(textBuilder, root);

        return String.format(FORMAT, view.getClass().getName(), view.getId(), textBuilder.toString());
    }

    /**
     * Recurses into nested groups and reads only TextView leaves, adding a space after each; other
     * views add nothing. Example: a layout holding TextView A and a nested group with Button B
     * gives textContent "A B " with a trailing space.
     */
    private void appendText(StringBuilder textBuilder, View view) {
        if (view instanceof ViewGroup) {
            ViewGroup root = (ViewGroup) view;
            for (int i = 0; i < root.getChildCount(); i++) {
                appendText(textBuilder, root.getChildAt(i));
            }
        } else if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textBuilder.append(textView.getText());
            textBuilder.append(SEPARATOR);
        }
    }
}
