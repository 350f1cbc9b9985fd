/*
 * Binds CenterConfirmPopup's annotated views and its close-icon click handler to an inflated
 * layout, and clears them in unbind. The confirm and cancel texts are not covered here, since the
 * popup looks those up itself.
 */
package com.dortefen.wbtown.components.views.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class CenterConfirmPopup_ViewBinding implements Unbinder {

    private CenterConfirmPopup target;

    private View closeIconView;

    @UiThread
    public CenterConfirmPopup_ViewBinding(final CenterConfirmPopup target, View source) {
        this.target = target;

        View view;
        // The close icon is both a field and a click source, so it is found once and kept for
        // unbind.
        view = Utils.findRequiredView(source, R.id.popup_close_icon, "field 'closeIcon' and method 'onCloseIconClick'");
        target.closeIcon = Utils.castView(view, R.id.popup_close_icon, "field 'closeIcon'", ImageView.class);
        closeIconView = view;
        // The debouncing listener forwards taps on the close icon to onCloseIconClick, which
        // dismisses and reports a cancel.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseIconClick(v);
            }
        });
        // These lookups fail if the layout lacks the ids, because the views are marked required.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.confirm_title_text, "field 'titleText'", TextView.class);
        target.contentText = Utils.findRequiredViewAsType(source, R.id.confirm_content_text, "field 'contentText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CenterConfirmPopup target = this.target;
        // unbind can run only once; afterwards target is null and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closeIcon = null;
        target.titleText = null;
        target.contentText = null;

        // The click listener is removed so that the view no longer refers back to the popup.
        closeIconView.setOnClickListener(null);
        closeIconView = null;
    }
}
