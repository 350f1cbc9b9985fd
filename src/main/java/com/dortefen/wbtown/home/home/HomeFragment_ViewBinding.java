/*
 * Looks up HomeFragment's three bound views by id from its root view and assigns them to its
 * fields; unbind sets those fields back to null and may run only once.
 */
package com.dortefen.wbtown.home.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dortefen.wbtown.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has a different type.
    target.refreshContainer = Utils.findRequiredViewAsType(source, R.id.refresh_container, "field 'refreshContainer'", SmartRefreshLayout.class);
    target.fullscreenLoading = Utils.findRequiredViewAsType(source, R.id.fullscreen_loading, "field 'fullscreenLoading'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.workbench_rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshContainer = null;
    target.fullscreenLoading = null;
    target.mRecyclerView = null;
  }
}
