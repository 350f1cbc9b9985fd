/*
 * Connects UpdateInfoPopup's annotated fields and click methods to views found under a source
 * view, and undoes that in unbind. Each required lookup carries a description naming the field and
 * method, which ButterKnife uses in its error if the id is missing or the view has the wrong type.
 * The three clickable views are kept so unbind can clear their listeners. unbind also nulls the
 * popup's fields and target, so a second unbind throws.
 */
package com.dortefen.wbtown.components.views.update;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.views.processbutton.iml.SubmitProcessButton;

public class UpdateInfoPopup_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private UpdateInfoPopup target;

    private View closeIconView;
    private View updateButtonView;
    private View progressButtonView;

    @UiThread
    public UpdateInfoPopup_ViewBinding(final UpdateInfoPopup target, View source) {
        this.target = target;

        View view;
        // The same view serves as both the closeIcon field and the click source. Its
        // DebouncingOnClickListener drops quick repeat clicks before calling doClick.
        closeIconView = view = Utils.findRequiredView(source, R.id.update_close_icon, "field 'closeIcon' and method 'onCloseIconClick'");
        target.closeIcon = Utils.castView(view, R.id.update_close_icon, "field 'closeIcon'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseIconClick(p0);
            }
        });
        // The text views have no click handler, so only their fields are set and the views are not
        // kept.
        target.updateTilte = Utils.findRequiredViewAsType(source, R.id.update_title_text, "field 'updateTilte'", TextView.class);
        target.updateContent = Utils.findRequiredViewAsType(source, R.id.update_conent_text, "field 'updateContent'", TextView.class);

        updateButtonView = view = Utils.findRequiredView(source, R.id.update_update_button, "field 'updateButton' and method 'onUpdateButtonClick'");
        target.updateButton = Utils.castView(view, R.id.update_update_button, "field 'updateButton'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUpdateButtonClick(p0);
            }
        });

        // Goes to the same onUpdateButtonClick as the update button, matching the two ids in the
        // popup's @OnClick.
        progressButtonView = view = Utils.findRequiredView(source, R.id.btn_ProcessButton, "field 'mProgressButton' and method 'onUpdateButtonClick'");
        target.mProgressButton = Utils.castView(view, R.id.btn_ProcessButton, "field 'mProgressButton'", SubmitProcessButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUpdateButtonClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets this.target be cleared first, while the popup's fields are still
        // nulled through the copy.
        UpdateInfoPopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closeIcon = null;
        target.updateTilte = null;
        target.updateContent = null;
        target.updateButton = null;
        target.mProgressButton = null;


        // Listeners are removed before the stored views are dropped, so the views no longer hold a
        // reference to the popup.
        closeIconView.setOnClickListener(null);
        closeIconView = null;
        updateButtonView.setOnClickListener(null);
        updateButtonView = null;
        progressButtonView.setOnClickListener(null);
        progressButtonView = null;
    }
}
