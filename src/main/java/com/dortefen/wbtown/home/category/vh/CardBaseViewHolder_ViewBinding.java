/*
 * Looks up the card's title, content and button views in the inflated layout and assigns them to
 * CardBaseViewHolder's package-private fields. A missing id or a wrong view type makes the
 * findRequired call throw. The Card1/2/3 bindings extend this class and call its constructor
 * first, and each of their unbind methods ends by calling this one.
 */
package com.dortefen.wbtown.home.category.vh;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class CardBaseViewHolder_ViewBinding implements Unbinder {
    private CardBaseViewHolder target;

    @UiThread
    public CardBaseViewHolder_ViewBinding(CardBaseViewHolder target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.card_title_tv, "field 'titleTv'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.card_content_tv, "field 'contentTv'", TextView.class);
        target.btn = Utils.findRequiredViewAsType(source, R.id.card_btn, "field 'btn'", TextView.class);
    }

    /**
     * CallSuper requires overrides to call this method, and the three card bindings call it as
     * their last step.
     */
    @Override
    @CallSuper
    public void unbind() {
        CardBaseViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.contentTv = null;
        target.btn = null;
    }
}
