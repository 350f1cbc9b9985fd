/*
 * Recognises CoinItemGrabBean items and supplies a CoinItemGrabTaskVH for them, inflated from
 * homecoin_list_item_grab_task. matchesItem casts the item, then defers to matchesBean. Both
 * factory overrides defer to createGrabTaskViewHolder.
 */
package com.dortefen.wbtown.home.workbench.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.home.workbench.viewholders.CoinItemGrabTaskVH;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemBaseBean;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemGrabBean;

public class CoinGrabTaskDelegate extends FloorDelegate {

    public CoinGrabTaskDelegate(Context context) {
        super(context);
    }

    /**
     * Precondition: item must be a CoinItemBaseBean or null. Other types fail the cast with an
     * exception, and null returns false.
     */
    @Override
    protected boolean matchesItem(Object item, int position) {
        return matchesBean((CoinItemBaseBean) item, position);
    }

    @Override
    @NonNull
    protected BaseFloorViewHolder createViewHolder2(ViewGroup parent) {
        return createGrabTaskViewHolder(parent);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return createGrabTaskViewHolder(parent);
    }

    protected boolean matchesBean(CoinItemBaseBean coinItemBaseBean, int position) {
        return coinItemBaseBean instanceof CoinItemGrabBean;
    }

    /**
     * Inflation passes the parent for layout params but sets attachToRoot to false, leaving
     * attachment to the recycler. Every call builds a new holder.
     */
    @NonNull
    protected CoinItemGrabTaskVH createGrabTaskViewHolder(ViewGroup parent) {
        return new CoinItemGrabTaskVH(LayoutInflater.from(mContext).inflate(R.layout.homecoin_list_item_grab_task, parent, false));
    }

}
