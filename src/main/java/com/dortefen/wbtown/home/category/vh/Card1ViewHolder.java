/*
 * Shows the first card layout: the base title and content, a two-part header, an image loaded from
 * the card's URL, and a button labelled from the bean. Taps on the button or on the right header,
 * wired by the binding class, reach onItemClick, which opens the matching action URI through the
 * adapter's Activity. A button tap also sends a tracking event and notifies the CardActionListener
 * that the adapter set.
 */
package com.dortefen.wbtown.home.category.vh;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.home.category.adapter.PublicCategoryAdapter;
import com.dortefen.wbtown.repo.bean.category.PublicCardBean;

import java.util.HashMap;

public class Card1ViewHolder extends CardBaseViewHolder {

    @BindView(R.id.card_head_left_tv)
    TextView headerLeftTv;
    @BindView(R.id.card_head_right_tv)
    TextView headerRightTv;
    @BindView(R.id.card_content_img)
    SimpleDraweeView img;

    private PublicCategoryAdapter adapter;
    private PublicCardBean cardBean;

    public Card1ViewHolder(PublicCategoryAdapter adapter, Context context, View view) {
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
        // Stored only after the null check, so taps before the first non-null bind are ignored.
        cardBean = card;
        btn.setText(card.buttonTxt);
        headerLeftTv.setText(card.headerLeft);
        headerRightTv.setText(card.headerRight);
        img.setImageURI(card.imgUrl);
    }

    @OnClick({R.id.card_btn, R.id.card_head_right_tv})
    public void onItemClick(View v) {
        if (null == cardBean) {
            return;
        }
        // The tracking event and the listener fire on every button tap, even when buttonAction is
        // empty and no page opens.
        if (v == btn) {
            if (null != adapter && !TextUtils.isEmpty(cardBean.buttonAction)) {
                PageTransferManager.jump(adapter.getActivity(), Uri.parse(cardBean.buttonAction));
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("click", "release_completed_show");// 展示发布完成态
            params.put("infoid", cardBean.infoid);
            WmdaTracker.trackEvent(30046L, params);

            // actionListener is whatever the adapter passed after bindCard; it stays null if
            // setActionListener was never called.
            if (null != actionListener) {
                actionListener.onActionClick();
            }
        } else if (v == headerRightTv) {
            if (null != adapter && !TextUtils.isEmpty(cardBean.headerAction)) {
                PageTransferManager.jump(adapter.getActivity(), Uri.parse(cardBean.headerAction));
            }
        }
    }
}
