/*
 * Finds the fragment's four bound views by id in the given root view and stores them in its
 * package-private fields, each cast to its expected type. findRequiredViewAsType fails if a view
 * is missing or has the wrong type. unbind nulls those fields and forgets the fragment, and
 * calling it a second time throws IllegalStateException.
 */
package com.dortefen.wbtown.components.video;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.commons.picture.fresco.widget.WubaSimpleDraweeView;
import com.dortefen.wbtown.R;

public class VideoUploadFragment_ViewBinding implements Unbinder {
    private VideoUploadFragment target;

    @UiThread
    public VideoUploadFragment_ViewBinding(VideoUploadFragment target, View source) {
        this.target = target;

        target.mVideoAlbumView = Utils.findRequiredViewAsType(source, R.id.video_image_view, "field 'mVideoAlbumView'", WubaSimpleDraweeView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.video_upload_progressbar, "field 'mProgressBar'", ProgressBar.class);
        target.mVideoAlbumViewContainer = Utils.findRequiredViewAsType(source, R.id.video_image_container, "field 'mVideoAlbumViewContainer'", RelativeLayout.class);
        target.reLoadLayout = Utils.findRequiredViewAsType(source, R.id.re_upload_layout, "field 'reLoadLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoUploadFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVideoAlbumView = null;
        target.mProgressBar = null;
        target.mVideoAlbumViewContainer = null;
        target.reLoadLayout = null;
    }
}
