/*
 * ButterKnife binding for NavigationItemVH. It finds each required child view in the item layout,
 * assigns it to the holder's fields, and routes clicks on the container to the holder's onClick.
 * unbind clears those fields and detaches the listener.
 */
package com.dortefen.wbtown.navi.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.wbtown.R;

public class NavigationItemVH_ViewBinding implements Unbinder {
  private NavigationItemVH target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View clickedView;

  @UiThread
  public NavigationItemVH_ViewBinding(final NavigationItemVH target, View source) {
    this.target = target;

    // Required lookup: a layout without this id fails here instead of leaving a null field.
    View view = Utils.findRequiredView(source, R.id.nav_item_container, "field 'navItemContainer' and method 'onClick'");
    target.navItemContainer = Utils.castView(view, R.id.nav_item_container, "field 'navItemContainer'", RelativeLayout.class);
    clickedView = view;
    // The debouncing listener drops clicks that arrive before the main thread resets it, so a
    // quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.itemIconImageView = Utils.findRequiredViewAsType(source, R.id.nav_item_icon_imageview, "field 'itemIconImageView'", WubaDraweeView.class);
    target.itemNameTextView = Utils.findRequiredViewAsType(source, R.id.nav_item_name_text, "field 'itemNameTextView'", TextView.class);
    // Bound as a plain View, since only its visibility is changed.
    target.unreadRedPointView = Utils.findRequiredView(source, R.id.unread_red_point_view, "field 'unreadRedPointView'");
    target.unReadCountTextView = Utils.findRequiredViewAsType(source, R.id.unread_count_text, "field 'unReadCountTextView'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    NavigationItemVH target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) {
      throw new java.lang.IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.navItemContainer = null;
    target.itemIconImageView = null;
    target.itemNameTextView = null;
    target.unreadRedPointView = null;
    target.unReadCountTextView = null;

    clickedView.setOnClickListener(null);
    clickedView = null;
  }
}
