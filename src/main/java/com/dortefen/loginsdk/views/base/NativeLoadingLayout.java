/*
 * Subclasses WebRotateLoadingView, forwarding each of the three standard view constructors
 * unchanged and adding no behaviour of its own.
 */
package com.dortefen.loginsdk.views.base;

import android.content.Context;
import android.util.AttributeSet;

import com.dortefen.wbtown.hybrid.view.WebRotateLoadingView;

/**
 * loading框里的旋转加载视图，即web页面使用的WebRotateLoadingView
 */
public class NativeLoadingLayout extends WebRotateLoadingView {

    public NativeLoadingLayout(Context context) {
        super(context);
    }

    public NativeLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeLoadingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
