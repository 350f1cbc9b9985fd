/*
 * Gives title bars a TextView of their own type for the centre title; it adds nothing to TextView
 * beyond that type.
 */
package com.dortefen.android.hybrid.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The centre title of a title bar.
 */
public class TitleTextView extends TextView {

    public TitleTextView(Context context) {
        super(context);
    }

    public TitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
