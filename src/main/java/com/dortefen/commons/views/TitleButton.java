/*
 * Button that shortens any non-empty text set on it to three characters plus an ellipsis, or two
 * in short mode.
 */
package com.dortefen.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.TextView;

public class TitleButton extends Button {
    private boolean shortMode = false;

    public TitleButton(Context context) {
        super(context);
    }

    public TitleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        if (text != null && !"".equals(text)) {
            int length = 3;
            if (shortMode) {
                length = 2;
            }
            // Text is cut only when the result is shorter: with length 3, "Settings" becomes
            // "Set...", while a four-character text stays whole. The cut result is a plain String.
            if (text.length() > length + 1) {
                text = text.subSequence(0, length) + "...";
            }
        }
        super.setText(text, type);
    }
}
