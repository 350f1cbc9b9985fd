/*
 * Wires the fragment's layout views and back button into the fragment's fields. The constructor
 * looks up each view by id and installs a click listener that forwards to onViewClick. unbind
 * clears every field it set and detaches that listener, and it may run once only.
 */
package com.dortefen.wbtown.qrcode;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class QRCodeFragment_ViewBinding implements Unbinder {
    private QRCodeFragment target;

    private View backBtnView;

    @UiThread
    public QRCodeFragment_ViewBinding(final QRCodeFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails if the view is missing or of another type; the quoted text
        // names the field in that error.
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.capture_containter, "field 'mContainer'", FrameLayout.class);
        target.mCropLayout = Utils.findRequiredViewAsType(source, R.id.capture_crop_layout, "field 'mCropLayout'", RelativeLayout.class);
        target.mScanLineView = Utils.findRequiredViewAsType(source, R.id.capture_scan_line, "field 'mScanLineView'", ImageView.class);
        target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.capture_preview, "field 'mSurfaceView'", SurfaceView.class);
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClick'");
        backBtnView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so the activity is
        // not finished twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QRCodeFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of clearing fields
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mContainer = null;
        target.mCropLayout = null;
        target.mScanLineView = null;
        target.mSurfaceView = null;

        // Removing the listener drops the anonymous class that captures the fragment, so the
        // button no longer reaches it.
        backBtnView.setOnClickListener(null);
        backBtnView = null;

    }
}
