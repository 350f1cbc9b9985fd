/*
 * Finds the RecyclerView for the navigation menu in a source view and stores it in the panel
 * holder, throwing if the id is missing or the view is not a RecyclerView. unbind clears that
 * field again and throws if it is called a second time.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class NavigationPanelVH_ViewBinding implements Unbinder {
  private NavigationPanelVH target;

  @UiThread
  public NavigationPanelVH_ViewBinding(NavigationPanelVH target, View source) {
    this.target = target;

    target.navItemListView = Utils.findRequiredViewAsType(source, R.id.navigation_menu_list, "field 'navItemListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationPanelVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navItemListView = null;
  }
}
