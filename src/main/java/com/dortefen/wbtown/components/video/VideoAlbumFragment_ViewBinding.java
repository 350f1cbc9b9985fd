/*
 * Looks up the fragment's loading view, grid, finish button and size-tip text by id in the given
 * root view and assigns them to the fragment's fields. unbind clears those fields and the
 * back-reference.
 */
package com.dortefen.wbtown.components.video;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.commons.views.RotateLoadingView;
import com.dortefen.wbtown.R;

public class VideoAlbumFragment_ViewBinding implements Unbinder {
  private VideoAlbumFragment target;

  @UiThread
  public VideoAlbumFragment_ViewBinding(VideoAlbumFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or of another type, naming the field in
    // its message.
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.rotate_view, "field 'mLoadingView'", RotateLoadingView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'mGridView'", GridView.class);
    target.mFinishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'mFinishBtn'", Button.class);
    target.txtVideoSizeTips = Utils.findRequiredViewAsType(source, R.id.txt_video_size_tips, "field 'txtVideoSizeTips'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    VideoAlbumFragment target = this.target;
    // A second unbind call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingView = null;
    target.mGridView = null;
    target.mFinishBtn = null;
    target.txtVideoSizeTips = null;
  }
}
