/*
 * Wires the three view fields of MenuItemVH from the item layout and puts a debounced click
 * listener on the container that calls onItemClick. unbind undoes both.
 */
package com.dortefen.wbtown.home.personal.viewholder.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class MenuItemVH_ViewBinding implements Unbinder {

    private MenuItemVH target;
    /**
     * Kept only so unbind can detach the click listener after the fields of the target are
     * cleared.
     */
    private View containerView;

    @UiThread
    public MenuItemVH_ViewBinding(MenuItemVH target, View source) {
        this.target = target;

        // One lookup serves both the field and the click handler, so the error description names
        // both.
        View containerViewSource = Utils.findRequiredView(source, R.id.menu_item_container, "field 'menuItemContainer' and method 'onItemClick'");
        target.menuItemContainer = Utils.castView(containerViewSource, R.id.menu_item_container, "field 'menuItemContainer'", LinearLayout.class);
        containerView = containerViewSource;
        // DebouncingOnClickListener drops further clicks until it re-enables, so a quick double
        // tap reaches onItemClick once.
        containerViewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick(p0);
            }
        });
        target.menuNameTextView = Utils.findRequiredViewAsType(source, R.id.menu_item_name_text, "field 'menuNameTextView'", TextView.class);
        target.menuValueTextView = Utils.findRequiredViewAsType(source, R.id.menu_item_value_text, "field 'menuValueTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MenuItemVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.menuItemContainer = null;
        target.menuNameTextView = null;
        target.menuValueTextView = null;

        // Removing the listener drops the anonymous listener's reference to the old target.
        containerView.setOnClickListener(null);
        containerView = null;
    }
}
