/*
 * Connects a ListInfoItemVH to its inflated row. The constructor looks up each annotated view in
 * source, stores it in the holder's fields, and attaches click listeners that call the holder's
 * two handlers; unbind undoes all of that. The binder keeps the holder and the two clickable views
 * so that unbind can clear them, and unbind may run only once.
 */
package com.dortefen.wbtown.home.workbench.viewholders.list;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class ListInfoItemVH_ViewBinding implements Unbinder {
  private ListInfoItemVH target;

  private View shareBtnView;

  private View itemContainerView;

  @UiThread
  public ListInfoItemVH_ViewBinding(final ListInfoItemVH target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type, so a
    // layout without these ids fails here, at construction.
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.info_panel_content_text, "field 'contentTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.info_panel_time_text, "field 'timeTextView'", TextView.class);
    target.pvTextView = Utils.findRequiredViewAsType(source, R.id.info_panel_pv_text, "field 'pvTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.info_panel_share_btn, "field 'shareBtn' and method 'onClick'");
    target.shareBtn = Utils.castView(view, R.id.info_panel_share_btn, "field 'shareBtn'", Button.class);
    shareBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has re-enabled it
    // after the previous click, so a quick double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_workbench_info_item_container, "field 'itemContainer' and method 'onInfoClick'");
    target.itemContainer = Utils.castView(view, R.id.view_workbench_info_item_container, "field 'itemContainer'", LinearLayout.class);
    itemContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onInfoClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListInfoItemVH target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTextView = null;
    target.timeTextView = null;
    target.pvTextView = null;
    target.shareBtn = null;
    target.itemContainer = null;

    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    itemContainerView.setOnClickListener(null);
    itemContainerView = null;
  }
}
