/*
 * Fills the user info fragment's only RecyclerView field from its layout and clears it in unbind.
 * A second unbind throws IllegalStateException because target is already null.
 */
package com.dortefen.wbtown.home.personal.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class UserInfoFragment_ViewBinding implements Unbinder {
  private UserInfoFragment target;

  @UiThread
  public UserInfoFragment_ViewBinding(UserInfoFragment target, View source) {
    this.target = target;

    // A required lookup, so a layout without this id fails here.
    target.menuList = Utils.findRequiredViewAsType(source, R.id.userinfo_menu_list, "field 'menuList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuList = null;
  }
}
