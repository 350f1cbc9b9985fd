/*
 * A TextView whose XML-declared compound drawables are resized to widths and heights given in its
 * own attributes. init reads eight dimensions, a width and a height per side. It then sets each
 * non-null drawable's bounds from them and passes all four back through setCompoundDrawables,
 * which keeps those bounds instead of the intrinsic size. Only the two- and three-argument
 * constructors run init; the others leave the drawables as TextView set them.
 */
package com.dortefen.wbtown.components.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dortefen.wbtown.R;

public class DrawableTextView extends TextView {

    private float leftHeight;
    private float leftWidth;
    private float rightHeight;
    private float rightWidth;
    private float topHeight;
    private float topWidth;
    private float bottomHeight;
    private float bottomWidth;
    private Drawable drawable;

    public DrawableTextView(Context context) {
        super(context);
    }

    public DrawableTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DrawableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DrawableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView);
        // Dimensions come back in pixels and default to 0, so a side with a drawable but no size
        // attribute gets an empty bound and draws nothing.
        leftWidth = typedArray.getDimension(R.styleable.DrawableTextView_left_width, 0);
        leftHeight = typedArray.getDimension(R.styleable.DrawableTextView_left_height, 0);
        rightWidth = typedArray.getDimension(R.styleable.DrawableTextView_right_width, 0);
        rightHeight = typedArray.getDimension(R.styleable.DrawableTextView_right_height, 0);
        topWidth = typedArray.getDimension(R.styleable.DrawableTextView_top_width, 0);
        topHeight = typedArray.getDimension(R.styleable.DrawableTextView_top_height, 0);
        bottomWidth = typedArray.getDimension(R.styleable.DrawableTextView_bottom_width, 0);
        bottomHeight = typedArray.getDimension(R.styleable.DrawableTextView_bottom_height, 0);
        typedArray.recycle();

        Drawable[] temp = getCompoundDrawables();

        Drawable leftDraw = temp[0];
        if (null != leftDraw) {
            // Truncated to int, e.g. 16dp at density 1.5 is 24.0px giving 24, while 10.5px gives
            // 10.
            leftDraw.setBounds(0, 0, (int) leftWidth, (int) leftHeight);
        }

        Drawable topDraw = temp[1];
        if (null != topDraw) {
            topDraw.setBounds(0, 0, (int) topWidth, (int) topHeight);
        }

        Drawable rightDraw = temp[2];
        if (null != rightDraw) {
            rightDraw.setBounds(0, 0, (int) rightWidth, (int) rightHeight);
        }

        Drawable bottomDraw = temp[3];
        if (null != bottomDraw) {
            bottomDraw.setBounds(0, 0, (int) bottomWidth, (int) bottomHeight);
        }

        // Reapplying the same drawables is what makes the new bounds take effect in layout.
        setCompoundDrawables(leftDraw, topDraw, rightDraw, bottomDraw);


    }
}
