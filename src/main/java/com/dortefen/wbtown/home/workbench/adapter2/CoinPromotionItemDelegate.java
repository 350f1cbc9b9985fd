/*
 * Matches CoinPromotionItemTypeBean items and builds a CoinPromotionItemVH from
 * view_workbench_promotion_item for each. Item matching goes through a CoinItemBaseBean cast and
 * an instanceof test. Both factory overrides delegate to createPromotionItemViewHolder.
 */
package com.dortefen.wbtown.home.workbench.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.home.workbench.viewholders.CoinPromotionItemVH;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemBaseBean;
import com.dortefen.wbtown.repo.bean.workbench.CoinPromotionItemTypeBean;

public class CoinPromotionItemDelegate extends FloorDelegate {

    public CoinPromotionItemDelegate(Context context) {
        super(context);
    }

    /**
     * Precondition: item is a CoinItemBaseBean or null, since other types throw at the cast. Null
     * simply returns false.
     */
    @Override
    protected boolean matchesItem(Object item, int position) {
        return matchesBean((CoinItemBaseBean) item, position);
    }

    @Override
    @NonNull
    protected BaseFloorViewHolder createViewHolder2(ViewGroup parent) {
        return createPromotionItemViewHolder(parent);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return createPromotionItemViewHolder(parent);
    }

    /**
     * Subclasses also match, and position has no effect on the answer.
     */
    protected boolean matchesBean(CoinItemBaseBean coinItemBaseBean, int position) {
        return coinItemBaseBean instanceof CoinPromotionItemTypeBean;
    }

    @NonNull
    protected CoinPromotionItemVH createPromotionItemViewHolder(ViewGroup parent) {
        // attachToRoot false keeps the view out of parent, and the recycler adds it when it lays
        // the holder out.
        return new CoinPromotionItemVH(LayoutInflater.from(mContext).inflate(R.layout.view_workbench_promotion_item, parent, false));
    }

}
