/*
 * Base for the three card holders. It holds the title, content and button views plus the
 * CardActionListener, and it fills the title and HTML content from a PublicCardBean. Subclasses
 * call super.bindCard first and then fill their own fields, and the adapter calls
 * setActionListener after bindCard.
 */
package com.dortefen.wbtown.home.category.vh;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.category.adapter.PublicCategoryAdapter;
import com.dortefen.wbtown.repo.bean.category.PublicCardBean;

public abstract class CardBaseViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.card_title_tv)
    TextView titleTv;
    @BindView(R.id.card_content_tv)
    TextView contentTv;
    @BindView(R.id.card_btn)
    TextView btn;

    CardActionListener actionListener;

    public CardBaseViewHolder(PublicCategoryAdapter adapter, Context context, View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bindCard(PublicCardBean card) {
        if (null == card) {
            return;
        }
        titleTv.setText(card.title);
        // Empty content leaves contentTv's previous text in place.
        if (!TextUtils.isEmpty(card.content)) {
            contentTv.setText(Html.fromHtml(card.content));
        }
    }

    public void setActionListener(CardActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * Implemented by whatever the adapter passes to setActionListener. Among the card holders,
     * only Card1ViewHolder calls it.
     */
    public interface CardActionListener {
        void onActionClick();
    }

}
