/*
 * Binds the five view fields of UploadPingActivity to their layout views by id and clears them
 * again. findRequiredViewAsType fails if a view is missing or has another type. unbind nulls each
 * field, then calls the base class unbind, and may be called only once.
 */
package com.dortefen.wbtown.setting.devoptions.ping.upload;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.base.BaseActivity_ViewBinding;

public class UploadPingActivity_ViewBinding extends BaseActivity_ViewBinding {
    private UploadPingActivity target;

    @UiThread
    public UploadPingActivity_ViewBinding(UploadPingActivity target) {
        // Uses the window's decor view as the root to search for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UploadPingActivity_ViewBinding(UploadPingActivity target, View source) {
        super(target, source);

        // Kept so unbind can reach the activity's fields.
        this.target = target;

        target.mStartPingBtn = Utils.findRequiredViewAsType(source, R.id.upload_ping_start_btn, "field 'mStartPingBtn'", Button.class);
        target.mResultLl = Utils.findRequiredViewAsType(source, R.id.upload_ping_reslut_ll, "field 'mResultLl'", LinearLayout.class);
        target.mResultSl = Utils.findRequiredViewAsType(source, R.id.upload_ping_reslut_sl, "field 'mResultSl'", ScrollView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.upload_ping_select_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.mImageAddWd = Utils.findRequiredViewAsType(source, R.id.upload_ping_select_wd, "field 'mImageAddWd'", ImageView.class);
    }

    @Override
    public void unbind() {
        UploadPingActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mStartPingBtn = null;
        target.mResultLl = null;
        target.mResultSl = null;
        target.mRecyclerView = null;
        target.mImageAddWd = null;

        // Subclass fields are cleared first, then the base class clears its own.
        super.unbind();
    }
}
