/*
 * Fills PublicCategoryViewHolder's icon, title, tip and animation views from the row layout and
 * routes taps on public_category_container to onItemClick through a debouncing listener. Unlike
 * the card bindings it has no parent binding class. Its unbind therefore nulls every field itself
 * and detaches the container listener; the container view is kept only for that purpose.
 */
package com.dortefen.wbtown.home.category.vh;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.wbtown.R;

public class PublicCategoryViewHolder_ViewBinding implements Unbinder {
    private PublicCategoryViewHolder target;

    private View containerView;

    @UiThread
    public PublicCategoryViewHolder_ViewBinding(final PublicCategoryViewHolder target, View source) {
        this.target = target;

        target.iconImage = Utils.findRequiredViewAsType(source, R.id.public_category_icon, "field 'iconImage'", WubaDraweeView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.public_category_title, "field 'titleText'", TextView.class);
        target.tipText = Utils.findRequiredViewAsType(source, R.id.public_category_tip, "field 'tipText'", TextView.class);
        // animationView is bound as a plain View because the holder only moves it and shows or
        // hides it.
        target.animationView = Utils.findRequiredView(source, R.id.public_category_tip_iv, "field 'animationView'");
        containerView = Utils.findRequiredView(source, R.id.public_category_container, "method 'onItemClick'");
        containerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PublicCategoryViewHolder target = this.target;
        // A second unbind throws, because target is cleared before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconImage = null;
        target.titleText = null;
        target.tipText = null;
        target.animationView = null;

        containerView.setOnClickListener(null);
        containerView = null;
    }
}
