/*
 * Adds a bottom-aligned tips TextView over the activity's content frame and moves it up when the
 * soft keyboard takes screen space. A global layout listener runs on every layout pass, compares
 * the visible window frame with the root view height, and sets the view's translationY. destroy is
 * the only place where the listener is unregistered and the view is removed.
 */
package com.dortefen.loginsdk.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dortefen.loginsdk.R;

/**
 * 在页面底部显示登录协议提示，软键盘弹起时把提示移到键盘上方
 */
public class FollowKeyboardProtocolController {

    private final View contentRoot;
    private TextView tipsView;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * @param params 提示参数，可带"tips"覆盖默认文案
     * @param mode   LoginProtocolController中的提示位置
     */
    public FollowKeyboardProtocolController(Activity activity, Bundle params, String mode) {
        contentRoot = activity.findViewById(android.R.id.content);
        // If the content view is not a FrameLayout, nothing is added and no listener is
        // registered. tipsView and layoutListener stay null, and destroy handles that.
        if (!(contentRoot instanceof FrameLayout)) {
            return;
        }
        String tips = params != null ? params.getString("tips") : null;
        tipsView = new TextView(activity);
        // A "tips" entry in params, when present, replaces the resource text.
        tipsView.setText(tips != null ? tips : activity.getString(R.string.loginsdk_protocol_tips));
        // The mode string is stored as the view's tag, for example
        // LoginProtocolController.LOGIN_TIPS.
        tipsView.setTag(mode);
        tipsView.setGravity(Gravity.CENTER);
        // 12dp converted to pixels: at density 3.0 this is 36 px on each side.
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        tipsView.setPadding(padding, padding, padding, padding);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        ((FrameLayout) contentRoot).addView(tipsView, lp);

        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                contentRoot.getWindowVisibleDisplayFrame(visible);
                int rootBottom = contentRoot.getRootView().getHeight();
                // Example: a root height of 2400 and a visible bottom of 1500 give 900, which is
                // above 2400/4 = 600, so the tips move up 900 px. A 100 px gap such as a
                // navigation bar stays below 600 and resets the translation to 0.
                int keyboardHeight = rootBottom - visible.bottom;
                // 可见区域比窗口少出的部分超过四分之一屏时认为是软键盘
                tipsView.setTranslationY(keyboardHeight > rootBottom / 4 ? -keyboardHeight : 0);
            }
        };
        contentRoot.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void destroy() {
        if (contentRoot == null) {
            return;
        }
        if (layoutListener != null) {
            // The listener is removed before the view is nulled below, so no later layout pass
            // reaches a null tipsView.
            contentRoot.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
        if (tipsView != null && contentRoot instanceof ViewGroup) {
            ((ViewGroup) contentRoot).removeView(tipsView);
            tipsView = null;
        }
    }
}
