/*
 * Wires Card1ViewHolder's extra views and clicks on top of the base card bindings. The superclass
 * constructor fills the title, content and button, and this constructor then fills the header
 * texts and the image and routes taps on the right header and the button to onItemClick. unbind
 * clears these references and listeners first, then calls super.unbind to clear the base fields.
 */
package com.dortefen.wbtown.home.category.vh;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.wbtown.R;

public class Card1ViewHolder_ViewBinding extends CardBaseViewHolder_ViewBinding {
    private Card1ViewHolder target;

    /**
     * Kept so that unbind can detach the click listener from the same view.
     */
    private View btnView;

    private View headerRightTvView;

    @UiThread
    public Card1ViewHolder_ViewBinding(final Card1ViewHolder target, View source) {
        super(target, source);

        this.target = target;

        target.headerLeftTv = Utils.findRequiredViewAsType(source, R.id.card_head_left_tv, "field 'headerLeftTv'", TextView.class);
        headerRightTvView = Utils.findRequiredView(source, R.id.card_head_right_tv, "field 'headerRightTv' and method 'onItemClick'");
        target.headerRightTv = Utils.castView(headerRightTvView, R.id.card_head_right_tv, "field 'headerRightTv'", TextView.class);
        // DebouncingOnClickListener drops a tap that follows the previous one too closely, so a
        // quick double tap calls onItemClick once.
        headerRightTvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
        target.img = Utils.findRequiredViewAsType(source, R.id.card_content_img, "field 'img'", SimpleDraweeView.class);
        btnView = Utils.findRequiredView(source, R.id.card_btn, "method 'onItemClick'");
        btnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        Card1ViewHolder target = this.target;
        // A second unbind throws, because target is cleared before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerLeftTv = null;
        target.headerRightTv = null;
        target.img = null;

        headerRightTvView.setOnClickListener(null);
        headerRightTvView = null;
        btnView.setOnClickListener(null);
        btnView = null;

        super.unbind();
    }
}
