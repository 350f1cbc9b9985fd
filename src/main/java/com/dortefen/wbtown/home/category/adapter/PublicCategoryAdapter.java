/*
 * Feeds a RecyclerView with category rows taken from a CompositeAdapter, and can put one card row
 * in front of them at position 0. setDataSource hands this adapter to the source as its observer.
 * setCard switches the card on and refreshes the list. From then on getItemCount adds one row,
 * getItemViewType returns the card type for position 0, and getDataPosition shifts each later
 * position back by one when reading the source. onCreateViewHolder and onBindViewHolder use the
 * view type to choose a Card1/2/3 holder or a PublicCategoryViewHolder. Each holder receives this
 * adapter so it can reach the fragment's Activity through getActivity.
 */
package com.dortefen.wbtown.home.category.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.adapterdelegates.base.CompositeAdapter;
import com.dortefen.wbtown.home.category.PublishCategoryFragment;
import com.dortefen.wbtown.home.category.vh.Card1ViewHolder;
import com.dortefen.wbtown.home.category.vh.Card2ViewHolder;
import com.dortefen.wbtown.home.category.vh.Card3ViewHolder;
import com.dortefen.wbtown.home.category.vh.CardBaseViewHolder;
import com.dortefen.wbtown.home.category.vh.PublicCategoryViewHolder;
import com.dortefen.wbtown.repo.bean.category.PublicCardBean;
import com.dortefen.wbtown.repo.bean.category.PublicCategoryBean;

public class PublicCategoryAdapter extends RecyclerView.Adapter {

    public static final int TYPE_CATEGORY = 0;
    public static final int TYPE_CARD_1 = 1;
    public static final int TYPE_CARD_2 = 2;
    public static final int TYPE_CARD_3 = 3;
    private Context context;
    private PublishCategoryFragment fragment;
    private CompositeAdapter<PublicCategoryBean> dataSource;
    /**
     * The card view type chosen in setCard and reported for position 0. Only TYPE_CARD_1 to
     * TYPE_CARD_3 map to a card layout.
     */
    private int cardType;
    private PublicCardBean cardBean;
    /**
     * Once set to true it is never reset in this class. It makes the list one row longer and
     * reserves position 0 for the card.
     */
    private boolean showCard;

    public PublicCategoryAdapter(Context context, PublishCategoryFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    /**
     * A null source is ignored, so any source set earlier stays in place.
     */
    public void setDataSource(CompositeAdapter<PublicCategoryBean> source) {
        if (source == null) {
            return;
        }
        dataSource = source;
        dataSource.setObserver(this);
    }

    /**
     * Only one card is held, and a later call replaces both the bean and the type.
     * notifyDataSetChanged is needed because the item count and every position shift by one.
     */
    public void setCard(PublicCardBean card, int i) {
        showCard = true;
        cardType = i;
        cardBean = card;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A viewType outside TYPE_CARD_1 to TYPE_CARD_3, or any type while no card is shown, falls
        // through to a category row.
        if (showCard) {
            if (viewType == TYPE_CARD_1) {
                return new Card1ViewHolder(this, context, LayoutInflater.from(parent.getContext()).inflate(R.layout.view_pub_share_card_1, parent, false));
            } else if (viewType == TYPE_CARD_2) {
                return new Card2ViewHolder(this, context, LayoutInflater.from(parent.getContext()).inflate(R.layout.view_pub_share_card_2, parent, false));
            } else if (viewType == TYPE_CARD_3) {
                return new Card3ViewHolder(this, context, LayoutInflater.from(parent.getContext()).inflate(R.layout.view_pub_share_card_3, parent, false));
            }
        }
        View view = LayoutInflater.from(context).inflate(R.layout.view_home_public_category_item, parent, false);
        return new PublicCategoryViewHolder(this, context, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        // The card branch runs only for position 0 with a non-category type. The cast chain must
        // match the holder class that onCreateViewHolder chose for the same type.
        if (showCard && type != TYPE_CATEGORY) {
            CardBaseViewHolder baseViewHolder = null;
            if (type == TYPE_CARD_1) {
                baseViewHolder = (Card1ViewHolder) holder;
            } else if (type == TYPE_CARD_2) {
                baseViewHolder = (Card2ViewHolder) holder;
            } else if (type == TYPE_CARD_3) {
                baseViewHolder = (Card3ViewHolder) holder;
            }
            if (null == baseViewHolder) {
                return;
            }
            baseViewHolder.bindCard(cardBean);
            // The fragment is set as the listener on every bind, so a recycled card holder always
            // reports to it.
            baseViewHolder.setActionListener(fragment);
        } else {
            // With a card shown, adapter position 3 reads source item 2.
            PublicCategoryBean bean = dataSource.getItem(getDataPosition(position));
            PublicCategoryViewHolder catViewHolder = (PublicCategoryViewHolder) holder;
            catViewHolder.bind(bean);
        }
    }

    /**
     * Maps an adapter position to a source index. With a card, position n reads item n-1; without
     * a card, the two match.
     */
    public int getDataPosition(int position) {
        return showCard ? (position - 1) : position;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (dataSource != null) {
            count = dataSource.getItemCount();
        }
        // Example: a source with 5 items gives 6 rows with the card and 5 without. A null source
        // gives 1 row or 0.
        return showCard ? count + 1 : count;
    }

    /**
     * Returns null when no fragment was supplied. Holders pass this result straight to
     * PageTransferManager.jump.
     */
    public Activity getActivity() {
        return fragment != null ? fragment.getActivity() : null;
    }

    @Override
    public int getItemViewType(int position) {
        if (showCard) {
            if (position == 0) {
                return cardType;
            }
        }
        return TYPE_CATEGORY;
    }

}
