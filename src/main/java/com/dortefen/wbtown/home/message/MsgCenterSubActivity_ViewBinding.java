/*
 * Looks up the views of MsgCenterSubActivity's layout by id and stores them in its bound fields,
 * then clears them again on unbind. The constructor first lets BaseActivity_ViewBinding bind
 * against the same target and source, then fills this class's six fields. unbind reverses that
 * order: it nulls these fields first and calls super.unbind last.
 */
package com.dortefen.wbtown.home.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.base.BaseActivity_ViewBinding;

public class MsgCenterSubActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MsgCenterSubActivity target8;

    @UiThread
    public MsgCenterSubActivity_ViewBinding(MsgCenterSubActivity target) {
        // With no source given, the window's decor view is searched, so the activity's content
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MsgCenterSubActivity_ViewBinding(MsgCenterSubActivity target, View source) {
        super(target, source);
        this.target8 = target;

        // Each required lookup throws an exception naming the field when its id is missing from
        // the layout. The AsType form also requires the view to be of the given class.
        target.mRefreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.msg_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.fullscreenLoading = butterknife.internal.Utils.findRequiredView(source, R.id.msg_fullscreen_loading, "field 'fullscreenLoading'");
        target.loadingText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.common_loading_text, "field 'loadingText'", TextView.class);
        target.noDataView = butterknife.internal.Utils.findRequiredView(source, R.id.message_center_no_data, "field 'noDataView'");
        target.retryView = butterknife.internal.Utils.findRequiredView(source, R.id.message_center_retry, "field 'retryView'");
        target.mRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.list_message_center, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MsgCenterSubActivity target = this.target8;
        // target8 doubles as the bound flag; it is nulled on the first unbind, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target8 = null;

        target.mRefreshLayout = null;
        target.fullscreenLoading = null;
        target.loadingText = null;
        target.noDataView = null;
        target.retryView = null;
        target.mRecyclerView = null;

        super.unbind();
    }
}
