/*
 * Wraps an inflated transparent loading layout and drives its RotateLoadingView from visibility:
 * showing the view starts the rotation and hiding it stops it. It also consumes every touch that
 * reaches it, so taps on the overlay do not fall through to the views beneath.
 */
package com.dortefen.wbtown.hybrid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortefen.commons.views.RotateLoadingView;
import com.dortefen.wbtown.hybrid.R;

public class WebRotateLoadingView extends RelativeLayout {
    private RotateLoadingView rotateLoadingView;

    public WebRotateLoadingView(Context context) {
        this(context, null);
    }

    public WebRotateLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebRotateLoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        View transparentLoadingView = LayoutInflater.from(context).inflate(R.layout.web_transparent_loading_view, this, false);
        // The inflated layout must contain a RotateLoadingView with id rotate_view, because the
        // start and stop calls use it directly.
        rotateLoadingView = (RotateLoadingView) transparentLoadingView.findViewById(R.id.rotate_view);
        addView(transparentLoadingView);
    }

    public void setText(String text) {
    }

    public void startLoading() {
        rotateLoadingView.startAnimation();
    }

    public void stopLoading() {
        rotateLoadingView.stopAnimation();
    }

    public TextView getTextView() {

        return new TextView(getContext());
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // INVISIBLE stops the rotation as well as GONE, so a hidden overlay does not keep
        // animating.
        if (visibility == GONE || visibility == INVISIBLE) {
            stopLoading();
        } else if (visibility == VISIBLE) {
            startLoading();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
