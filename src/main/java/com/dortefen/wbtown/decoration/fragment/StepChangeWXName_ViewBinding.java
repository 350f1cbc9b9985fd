/*
 * Binds StepChangeWXName to its inflated layout. The constructor finds each view by id, casts it
 * and stores it in the fragment's package-private fields. It then attaches click listeners that
 * forward to the fragment's copy and reload handlers. unbind undoes all of this, and the fragment
 * must not touch those view fields after it runs.
 */
package com.dortefen.wbtown.decoration.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.views.DrawableTextView;

public class StepChangeWXName_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the binding as already cleared.
     */
    private StepChangeWXName target;

    /**
     * Kept only so that unbind can detach the click listeners.
     */
    private View copyClickView;
    private View reloadClickView;

    @UiThread
    public StepChangeWXName_ViewBinding(final StepChangeWXName target, View source) {
        this.target = target;
        // Each required lookup throws an exception naming the field if the id is missing or the
        // view has the wrong type. A layout mismatch therefore fails at bind time rather than as a
        // later null.
        target.currentStepTextView = Utils.findRequiredViewAsType(source, R.id.currentStep_text, "field 'currentStepTextView'", TextView.class);
        target.totalStepTextView = Utils.findRequiredViewAsType(source, R.id.totalStep_text, "field 'totalStepTextView'", TextView.class);
        target.wxNameText = Utils.findRequiredViewAsType(source, R.id.wx_name_text, "field 'wxNameText'", TextView.class);
        target.reloadTipTextView = Utils.findRequiredViewAsType(source, R.id.reload_tip_text, "field 'reloadTipTextView'", DrawableTextView.class);
        target.loadProgressBar = Utils.findRequiredViewAsType(source, R.id.load_progressbar, "field 'loadProgressBar'", ProgressBar.class);
        // This view is both a field and a click target, so it is looked up once and then cast
        // separately.
        View view = Utils.findRequiredView(source, R.id.copy_text, "field 'copyTextView' and method 'copyTextClickHandler'");
        target.copyTextView = Utils.castView(view, R.id.copy_text, "field 'copyTextView'", TextView.class);
        copyClickView = view;
        // ButterKnife's debouncing listener drops repeated clicks until it re-enables itself on
        // the main thread, so a fast double tap triggers the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.copyTextClickHandler(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.reload_text, "field 'reloadTextView' and method 'reloadTextClickHandler'");
        target.reloadTextView = Utils.castView(view, R.id.reload_text, "field 'reloadTextView'", TextView.class);
        reloadClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.reloadTextClickHandler(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        StepChangeWXName target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling the fields makes the fragment's null check in refreshStepText treat the views as
        // gone.
        target.currentStepTextView = null;
        target.totalStepTextView = null;
        target.wxNameText = null;
        target.reloadTipTextView = null;
        target.loadProgressBar = null;
        target.copyTextView = null;
        target.reloadTextView = null;
        // Removing the listeners stops the views from reaching the fragment through the anonymous
        // listener classes.
        copyClickView.setOnClickListener(null);
        copyClickView = null;
        reloadClickView.setOnClickListener(null);
        reloadClickView = null;
    }
}
