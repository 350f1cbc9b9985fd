/*
 * Butter Knife binding for BaseActivity: the constructor looks the toolbar up and stores it in
 * mToolbar, and unbind clears it once.
 */
package com.dortefen.wbtown.components.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.commons.base.ui.views.BTownToolbar;
import com.dortefen.wbtown.R;

/**
 * Butter Knife binding of BaseActivity: the toolbar, which a layout may leave out. The screens'
 * own bindings extend it.
 */
public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // Searches the whole window, starting at the decor view, for the toolbar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    // Optional lookup: gives null instead of throwing when the layout has no such id.
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.btown_toolbar, "field 'mToolbar'", BTownToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
