/*
 * Binds the RecyclerView field of MoreNaviActivity on top of the base activity's bindings, and
 * clears it again on unbind.
 */
package com.dortefen.wbtown.navi;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.base.BaseActivity_ViewBinding;

public class MoreNaviActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MoreNaviActivity target9;

  @UiThread
  public MoreNaviActivity_ViewBinding(MoreNaviActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be inflated for
    // the required lookup to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreNaviActivity_ViewBinding(MoreNaviActivity target, View source) {
    super(target, source);
    this.target9 = target;

    target.navListView = Utils.findRequiredViewAsType(source, R.id.nav_listview, "field 'navListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoreNaviActivity target9 = this.target9;
    // A second unbind throws, because the first one clears the target reference.
    if (target9 == null) {
      throw new java.lang.IllegalStateException("Bindings already cleared.");
    }
    this.target9 = null;

    target9.navListView = null;

    super.unbind();
  }
}
