/*
 * Binds the tip line's one text field to its view in the layout. unbind nulls the field again and
 * may be called only once.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class CoinItemTipVH_ViewBinding implements Unbinder {
    private CoinItemTipVH target;

    @UiThread
    public CoinItemTipVH_ViewBinding(CoinItemTipVH target, View source) {
        this.target = target;

        // Throws with the field name in its message if the layout lacks this id or the view is not
        // a TextView.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_task_tip, "field 'titleText'",
                TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CoinItemTipVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
    }
}
