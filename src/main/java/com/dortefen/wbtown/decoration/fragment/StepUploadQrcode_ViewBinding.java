/*
 * Binds the views of StepUploadQrcode by resource id and attaches click listeners to its save,
 * upload and load-error views, then undoes all of it in unbind. The constructor fills the
 * fragment's package-visible fields and keeps the three clickable views so unbind can detach their
 * listeners. unbind may run only once.
 */
package com.dortefen.wbtown.decoration.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.views.DrawableTextView;

public class StepUploadQrcode_ViewBinding implements Unbinder {
  /**
   * A null target marks the bindings as already cleared.
   */
  private StepUploadQrcode target;

  private View saveButtonView;

  private View uploadButtonView;

  private View loadErrorView;

  @UiThread
  public StepUploadQrcode_ViewBinding(final StepUploadQrcode target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type, and the quoted
    // text names the field in that error.
    target.currentStepTextView = Utils.findRequiredViewAsType(source, R.id.currentStep_text, "field 'currentStepTextView'", TextView.class);
    target.totalStepTextView = Utils.findRequiredViewAsType(source, R.id.totalStep_text, "field 'totalStepTextView'", TextView.class);
    target.loadProgressBar = Utils.findRequiredViewAsType(source, R.id.load_sign_image_progressbar, "field 'loadProgressBar'", ProgressBar.class);
    target.signImageView = Utils.findRequiredViewAsType(source, R.id.sign_image_imageview, "field 'signImageView'", WubaDraweeView.class);
    // Each clickable view is looked up once and then cast, so the same view fills the field and
    // gets the listener.
    view = Utils.findRequiredView(source, R.id.save_button, "field 'saveButton' and method 'saveClickHandler'");
    target.saveButton = Utils.castView(view, R.id.save_button, "field 'saveButton'", Button.class);
    saveButtonView = view;
    // DebouncingOnClickListener filters rapid repeated taps, so a double tap does not start two
    // saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveClickHandler(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_button, "field 'uploadButton' and method 'uploadClickHandler'");
    target.uploadButton = Utils.castView(view, R.id.upload_button, "field 'uploadButton'", Button.class);
    uploadButtonView = view;
    // Taps go to uploadClickHandler, which opens the album picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.uploadClickHandler(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.load_error_text, "field 'imageLoadErrorTextView' and method 'reloadImageClickHandler'");
    target.imageLoadErrorTextView = Utils.castView(view, R.id.load_error_text, "field 'imageLoadErrorTextView'", DrawableTextView.class);
    loadErrorView = view;
    // Taps on the error text call reloadImageClickHandler, which retries the sign image load.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reloadImageClickHandler(v);
      }
    });
    target.saveErrorTextView = Utils.findRequiredViewAsType(source, R.id.save_error_tip_text, "field 'saveErrorTextView'", DrawableTextView.class);
    target.uploadProgressbarContainer = Utils.findRequiredViewAsType(source, R.id.upload_qr_progressbar_container, "field 'uploadProgressbarContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StepUploadQrcode target = this.target;
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment's null checks, such as the one in updateStepText, skip
    // work once the views are gone.
    target.currentStepTextView = null;
    target.totalStepTextView = null;
    target.loadProgressBar = null;
    target.signImageView = null;
    target.saveButton = null;
    target.uploadButton = null;
    target.imageLoadErrorTextView = null;
    target.saveErrorTextView = null;
    target.uploadProgressbarContainer = null;

    // Detaching the listeners stops later clicks from reaching the fragment after unbind.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    uploadButtonView.setOnClickListener(null);
    uploadButtonView = null;
    loadErrorView.setOnClickListener(null);
    loadErrorView = null;
  }
}
