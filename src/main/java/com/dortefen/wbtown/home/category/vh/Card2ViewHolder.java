/*
 * Shows the second card layout, a share-success card. It overwrites the base content with
 * shareSuccessDesc when that is present, fixes the title to a share-success label, and labels the
 * button with shareSuccessTxt. A button tap opens shareSuccessAction through the adapter's
 * Activity and sends a tracking event. Unlike the first card, this holder never calls the
 * CardActionListener.
 */
package com.dortefen.wbtown.home.category.vh;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.home.category.adapter.PublicCategoryAdapter;
import com.dortefen.wbtown.repo.bean.category.PublicCardBean;

import java.util.HashMap;

public class Card2ViewHolder extends CardBaseViewHolder {

    @BindView(R.id.card_head_left_tv)
    TextView headerLeftTv;
    @BindView(R.id.card_head_right_tv)
    TextView headerRightTv;

    private PublicCategoryAdapter adapter;
    private PublicCardBean cardBean;

    public Card2ViewHolder(PublicCategoryAdapter adapter, Context context, View view) {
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

        cardBean = card;
        headerLeftTv.setText(card.headerLeft);
        headerRightTv.setText(card.headerRight);

        // If shareSuccessDesc is empty, contentTv keeps the HTML content set by the base bindCard.
        if (!TextUtils.isEmpty(card.shareSuccessDesc)) {
            SpannableString clickString = new SpannableString(card.shareSuccessDesc);
            contentTv.setText(card.shareSuccessDesc);
        }
        // Overwrites the title that the base bindCard set from card.title.
        titleTv.setText("分享成功");
        btn.setText(card.shareSuccessTxt);
    }

    @OnClick({R.id.card_btn})
    public void onItemClick(View v) {
        if (null == cardBean) {
            return;
        }
        // The binding class wires only card_btn to this method.
        if (v == btn) {
            //分享成功
            if (null != adapter && !TextUtils.isEmpty(cardBean.shareSuccessAction)) {
                PageTransferManager.jump(adapter.getActivity(), Uri.parse(cardBean.shareSuccessAction));
            }

            // The event is sent even when shareSuccessAction is empty and no page opens.
            HashMap<String, String> params = new HashMap<>();
            params.put("click", "release_success_click");
            params.put("infoid", cardBean.infoid);
            WmdaTracker.trackEvent(30048L, params);
        } else if (v == headerRightTv) {
            if (null != adapter && !TextUtils.isEmpty(cardBean.headerAction)) {
                PageTransferManager.jump(adapter.getActivity(), Uri.parse(cardBean.headerAction));
            }
        }
    }

}
