/*
 * Binds the activity's fragment container view when constructed and clears it on unbind, following
 * the Butter Knife binding pattern.
 */
package com.dortefen.wbtown.home.personal;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.base.BaseActivity_ViewBinding;

public class SettingFragmentWrapperActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SettingFragmentWrapperActivity activity;

    @UiThread
    public SettingFragmentWrapperActivity_ViewBinding(SettingFragmentWrapperActivity activity) {
        // Uses the window's decor view as the root that is searched for bound views.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public SettingFragmentWrapperActivity_ViewBinding(SettingFragmentWrapperActivity activity, View source) {
        super(activity, source);

        this.activity = activity;

        // Throws if the layout lacks a FrameLayout with this id.
        activity.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first one clears the activity reference; the field
        // is nulled before the superclass releases its own bindings.
        SettingFragmentWrapperActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.activity = null;

        activity.fragmentContainer = null;

        super.unbind();
    }
}
