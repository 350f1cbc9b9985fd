/*
 * Binds the bottom navigation bar view into HomeActivity's field and clears it again on unbind,
 * alongside the base activity's bindings.
 */
package com.dortefen.wbtown.home;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.base.BaseActivity_ViewBinding;
import com.dortefen.wbtown.components.bottomnavigations.BottomNavigationBar;

public class HomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HomeActivity activity;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity activity) {
    // Without an explicit root, views are looked up from the window's decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity activity, View source) {
    super(activity, source);
    this.activity = activity;

    activity.mBottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.bottom_nav_bar, "field 'mBottomNavigationBar'", BottomNavigationBar.class);
  }

  @Override
  public void unbind() {
    HomeActivity activity = this.activity;
    // A second unbind throws, because the first one cleared the activity reference.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mBottomNavigationBar = null;

    super.unbind();
  }
}
