/*
 * Connects DecorationActivity's five view fields and four click methods to its window, building on
 * BaseActivity_ViewBinding. The superclass constructor runs first, then this class looks up each
 * required view, assigns the field and adds a DebouncingOnClickListener that calls the activity's
 * handler. The clickable views are kept so unbind can clear their listeners before handing off to
 * the superclass. target2 becomes null after unbind, and a second call throws.
 */
package com.dortefen.wbtown.decoration;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.base.BaseActivity_ViewBinding;

public class DecorationActivity_ViewBinding extends BaseActivity_ViewBinding {
    private DecorationActivity target2;

    private View previousView;
    private View skipView;
    private View nextView;
    private View finishView;

    @UiThread
    public DecorationActivity_ViewBinding(DecorationActivity target) {
        // Without an explicit source, lookups start from the window's decor view, which spans the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DecorationActivity_ViewBinding(final DecorationActivity target, View source) {
        super(target, source);
        this.target2 = target;

        View view;
        previousView = view = Utils.findRequiredView(source, R.id.previous_text, "field 'previousTextView' and method 'onPreClick'");
        target.previousTextView = Utils.castView(view, R.id.previous_text, "field 'previousTextView'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPreClick(p0);
            }
        });
        // Both the skip text and the finish button call onFinishClick, which tells them apart by
        // view id.
        skipView = view = Utils.findRequiredView(source, R.id.skip_text, "field 'skipTextView' and method 'onFinishClick'");
        target.skipTextView = Utils.castView(view, R.id.skip_text, "field 'skipTextView'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFinishClick(p0);
            }
        });
        nextView = view = Utils.findRequiredView(source, R.id.nextStep_button, "field 'nextStepButton' and method 'onNextClick'");
        target.nextStepButton = Utils.castView(view, R.id.nextStep_button, "field 'nextStepButton'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextClick(p0);
            }
        });
        finishView = view = Utils.findRequiredView(source, R.id.finishStep_button, "field 'finishStepButton' and method 'onFinishClick'");
        target.finishStepButton = Utils.castView(view, R.id.finishStep_button, "field 'finishStepButton'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFinishClick(p0);
            }
        });
        // The pager has no click handler here, so only its field is assigned and the view is not
        // kept.
        target.stepViewPager = Utils.findRequiredViewAsType(source, R.id.step_viewpager, "field 'stepViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        DecorationActivity target = this.target2;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target2 = null;

        target.previousTextView = null;
        target.skipTextView = null;
        target.nextStepButton = null;
        target.finishStepButton = null;
        target.stepViewPager = null;

        previousView.setOnClickListener(null);
        previousView = null;
        skipView.setOnClickListener(null);
        skipView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        finishView.setOnClickListener(null);
        finishView = null;

        // The superclass unbind runs last, after this class has cleared its own fields and
        // listeners.
        super.unbind();
    }
}
