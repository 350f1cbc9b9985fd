/*
 * Connects the item layout, title and icon fields of PersonalListingVH to views found by id in the
 * source view, and sets them to null on unbind.
 */
package com.dortefen.wbtown.home.personal.viewholder.user;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.wbtown.R;

public class PersonalListingVH_ViewBinding implements Unbinder {
    private PersonalListingVH target;

    @UiThread
    public PersonalListingVH_ViewBinding(PersonalListingVH target, View source) {
        this.target = target;

        target.itemLayout = Utils.findRequiredViewAsType(source, R.id.listing_item, "field 'itemLayout'", RelativeLayout.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.listing_title, "field 'titleView'", TextView.class);
        // The icon must be a WubaDraweeView; any other type at this id makes the lookup throw.
        target.iconView = Utils.findRequiredViewAsType(source, R.id.listing_icon, "field 'iconView'", WubaDraweeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalListingVH target = this.target;
        // target is cleared before the fields, so a repeat call hits this check instead of
        // touching the holder again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemLayout = null;
        target.titleView = null;
        target.iconView = null;
    }
}
