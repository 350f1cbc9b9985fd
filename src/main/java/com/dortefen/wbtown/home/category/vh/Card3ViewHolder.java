/*
 * Shows the third card layout, which uses only the base title, content and button views. Each
 * bindCard with a non-null bean sends a show event, so the event repeats whenever the adapter
 * rebinds position 0. A button tap sends a click event and then opens buttonAction through the
 * adapter's Activity when it is not empty.
 */
package com.dortefen.wbtown.home.category.vh;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.home.category.adapter.PublicCategoryAdapter;
import com.dortefen.wbtown.repo.bean.category.PublicCardBean;

import java.util.HashMap;

public class Card3ViewHolder extends CardBaseViewHolder {

    private PublicCategoryAdapter adapter;
    private PublicCardBean cardBean;

    public Card3ViewHolder(PublicCategoryAdapter adapter, Context context, View view) {
        super(adapter, context, view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }

    @Override
    public void bindCard(PublicCardBean card) {
        super.bindCard(card);
        if (null == card) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("show", "default_show");
        params.put("infoid", card.infoid);
        WmdaTracker.trackEvent(30049L, params);

        cardBean = card;
        btn.setText(card.buttonTxt);
    }

    @OnClick({R.id.card_btn})
    public void onItemClick(View v) {
        if (null == cardBean) {
            return;
        }
        // The click event is sent before the jump, whether or not buttonAction is set.
        HashMap<String, String> params = new HashMap<>();
        params.put("click", "default_click");
        params.put("infoid", cardBean.infoid);
        WmdaTracker.trackEvent(30050L, params);

        if (null != adapter && !TextUtils.isEmpty(cardBean.buttonAction)) {
            PageTransferManager.jump(adapter.getActivity(), Uri.parse(cardBean.buttonAction));
        }
    }

}
