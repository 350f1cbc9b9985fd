/*
 * Routes taps on card_btn to Card3ViewHolder.onItemClick through a debouncing listener. The title,
 * content and button fields come from the base binding. unbind detaches the listener and then runs
 * the base unbind.
 */
package com.dortefen.wbtown.home.category.vh;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class Card3ViewHolder_ViewBinding extends CardBaseViewHolder_ViewBinding {
    private Card3ViewHolder target;

    private View btnView;

    @UiThread
    public Card3ViewHolder_ViewBinding(final Card3ViewHolder target, View source) {
        super(target, source);

        this.target = target;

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
        // Throws on a second call, since target is cleared right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        btnView.setOnClickListener(null);
        btnView = null;

        super.unbind();
    }
}
