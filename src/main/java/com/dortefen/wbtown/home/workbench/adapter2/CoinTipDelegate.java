/*
 * Selects CoinItemTipBean items and creates a CoinItemTipVH for them from the
 * homecoin_list_item_tip layout. createViewHolder and createViewHolder2 share createTipViewHolder,
 * so either path returns a new CoinItemTipVH.
 */
package com.dortefen.wbtown.home.workbench.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.home.workbench.viewholders.CoinItemTipVH;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemBaseBean;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemTipBean;

public class CoinTipDelegate extends FloorDelegate {

    public CoinTipDelegate(Context context) {
        super(context);
    }

    /**
     * A non-bean item throws ClassCastException here. A null item passes the cast and returns
     * false.
     */
    @Override
    protected boolean matchesItem(Object item, int position) {
        return matchesBean((CoinItemBaseBean) item, position);
    }

    @Override
    @NonNull
    protected BaseFloorViewHolder createViewHolder2(ViewGroup parent) {
        return createTipViewHolder(parent);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return createTipViewHolder(parent);
    }

    /**
     * Matching is by runtime type alone, subclasses included, whatever the position.
     */
    protected boolean matchesBean(CoinItemBaseBean coinItemBaseBean, int position) {
        return coinItemBaseBean instanceof CoinItemTipBean;
    }

    @NonNull
    protected CoinItemTipVH createTipViewHolder(ViewGroup parent) {
        // The view is inflated with parent for layout params but is not attached to it.
        return new CoinItemTipVH(LayoutInflater.from(mContext).inflate(R.layout.homecoin_list_item_tip, parent, false));
    }

}
