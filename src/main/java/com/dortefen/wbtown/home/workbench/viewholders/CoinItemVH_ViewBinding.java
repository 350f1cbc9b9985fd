/*
 * Looks up the card's seven views in the item layout and stores them on the card, then clears all
 * of them on unbind. Five lookups check the widget type; the divider and the panel are taken as
 * plain views. unbind may run only once.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class CoinItemVH_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind.
     */
    private CoinItemVH target;

    @UiThread
    public CoinItemVH_ViewBinding(CoinItemVH target, View source) {
        this.target = target;

        target.titleText = Utils.findRequiredViewAsType(source, R.id.workbench_coin_title, "field 'titleText'",
                TextView.class);
        target.lable1Text = Utils.findRequiredViewAsType(source, R.id.workbench_coin_lable1, "field 'lable1Text'",
                TextView.class);
        target.descText = Utils.findRequiredViewAsType(source, R.id.workbench_coin_desc, "field 'descText'",
                TextView.class);
        target.getCoinText = Utils.findRequiredViewAsType(source, R.id.workbench_getcoin_btn, "field 'getCoinText'",
                TextView.class);
        target.lableContainer = Utils.findRequiredViewAsType(source, R.id.workbench_coin_lable_container, "field 'lableContainer'",
                LinearLayout.class);
        // These plain lookups still throw when the id is missing. They skip the type check because
        // the fields are declared as View.
        target.divider = Utils.findRequiredView(source, R.id.workbench_coin_item_divider, "field 'divider'");
        target.panelContainer = Utils.findRequiredView(source, R.id.panel_container, "field 'panelContainer'");
    }

    @CallSuper
    @Override
    public void unbind() {
        CoinItemVH target = this.target;
        // Calling unbind again throws rather than nulling fields that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.lable1Text = null;
        target.descText = null;
        target.getCoinText = null;
        target.lableContainer = null;
        target.divider = null;
        target.panelContainer = null;
    }
}
