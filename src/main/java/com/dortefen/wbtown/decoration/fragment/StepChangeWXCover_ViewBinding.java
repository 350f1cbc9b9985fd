/*
 * Binds the cover step fragment's fields to views in its layout and sends taps on the save button
 * and the load error text to the fragment's handlers. The constructor looks up every view and
 * fails at once if a required one is missing or has the wrong type. unbind undoes the binding by
 * nulling each field and removing both click listeners. Each instance binds one fragment, and
 * unbind may be called only once.
 */
package com.dortefen.wbtown.decoration.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.views.DrawableTextView;

public class StepChangeWXCover_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the binding is already released.
     */
    private StepChangeWXCover target;
    /**
     * Both views are kept only so unbind can remove the click listeners set here.
     */
    private View saveButtonView;
    private View reloadView;
    @UiThread
    public StepChangeWXCover_ViewBinding(StepChangeWXCover target, View view) {
        this.target = target;
        target.currentStepTextView = Utils.findRequiredViewAsType(view, R.id.currentStep_text, "field 'currentStepTextView'", TextView.class);
        target.totalStepTextView = Utils.findRequiredViewAsType(view, R.id.totalStep_text, "field 'totalStepTextView'", TextView.class);
        View v = Utils.findRequiredView(view, R.id.save_button, "field 'saveButton' and method 'saveButtonClickHandler'");
        target.saveButton = Utils.castView(v, R.id.save_button, "field 'saveButton'", Button.class);
        saveButtonView = v;
        // DebouncingOnClickListener ignores clicks that come too close together, so a fast double
        // tap saves once.
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.saveButtonClickHandler(view);
            }
        });
        target.coverImageView = Utils.findRequiredViewAsType(view, R.id.cover_imageview, "field 'coverImageView'", WubaDraweeView.class);
        target.loadProgressBar = Utils.findRequiredViewAsType(view, R.id.load_progressbar, "field 'loadProgressBar'", ProgressBar.class);
        View v2 = Utils.findRequiredView(view, R.id.load_error_text, "field 'imageLoadErrorTextView' and method 'reloadImageClickHandler'");
        target.imageLoadErrorTextView = Utils.castView(v2, R.id.load_error_text, "field 'imageLoadErrorTextView'", DrawableTextView.class);
        reloadView = v2;
        // A tap on the load error text goes to the reload handler, which retries only when a URL
        // is stored.
        v2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.reloadImageClickHandler(view);
            }
        });
        target.saveErrorTextView = Utils.findRequiredViewAsType(view, R.id.save_error_tip_text, "field 'saveErrorTextView'", DrawableTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        StepChangeWXCover target = this.target;
        // Calling unbind twice throws rather than working on cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling the fields lets the fragment's null checks, such as in updateStepText, see that
        // the views are gone.
        target.currentStepTextView = null;
        target.totalStepTextView = null;
        target.saveButton = null;
        target.coverImageView = null;
        target.loadProgressBar = null;
        target.imageLoadErrorTextView = null;
        target.saveErrorTextView = null;
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
        reloadView.setOnClickListener(null);
        reloadView = null;
    }
}
