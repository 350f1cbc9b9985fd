/*
 * Button that shortens its label to the first three characters plus "..." (two characters in short
 * mode) when the text is too long.
 */
package com.dortefen.wbtown.components.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class TitleButton extends Button {
    private boolean shortMode = false;

    public TitleButton(Context context) {
        super(context);
    }

    public TitleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text != null && !"".equals(text)) {
            int length = shortMode ? 2 : 3;
            // Text up to length + 1 passes unchanged, so one extra character is never swapped for
            // three dots: "abcd" stays, "abcde" becomes "abc...", and in short mode "abcd" becomes
            // "ab...".
            if (text.length() > length + 1) {
                text = text.subSequence(0, length) + "...";
            }
        }
        super.setText(text, type);
    }
}
