/*
 * Looks up the navigation item's container, icon, name label, unread dot and unread count views in
 * a source view and stores them in the holder's fields. It also routes taps on the container to
 * the holder's onClick. The constructor must run before the holder touches those fields. unbind
 * reverses the work by nulling the fields and detaching the listener, and it may be called only
 * once.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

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
   * Kept so unbind can remove the click listener, because the holder's field for the same view has
   * already been nulled by then.
   */
  private View navItemContainerView;

  @UiThread
  public NavigationItemVH_ViewBinding(final NavigationItemVH target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the description string names both the field and the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.nav_item_container, "field 'navItemContainer' and method 'onClick'");
    target.navItemContainer = Utils.castView(view, R.id.nav_item_container, "field 'navItemContainer'", RelativeLayout.class);
    navItemContainerView = view;
    // Taps that follow too closely on an earlier one are dropped before doClick forwards them to
    // the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.itemIconImageView = Utils.findRequiredViewAsType(source, R.id.nav_item_icon_imageview, "field 'itemIconImageView'", WubaDraweeView.class);
    target.itemNameTextView = Utils.findRequiredViewAsType(source, R.id.nav_item_name_text, "field 'itemNameTextView'", TextView.class);
    target.unreadRedPointView = Utils.findRequiredView(source, R.id.unread_red_point_view, "field 'unreadRedPointView'");
    target.unReadCountTextView = Utils.findRequiredViewAsType(source, R.id.unread_count_text, "field 'unReadCountTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationItemVH target = this.target;
    // A second unbind fails here, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navItemContainer = null;
    target.itemIconImageView = null;
    target.itemNameTextView = null;
    target.unreadRedPointView = null;
    target.unReadCountTextView = null;

    navItemContainerView.setOnClickListener(null);
    navItemContainerView = null;
  }
}
