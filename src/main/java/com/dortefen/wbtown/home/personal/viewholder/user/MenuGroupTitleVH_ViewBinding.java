/*
 * Connects the two view fields of MenuGroupTitleVH to views found by id in the item layout, and
 * clears them again on unbind.
 */
package com.dortefen.wbtown.home.personal.viewholder.user;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class MenuGroupTitleVH_ViewBinding implements Unbinder {
    private MenuGroupTitleVH target;

    @UiThread
    public MenuGroupTitleVH_ViewBinding(MenuGroupTitleVH target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not of the given type, and the quoted field
        // name goes into that error message.
        target.textView = Utils.findRequiredViewAsType(source, R.id.user_setting_menu_title, "field 'textView'", TextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.user_setting_menu_title_container, "field 'container'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MenuGroupTitleVH target = this.target;
        // A second unbind call fails here because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
        target.container = null;
    }
}
