/*
 * Fills ChangeDialog's five package-private TextView fields from the inflated dialog view and
 * clears them again; ButterKnife.bind(this, view) in ChangeDialog reaches this class by its name.
 * Each lookup requires a view with that id and type, and the quoted field name is what the error
 * reports when one is missing.
 */
package com.dortefen.wbtown.components.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class ChangeDialog_ViewBinding implements Unbinder {
    private ChangeDialog target;

    @UiThread
    public ChangeDialog_ViewBinding(ChangeDialog target, View source) {
        this.target = target;

        target.mChangeFar = Utils.findRequiredViewAsType(source, R.id.change_far, "field 'mChangeFar'", TextView.class);
        target.mChangeFake = Utils.findRequiredViewAsType(source, R.id.change_fake, "field 'mChangeFake'", TextView.class);
        target.mChangeOld = Utils.findRequiredViewAsType(source, R.id.change_old, "field 'mChangeOld'", TextView.class);
        target.mChangeOther = Utils.findRequiredViewAsType(source, R.id.change_other, "field 'mChangeOther'", TextView.class);
        target.mChangeCancel = Utils.findRequiredViewAsType(source, R.id.change_cancel, "field 'mChangeCancel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeDialog target = this.target;
        // A second unbind throws instead of running again, because target is cleared on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mChangeFar = null;
        target.mChangeFake = null;
        target.mChangeOld = null;
        target.mChangeOther = null;
        target.mChangeCancel = null;
    }
}
