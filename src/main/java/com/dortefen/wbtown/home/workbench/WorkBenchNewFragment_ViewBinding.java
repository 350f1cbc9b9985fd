/*
 * Binds the fragment's three view fields. The constructor looks up each ID in the source view and
 * casts it, failing if a view is missing or has the wrong type; unbind sets the fields back to
 * null.
 */
package com.dortefen.wbtown.home.workbench;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dortefen.wbtown.R;

public class WorkBenchNewFragment_ViewBinding implements Unbinder {
  private WorkBenchNewFragment target;

  @UiThread
  public WorkBenchNewFragment_ViewBinding(WorkBenchNewFragment target, View source) {
    this.target = target;

    target.refreshContainer = Utils.findRequiredViewAsType(source, R.id.refresh_container, "field 'refreshContainer'", SmartRefreshLayout.class);
    target.fullscreenLoading = Utils.findRequiredViewAsType(source, R.id.fullscreen_loading, "field 'fullscreenLoading'", LinearLayout.class);
    target.workbenchHeaderContainer220 = Utils.findRequiredViewAsType(source, R.id.workbench_header_container220, "field 'workbenchHeaderContainer220'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkBenchNewFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshContainer = null;
    target.fullscreenLoading = null;
    target.workbenchHeaderContainer220 = null;
  }
}
