/*
 * Binds GrowthRecordActivity's view fields to views found by id, using the butterknife helpers its
 * base binding also uses. The constructor lets the base binding run first. It then looks up each
 * required view in source and writes it into the activity's fields. unbind clears these fields and
 * then lets the base class clear its own.
 */
package com.dortefen.wbtown.home.growthrecord;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.base.BaseActivity_ViewBinding;

public class GrowthRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
    private GrowthRecordActivity target;

    @UiThread
    public GrowthRecordActivity_ViewBinding(GrowthRecordActivity target) {
        // When no root view is given, views are looked up in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GrowthRecordActivity_ViewBinding(GrowthRecordActivity target, View source) {
        super(target, source);

        this.target = target;

        // The required lookups fail at bind time if an id is missing from the layout, and the
        // typed variant also fails if the view has the wrong type. The quoted field name goes into
        // the error message.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.msg_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.fullscreenLoading = Utils.findRequiredView(source, R.id.msg_fullscreen_loading, "field 'fullscreenLoading'");
        target.loadingText = Utils.findRequiredViewAsType(source, R.id.common_loading_text, "field 'loadingText'", TextView.class);
        target.noDataView = Utils.findRequiredView(source, R.id.message_center_no_data, "field 'noDataView'");
        target.retryView = Utils.findRequiredView(source, R.id.message_center_retry, "field 'retryView'");
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_message_center, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GrowthRecordActivity target = this.target;
        // A second unbind is rejected, since the first one nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRefreshLayout = null;
        target.fullscreenLoading = null;
        target.loadingText = null;
        target.noDataView = null;
        target.retryView = null;
        target.mRecyclerView = null;

        super.unbind();
    }
}
