/*
 * Connects WorkBenchFragment's fields to the views under a given root view and clears them again.
 * The constructor looks up each id as a required view of the expected type, stores the views in
 * the fragment's fields and wires the grade container's click to onUserGradeClick. unbind must
 * come after the constructor and may run only once; it nulls every field and detaches the click
 * listener.
 */
package com.dortefen.wbtown.home.workbench;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.widget.WorkbenchHeaderLayout;

public class WorkBenchFragment_ViewBinding implements Unbinder {
  private WorkBenchFragment target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View gradeContainerView;

  @UiThread
  public WorkBenchFragment_ViewBinding(final WorkBenchFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing or its view
    // has another type.
    target.refreshContainer = Utils.findRequiredViewAsType(source, R.id.refresh_container, "field 'refreshContainer'", SmartRefreshLayout.class);
    target.stationNameTextView = Utils.findRequiredViewAsType(source, R.id.workbench_subtitle_station_name_text, "field 'stationNameTextView'", TextView.class);
    target.mainContentListView = Utils.findRequiredViewAsType(source, R.id.main_content_list_view, "field 'mainContentListView'", RecyclerView.class);
    target.fullscreenLoading = Utils.findRequiredViewAsType(source, R.id.fullscreen_loading, "field 'fullscreenLoading'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.workbench_app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.workbench_banner_layout, "field 'bannerContainer'", WorkbenchHeaderLayout.class);
    // The grade container is looked up once as a plain view because it serves both as a field and
    // as the click target named in the message.
    view = Utils.findRequiredView(source, R.id.grade_container_layout, "field 'gradeContainerLayout' and method 'onUserGradeClick'");
    target.gradeContainerLayout = Utils.castView(view, R.id.grade_container_layout, "field 'gradeContainerLayout'", RelativeLayout.class);
    gradeContainerView = view;
    // The debouncing listener forwards clicks to onUserGradeClick and drops repeats that arrive
    // too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserGradeClick(p0);
      }
    });
    target.gradeInfoText = Utils.findRequiredViewAsType(source, R.id.grade_info_text, "field 'gradeInfoText'", TextView.class);
    target.userGradeIcon = Utils.findRequiredViewAsType(source, R.id.user_grade_icon, "field 'userGradeIcon'", WubaDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkBenchFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshContainer = null;
    target.stationNameTextView = null;
    target.mainContentListView = null;
    target.fullscreenLoading = null;
    target.appBarLayout = null;
    target.bannerContainer = null;
    target.gradeContainerLayout = null;
    target.gradeInfoText = null;
    target.userGradeIcon = null;

    // Removing the listener drops the reference the view held back to the fragment through the
    // click callback.
    gradeContainerView.setOnClickListener(null);
    gradeContainerView = null;
  }
}
