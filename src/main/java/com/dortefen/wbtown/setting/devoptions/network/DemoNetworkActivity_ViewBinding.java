/*
 * Binds DemoNetworkActivity's text view and progress bar, routes clicks on four buttons to its
 * onViewClick, and undoes all of this in unbind. Each button view is kept in its own field so that
 * unbind can detach its listener. The base binding handles the views that BaseActivity declares.
 */
package com.dortefen.wbtown.setting.devoptions.network;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.base.BaseActivity_ViewBinding;

public class DemoNetworkActivity_ViewBinding extends BaseActivity_ViewBinding {
    private DemoNetworkActivity target;

    private View requestStringView;
    private View requestDownloadView;
    private View requestBigDownloadView;
    private View uploadFileView;

    @UiThread
    public DemoNetworkActivity_ViewBinding(DemoNetworkActivity target) {
        // Uses the window's decor view as the root for view lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DemoNetworkActivity_ViewBinding(final DemoNetworkActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is missing or
        // has another type, so layout mismatches show up at bind time.
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentTv'", TextView.class);
        target.mDownloadPB = Utils.findRequiredViewAsType(source, R.id.demo_download_pb, "field 'mDownloadPB'", ProgressBar.class);
        requestStringView = Utils.findRequiredView(source, R.id.btn_request_string, "method 'onViewClick'");
        // DebouncingOnClickListener drops repeated clicks that arrive before the previous one has
        // been handled. It passes the clicked view on, so onViewClick can switch on its id.
        requestStringView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        requestDownloadView = Utils.findRequiredView(source, R.id.btn_request_download, "method 'onViewClick'");
        requestDownloadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        requestBigDownloadView = Utils.findRequiredView(source, R.id.btn_request_big_download, "method 'onViewClick'");
        requestBigDownloadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        uploadFileView = Utils.findRequiredView(source, R.id.btn_upload_file, "method 'onViewClick'");
        uploadFileView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        DemoNetworkActivity target = this.target;
        // Calling unbind twice throws, because target is set to null on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mContentTv = null;
        target.mDownloadPB = null;

        // Listeners are removed before the view fields are released, so the buttons stop holding
        // target through the anonymous listeners.
        requestStringView.setOnClickListener(null);
        requestStringView = null;
        requestDownloadView.setOnClickListener(null);
        requestDownloadView = null;
        requestBigDownloadView.setOnClickListener(null);
        requestBigDownloadView = null;
        uploadFileView.setOnClickListener(null);
        uploadFileView = null;

        super.unbind();
    }
}
