/*
 * Connects the upload fragment's fields and click handlers to views in its inflated layout, and
 * undoes that in unbind. The constructor looks up each view by id, casts it to the field's type
 * and stores it on the fragment. For the three clickable views it also attaches a listener that
 * calls the matching handler, and keeps a reference to each view. unbind nulls the fragment's
 * fields and removes those listeners. The "required" lookups throw when an id is absent from the
 * layout.
 */
package com.dortefen.wbtown.home.personal.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.views.DrawableTextView;

public class UploadQrCodeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private UploadQrCodeFragment target;

  /**
   * The load error text view, kept so unbind can remove its listener.
   */
  private View view2131296879;

  /**
   * The upload button, kept only for removing its listener.
   */
  private View view2131297756;

  /**
   * The image select container, kept so unbind can remove its listener.
   */
  private View view2131296749;

  @UiThread
  public UploadQrCodeFragment_ViewBinding(final UploadQrCodeFragment target, View source) {
    this.target = target;

    View view;
    target.qrImageView = Utils.findRequiredViewAsType(source, R.id.qr_imageview, "field 'qrImageView'", WubaDraweeView.class);
    // This view is both a field and a click source, so it is looked up once, cast for the field,
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.load_error_text, "field 'loadErrorText' and method 'reloadImageClickHandler'");
    target.loadErrorText = Utils.castView(view, R.id.load_error_text, "field 'loadErrorText'", DrawableTextView.class);
    view2131296879 = view;
    // ButterKnife's debouncing listener collapses rapid repeated clicks into one call to the
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.reloadImageClickHandler(clicked);
      }
    });
    target.loadImageProgressBar = Utils.findRequiredViewAsType(source, R.id.load_qr_progressbar, "field 'loadImageProgressBar'", ProgressBar.class);
    target.uploadProgressContainer = Utils.findRequiredViewAsType(source, R.id.upload_qr_progressbar_container, "field 'uploadProgressContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.image_select_container, "field 'selectImageView' and method 'selectImageClickHandler'");
    target.selectImageView = Utils.castView(view, R.id.image_select_container, "field 'selectImageView'", FrameLayout.class);
    view2131296749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectImageClickHandler(clicked);
      }
    });
    // The fragment has no field for the upload button, only its handler, so only the local view
    // reference is stored.
    view = Utils.findRequiredView(source, R.id.upload_button, "method 'uploadClickHandler'");
    view2131297756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.uploadClickHandler(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadQrCodeFragment target = this.target;
    // Calling unbind twice throws here, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the old view tree.
    target.qrImageView = null;
    target.loadErrorText = null;
    target.loadImageProgressBar = null;
    target.uploadProgressContainer = null;
    target.selectImageView = null;

    // Removing the listeners stops the views from holding callbacks that reach the fragment.
    view2131296879.setOnClickListener(null);
    view2131296879 = null;
    view2131296749.setOnClickListener(null);
    view2131296749 = null;
    view2131297756.setOnClickListener(null);
    view2131297756 = null;
  }
}
