/*
 * Picks out CoinItemNoDataBean items and inflates homecoin_list_item_no_data into a new
 * CoinItemNoDataVH for them. Its two view-holder factories return the same helper result, so
 * callers of either get identical holders.
 */
package com.dortefen.wbtown.home.workbench.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.home.workbench.viewholders.CoinItemNoDataVH;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemBaseBean;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemNoDataBean;

public class CoinNoDataDelegate extends FloorDelegate {

    public CoinNoDataDelegate(Context context) {
        super(context);
    }

    /**
     * Item must be a CoinItemBaseBean or null. Other types raise ClassCastException at the cast,
     * and null yields false.
     */
    @Override
    protected boolean matchesItem(Object item, int position) {
        return matchesBean((CoinItemBaseBean) item, position);
    }

    @Override
    @NonNull
    protected BaseFloorViewHolder createViewHolder2(ViewGroup parent) {
        return createNoDataViewHolder(parent);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return createNoDataViewHolder(parent);
    }

    /**
     * Runtime type alone decides the match, and position plays no part.
     */
    protected boolean matchesBean(CoinItemBaseBean coinItemBaseBean, int position) {
        return coinItemBaseBean instanceof CoinItemNoDataBean;
    }

    @NonNull
    protected CoinItemNoDataVH createNoDataViewHolder(ViewGroup parent) {
        // parent provides layout params only. With attachToRoot false, the recycler is left to
        // attach the view.
        return new CoinItemNoDataVH(LayoutInflater.from(mContext).inflate(R.layout.homecoin_list_item_no_data, parent, false));
    }

}
