/*
 * A FrameLayout that wraps one centred TextView for showing a frame-rate message. Every
 * constructor funnels into init, which creates that TextView. That is why the setters can use
 * mTextView without a null check.
 */
package com.dortefen.wbtown.components.fpstrace.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

/**
 * 显示FPS的View
 */
public class FpsView extends FrameLayout {

    private TextView mTextView;

    public FpsView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public FpsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FpsView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FpsView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // Padding is given in raw pixels, not dp, so its visible size changes with screen density.
        setPadding(15, 5, 15, 5);

        mTextView = new TextView(context);
        mTextView.setTextColor(Color.BLACK);
        // setTextSize with a bare number is read as scaled pixels (sp).
        mTextView.setTextSize(20);
        mTextView.setGravity(Gravity.CENTER);
        // setGravity only centres text inside the TextView. Within the FrameLayout, the
        // wrap-content child keeps the default top-left placement.
        LayoutParams lps = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(mTextView, lps);
    }

    /**
     * Each setter simply forwards to the inner TextView created in init.
     */
    public void setTextColor(int color) {
        mTextView.setTextColor(color);
    }

    public void setTextSize(int textSize) {
        mTextView.setTextSize(textSize);
    }

    public void setText(String msg) {
        mTextView.setText(msg);
    }

}
