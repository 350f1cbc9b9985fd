/*
 * Looks up the coin fragment's four views by id in the inflated layout and stores them in its
 * fields, and clears those fields again on unbind. Butter Knife's findRequired* helpers throw if
 * an id is missing, so a layout without any one of these ids fails at bind time rather than later.
 */
package com.dortefen.wbtown.home.workbench.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.commons.views.RotateLoadingView;
import com.dortefen.wbtown.R;

public class WorkBenchCoinFragment_ViewBinding implements Unbinder {
    private WorkBenchCoinFragment target;

    @UiThread
    public WorkBenchCoinFragment_ViewBinding(WorkBenchCoinFragment target,
                                             View source) {
        this.target = target;

        // findRequiredViewAsType also checks each view against the given class, using the quoted
        // field name in its error message.
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.rotate_view, "field 'mLoadingView'", RotateLoadingView.class);
        target.mTaskRecyclerView = Utils.findRequiredViewAsType(source, R.id.workbench_coin_recyclerview, "field 'mTaskRecyclerView'", RecyclerView.class);
        target.noDataView = Utils.findRequiredView(source, R.id.workbench_coin_no_data, "field 'noDataView'");
        target.retryView = Utils.findRequiredView(source, R.id.workbench_coin_retry, "field 'retryView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkBenchCoinFragment target = this.target;
        // A second unbind throws, because target is already null after the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLoadingView = null;
        target.mTaskRecyclerView = null;
        target.noDataView = null;
        target.retryView = null;
    }
}
