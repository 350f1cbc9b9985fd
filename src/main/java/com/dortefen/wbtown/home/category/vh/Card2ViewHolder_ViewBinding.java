/*
 * Adds Card2ViewHolder's header text views to the base card bindings and routes taps on card_btn
 * to onItemClick through a debouncing listener. The right header is bound only as a field and gets
 * no click listener. unbind clears these fields and the button listener, then hands over to the
 * base unbind.
 */
package com.dortefen.wbtown.home.category.vh;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class Card2ViewHolder_ViewBinding extends CardBaseViewHolder_ViewBinding {
    private Card2ViewHolder target;

    private View btnView;

    @UiThread
    public Card2ViewHolder_ViewBinding(final Card2ViewHolder target, View source) {
        super(target, source);

        this.target = target;

        target.headerLeftTv = Utils.findRequiredViewAsType(source, R.id.card_head_left_tv, "field 'headerLeftTv'", TextView.class);
        target.headerRightTv = Utils.findRequiredViewAsType(source, R.id.card_head_right_tv, "field 'headerRightTv'", TextView.class);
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
        Card2ViewHolder target = this.target;
        // A second unbind throws, because target is set to null here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerLeftTv = null;
        target.headerRightTv = null;

        btnView.setOnClickListener(null);
        btnView = null;

        super.unbind();
    }
}
