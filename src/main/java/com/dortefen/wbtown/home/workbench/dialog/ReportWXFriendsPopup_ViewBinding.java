/*
 * Binds ReportWXFriendsPopup's four views by id and routes the close icon's clicks to the popup's
 * onClick. It does so through a DebouncingOnClickListener, which drops rapid repeat clicks. The
 * close icon view is kept in closeIconView so that unbind can detach that listener.
 */
package com.dortefen.wbtown.home.workbench.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.views.keyboard.CustomNumKeyboardView;

public class ReportWXFriendsPopup_ViewBinding implements Unbinder {
  private ReportWXFriendsPopup target;

  /**
   * Held only so that unbind can remove the click listener; the popup's closeIcon field is nulled
   * separately.
   */
  private View closeIconView;

  @UiThread
  public ReportWXFriendsPopup_ViewBinding(final ReportWXFriendsPopup target, View source) {
    this.target = target;

    target.inputTextView = Utils.findRequiredViewAsType(source, R.id.input_friends_text, "field 'inputTextView'", EditText.class);
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'keyboardView'", CustomNumKeyboardView.class);
    View view;
    // One lookup serves both the field and the click handler, and castView then checks that the
    // view is an ImageView.
    view = Utils.findRequiredView(source, R.id.close_icon_image_view, "field 'closeIcon' and method 'onClick'");
    target.closeIcon = Utils.castView(view, R.id.close_icon_image_view, "field 'closeIcon'", ImageView.class);
    closeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.report_wx_friends_title, "field 'titleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportWXFriendsPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputTextView = null;
    target.keyboardView = null;
    target.closeIcon = null;
    target.titleTextView = null;

    // Removing the listener drops the link from the view back to the popup.
    closeIconView.setOnClickListener(null);
    closeIconView = null;
  }
}
