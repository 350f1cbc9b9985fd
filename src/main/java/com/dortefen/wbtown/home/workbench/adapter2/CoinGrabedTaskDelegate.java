/*
 * Matches CoinItemGrabedBean items and creates their CoinItemGrabedTaskVH, whose view comes from
 * the homecoin_list_item_grab_success_task layout. Both createViewHolder and createViewHolder2 go
 * through createGrabedTaskViewHolder, so the holder type does not depend on which one is called.
 */
package com.dortefen.wbtown.home.workbench.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.home.workbench.viewholders.CoinItemGrabedTaskVH;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemBaseBean;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemGrabedBean;

public class CoinGrabedTaskDelegate extends FloorDelegate {

    public CoinGrabedTaskDelegate(Context context) {
        super(context);
    }

    /**
     * Casting first means items of other types throw, while a null item is allowed through and
     * yields false.
     */
    @Override
    protected boolean matchesItem(Object item, int position) {
        return matchesBean((CoinItemBaseBean) item, position);
    }

    @Override
    @NonNull
    protected BaseFloorViewHolder createViewHolder2(ViewGroup parent) {
        return createGrabedTaskViewHolder(parent);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return createGrabedTaskViewHolder(parent);
    }

    /**
     * Subclasses of CoinItemGrabedBean match too, and position does not affect the result.
     */
    protected boolean matchesBean(CoinItemBaseBean coinItemBaseBean, int position) {
        return coinItemBaseBean instanceof CoinItemGrabedBean;
    }

    @NonNull
    protected CoinItemGrabedTaskVH createGrabedTaskViewHolder(ViewGroup parent) {
        // The new view is inflated unattached and takes its layout params from parent.
        return new CoinItemGrabedTaskVH(LayoutInflater.from(mContext).inflate(R.layout.homecoin_list_item_grab_success_task, parent, false));
    }

}
