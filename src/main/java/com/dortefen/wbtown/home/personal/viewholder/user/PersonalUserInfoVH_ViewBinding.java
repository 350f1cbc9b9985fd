/*
 * Connects the seven view fields of PersonalUserInfoVH to views found by id in the source view.
 * unbind sets them all back to null so the holder no longer refers to the old views.
 */
package com.dortefen.wbtown.home.personal.viewholder.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.wbtown.R;

public class PersonalUserInfoVH_ViewBinding implements Unbinder {
    private PersonalUserInfoVH target;

    @UiThread
    public PersonalUserInfoVH_ViewBinding(PersonalUserInfoVH target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field when the id is missing,
        // so construction stops at the first absent view.
        target.userLogoImageView = Utils.findRequiredViewAsType(source, R.id.user_logo_imageview, "field 'userLogoImageView'", WubaDraweeView.class);
        target.stationTextView = Utils.findRequiredViewAsType(source, R.id.station_text, "field 'stationTextView'", TextView.class);
        target.usernameTextView = Utils.findRequiredViewAsType(source, R.id.username_text, "field 'usernameTextView'", TextView.class);
        target.userLVTextView = Utils.findRequiredViewAsType(source, R.id.user_lv_text, "field 'userLVTextView'", TextView.class);
        // The coin container only has to exist; it stays a plain View, so no type check applies.
        target.userCoinContainer = Utils.findRequiredView(source, R.id.user_coin_container, "field 'userCoinContainer'");
        target.userCoinText = Utils.findRequiredViewAsType(source, R.id.user_coin_text, "field 'userCoinText'", TextView.class);
        target.userSettingText = Utils.findRequiredViewAsType(source, R.id.user_setting_text, "field 'userSettingText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalUserInfoVH target = this.target;
        // Clearing target before the fields makes this check reject any repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userLogoImageView = null;
        target.stationTextView = null;
        target.usernameTextView = null;
        target.userLVTextView = null;
        target.userCoinContainer = null;
        target.userCoinText = null;
        target.userSettingText = null;
    }
}
