/*
 * Handles CoinItemNormalBean items, producing a CoinItemNormalVH whose view is inflated from
 * homecoin_list_item_normal_task. matchesItem narrows the raw item before matchesBean tests its
 * type. Both factory overrides share createNormalViewHolder.
 */
package com.dortefen.wbtown.home.workbench.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.home.workbench.viewholders.CoinItemNormalVH;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemBaseBean;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemNormalBean;

public class CoinNormalDelegate extends FloorDelegate {

    public CoinNormalDelegate(Context context) {
        super(context);
    }

    /**
     * The cast assumes items are CoinItemBaseBean, so anything else throws. Null gives false after
     * failing instanceof.
     */
    @Override
    protected boolean matchesItem(Object item, int position) {
        return matchesBean((CoinItemBaseBean) item, position);
    }

    @Override
    @NonNull
    protected BaseFloorViewHolder createViewHolder2(ViewGroup parent) {
        return createNormalViewHolder(parent);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return createNormalViewHolder(parent);
    }

    /**
     * instanceof accepts CoinItemNormalBean and its subclasses regardless of position.
     */
    protected boolean matchesBean(CoinItemBaseBean coinItemBaseBean, int position) {
        return coinItemBaseBean instanceof CoinItemNormalBean;
    }

    @NonNull
    protected CoinItemNormalVH createNormalViewHolder(ViewGroup parent) {
        // Each call inflates a fresh, unattached view that gets its layout params from parent,
        // then wraps it in a new holder.
        return new CoinItemNormalVH(LayoutInflater.from(mContext).inflate(R.layout.homecoin_list_item_normal_task, parent, false));
    }

}
