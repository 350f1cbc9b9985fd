/*
 * Connects the row's five view fields to views in its layout and clears them again. The
 * constructor looks up each id in source and stores the view on the target. unbind nulls the same
 * fields and may run only once.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.wbtown.R;

public class CoinItemNormalVH_ViewBinding implements Unbinder {
    /**
     * Kept until unbind. Null afterwards marks the bindings as cleared.
     */
    private CoinItemNormalVH target;

    @UiThread
    public CoinItemNormalVH_ViewBinding(CoinItemNormalVH target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or the view has
        // another type.
        target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'",
                TextView.class);
        target.tvTaskState = Utils.findRequiredViewAsType(source, R.id.tv_task_state, "field 'tvTaskState'",
                TextView.class);
        target.ivTaskIcon = Utils.findRequiredViewAsType(source, R.id.iv_task_icon, "field 'ivTaskIcon'",
                WubaDraweeView.class);
        target.tvTaskContent = Utils.findRequiredViewAsType(source, R.id.tv_task_content, "field 'tvTaskContent'",
                TextView.class);
        target.btnGrabTask = Utils.findRequiredViewAsType(source, R.id.btn_grab_task, "field 'btnGrabTask'",
                Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CoinItemNormalVH target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTaskName = null;
        target.tvTaskState = null;
        target.ivTaskIcon = null;
        target.tvTaskContent = null;
        target.btnGrabTask = null;
    }
}
