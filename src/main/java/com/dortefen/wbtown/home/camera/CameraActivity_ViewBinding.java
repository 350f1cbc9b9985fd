/*
 * Looks up the five views of CameraActivity by id in the given root view and stores them in the
 * activity's bound fields. Each lookup is required, so a layout lacking any of these ids fails at
 * bind time. unbind clears every field and then the base bindings, and throws if called a second
 * time.
 */
package com.dortefen.wbtown.home.camera;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.base.BaseActivity_ViewBinding;

public class CameraActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CameraActivity target;

  @UiThread
  public CameraActivity_ViewBinding(CameraActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraActivity_ViewBinding(CameraActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mBackView = Utils.findRequiredView(source, R.id.nav_left_icon_image, "field 'mBackView'");
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.preview_view, "field 'mSurfaceView'", SurfaceView.class);
    target.mCameraIntroduce = Utils.findRequiredViewAsType(source, R.id.camera_introduce, "field 'mCameraIntroduce'", TextView.class);
    target.mCameraId = Utils.findRequiredViewAsType(source, R.id.camera_id, "field 'mCameraId'", ImageView.class);
    target.mTakePhotoBtn = Utils.findRequiredView(source, R.id.takeshot_camera, "field 'mTakePhotoBtn'");
  }

  @Override
  public void unbind() {
    CameraActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    target.mBackView = null;
    target.mSurfaceView = null;
    target.mCameraIntroduce = null;
    target.mCameraId = null;
    target.mTakePhotoBtn = null;

    super.unbind();
  }
}
