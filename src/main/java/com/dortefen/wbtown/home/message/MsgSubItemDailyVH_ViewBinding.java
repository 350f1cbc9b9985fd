/*
 * Looks up the four views of a daily ranking row by id, stores them in MsgSubItemDailyVH's bound
 * fields and clears those fields on unbind. Unlike the activity binding, it implements Unbinder
 * directly and has no parent binding to call.
 */
package com.dortefen.wbtown.home.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dortefen.wbtown.R;

public class MsgSubItemDailyVH_ViewBinding implements Unbinder {
    private MsgSubItemDailyVH target;

    @UiThread
    public MsgSubItemDailyVH_ViewBinding(MsgSubItemDailyVH target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent or the view is not of the field's class; the
        // message names the field.
        target.msgDailyTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.message_item_daily_title, "field 'msgDailyTitle'", TextView.class);
        target.msgDailySubTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.message_item_daily_sub_title, "field 'msgDailySubTitle'", TextView.class);
        target.msgDailyIcon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.message_item_daily_icon, "field 'msgDailyIcon'", ImageView.class);
        target.msgDailyRank = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.message_item_daily_rank, "field 'msgDailyRank'", TextView.class);
    }

    /**
     * CallSuper requires any overriding unbind to call this one.
     */
    @androidx.annotation.CallSuper
    @Override
    public void unbind() {
        MsgSubItemDailyVH target = this.target;
        // The nulled target marks the binding as cleared, so unbinding twice throws rather than
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.msgDailyTitle = null;
        target.msgDailySubTitle = null;
        target.msgDailyIcon = null;
        target.msgDailyRank = null;
    }
}
