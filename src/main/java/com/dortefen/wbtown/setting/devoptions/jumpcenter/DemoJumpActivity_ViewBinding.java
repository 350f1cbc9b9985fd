/*
 * Binds DemoJumpActivity's RecyclerView field when constructed and clears it in unbind; the base
 * binding handles the views that BaseActivity declares.
 */
package com.dortefen.wbtown.setting.devoptions.jumpcenter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.base.BaseActivity_ViewBinding;

public class DemoJumpActivity_ViewBinding extends BaseActivity_ViewBinding {
    private DemoJumpActivity target;

    @UiThread
    public DemoJumpActivity_ViewBinding(DemoJumpActivity target) {
        // With no source given, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DemoJumpActivity_ViewBinding(DemoJumpActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DemoJumpActivity target = this.target;
        // A second unbind throws, because target is cleared by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;

        super.unbind();
    }
}
