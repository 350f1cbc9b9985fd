package com.dortefen.commons.views;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.StyleRes;

import com.dortefen.wbtown.common.R;

/**
 * The window behind BaseDialog: a floating dialog without title or frame whose content sits in
 * one container, sized and placed by BaseDialog.
 */
public class CustomDialog extends Dialog {

    private final FrameLayout container;

    public CustomDialog(Activity activity) {
        super(activity, R.style.CommonsCustomDialog);
        container = new FrameLayout(activity);
        super.setContentView(container);
    }

    /**
     * Replaces what the container held, so each BaseDialog.show shows only its fresh view.
     */
    @Override
    public void setContentView(View view) {
        container.removeAllViews();
        container.addView(view);
    }

    public ViewGroup getContainer() {
        return container;
    }

    /**
     * Sizes the window; width and height may be pixels, MATCH_PARENT or WRAP_CONTENT.
     */
    public void setSize(int width, int height) {
        Window window = getWindow();
        if (window != null) {
            window.setLayout(width, height);
        }
    }

    public void setGravity(int gravity) {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
        }
    }

    public void setAnimationStyle(@StyleRes int animationStyle) {
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(animationStyle);
        }
    }

    public void setDialogCancelable(boolean cancelable) {
        setCancelable(cancelable);
    }
}
