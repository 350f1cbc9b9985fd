/*
 * Binds CameraAlbumFragment's four view fields from a root view and clears them again. The
 * constructor looks up each id with Butter Knife's findRequiredViewAsType, which throws if a view
 * is absent or of the wrong type, so the fields are non-null after binding. unbind nulls target
 * before clearing the fields, so a second call throws IllegalStateException.
 */
package com.dortefen.wbtown.components.gallery;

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

public class CameraAlbumFragment_ViewBinding implements Unbinder {
  private CameraAlbumFragment target;

  @UiThread
  public CameraAlbumFragment_ViewBinding(CameraAlbumFragment target, View source) {
    this.target = target;

    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'mGridView'", GridView.class);
    target.mFinishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'mFinishBtn'", Button.class);
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mCountTv'", TextView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.rotate_view, "field 'mLoadingView'", RotateLoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraAlbumFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
    target.mFinishBtn = null;
    target.mCountTv = null;
    target.mLoadingView = null;
  }
}
