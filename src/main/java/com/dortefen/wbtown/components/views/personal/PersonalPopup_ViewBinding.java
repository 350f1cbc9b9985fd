/*
 * Fills in PersonalPopup's bound view fields and its background click handler from an inflated
 * layout, and clears them again in unbind. The constructor looks up required views by id, and
 * unbind releases both the fields and the click listener.
 */
package com.dortefen.wbtown.components.views.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.wbtown.R;

public class PersonalPopup_ViewBinding implements Unbinder {
  private PersonalPopup target;

  private View bgIconView;

  @UiThread
  public PersonalPopup_ViewBinding(final PersonalPopup target, View source) {
    this.target = target;

    View view;
    // One view serves as both the mCloseIcon field and the source of the click handler, so it is
    // looked up once and kept for unbind.
    view = Utils.findRequiredView(source, R.id.personal_pup_bg_iv, "field 'mCloseIcon' and method 'personal_pup_bg_iv'");
    target.mCloseIcon = Utils.castView(view, R.id.personal_pup_bg_iv, "field 'mCloseIcon'", ImageView.class);
    bgIconView = view;
    // The debouncing listener forwards taps to personal_pup_bg_iv on the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.personal_pup_bg_iv(v);
      }
    });
    target.mAcatarIv = Utils.findRequiredViewAsType(source, R.id.personal_pup_avatar_iv, "field 'mAcatarIv'", WubaDraweeView.class);
    target.mNikeTv = Utils.findRequiredViewAsType(source, R.id.personal_pup_nikename_tv, "field 'mNikeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalPopup target = this.target;
    // A second unbind throws because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseIcon = null;
    target.mAcatarIv = null;
    target.mNikeTv = null;

    // The listener is removed so that the view no longer refers back to the popup.
    bgIconView.setOnClickListener(null);
    bgIconView = null;
  }
}
