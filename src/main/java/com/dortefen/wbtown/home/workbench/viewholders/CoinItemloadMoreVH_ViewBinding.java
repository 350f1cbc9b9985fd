/*
 * Attaches the footer's container, spinner, text and image fields to views in its layout and
 * clears them again on unbind. Each lookup checks the view's type, and unbind may be called only
 * once.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class CoinItemloadMoreVH_ViewBinding implements Unbinder {
    /**
     * Cleared on unbind to mark the bindings as released.
     */
    private CoinItemloadMoreVH target;

    @UiThread
    public CoinItemloadMoreVH_ViewBinding(CoinItemloadMoreVH target, View source) {
        this.target = target;

        // Throws with the field name in its message when the id is missing or the view type
        // differs.
        target.loadFailedContainer = Utils.findRequiredViewAsType(source, R.id.list_load_failed_container, "field 'loadFailedContainer'",
                LinearLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.list_load_failed_progressbar, "field 'progressBar'",
                ProgressBar.class);
        target.loadTextView = Utils.findRequiredViewAsType(source, R.id.list_load_failed_load_text, "field 'loadTextView'",
                TextView.class);
        target.staticImageView = Utils.findRequiredViewAsType(source, R.id.list_load_failed_static_image, "field 'staticImageView'",
                ImageView.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        CoinItemloadMoreVH target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadFailedContainer = null;
        target.progressBar = null;
        target.loadTextView = null;
        target.staticImageView = null;

    }
}
