/*
 * Connects the setting_item_dev row and logout button fields of PersonalQuitOutVH to views found
 * by id in the source view, and clears both on unbind.
 */
package com.dortefen.wbtown.home.personal.viewholder.user;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class PersonalQuitOutVH_ViewBinding implements Unbinder {
    private PersonalQuitOutVH target;

    @UiThread
    public PersonalQuitOutVH_ViewBinding(PersonalQuitOutVH target, View source) {
        this.target = target;

        // A missing id or a view of another type throws here at construction time rather than on
        // first use.
        target.devLayout = Utils.findRequiredViewAsType(source, R.id.setting_item_dev, "field 'devLayout'", RelativeLayout.class);
        target.quitView = Utils.findRequiredViewAsType(source, R.id.logout_button, "field 'quitView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalQuitOutVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null first makes a second unbind fail fast.
        this.target = null;

        target.devLayout = null;
        target.quitView = null;
    }
}
