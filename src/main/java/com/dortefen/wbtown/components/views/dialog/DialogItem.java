package com.dortefen.wbtown.components.views.dialog;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

/**
 * What a {@link CustomDialog} puts into one view of its layout: a text (or, for an image view, an
 * image url) or a drawable, and the listener its clicks go to. A null text leaves the view as the
 * layout has it.
 */
public class DialogItem {

    @IdRes
    final int viewId;
    final String text;
    @DrawableRes
    final int imageResource;
    final DialogItemClickListener listener;

    public DialogItem(@IdRes int viewId, String text, DialogItemClickListener listener) {
        this.viewId = viewId;
        this.text = text;
        this.imageResource = 0;
        this.listener = listener;
    }

    /**
     * An image view showing a drawable, with no click handling.
     */
    public DialogItem(@IdRes int viewId, @DrawableRes int imageResource) {
        this.viewId = viewId;
        this.text = null;
        this.imageResource = imageResource;
        this.listener = null;
    }
}
