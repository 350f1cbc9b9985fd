/*
 * Claims list items that are CoinItemFinishTaskBean instances and builds their view holder from
 * the homecoin_list_item_finish_task layout. Both factory overrides share one helper, so either
 * path yields a CoinItemFinishTaskVH.
 */
package com.dortefen.wbtown.home.workbench.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.home.workbench.viewholders.CoinItemFinishTaskVH;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemBaseBean;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemFinishTaskBean;

public class CoinFinishTaskDelegate extends FloorDelegate {

    public CoinFinishTaskDelegate(Context context) {
        super(context);
    }

    /**
     * Items must be a CoinItemBaseBean or null, or the cast throws. A null passes the cast, then
     * fails instanceof, so the result is false.
     */
    @Override
    protected boolean matchesItem(Object item, int position) {
        return matchesBean((CoinItemBaseBean) item, position);
    }

    @Override
    @NonNull
    protected BaseFloorViewHolder createViewHolder2(ViewGroup parent) {
        return createFinishTaskViewHolder(parent);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return createFinishTaskViewHolder(parent);
    }

    /**
     * Only the runtime type counts, so subclasses match too, and position is not consulted.
     */
    protected boolean matchesBean(CoinItemBaseBean coinItemBaseBean, int position) {
        return coinItemBaseBean instanceof CoinItemFinishTaskBean;
    }

    @NonNull
    protected CoinItemFinishTaskVH createFinishTaskViewHolder(ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params and the recycler attaches
        // the new view itself.
        return new CoinItemFinishTaskVH(LayoutInflater.from(mContext).inflate(R.layout.homecoin_list_item_finish_task, parent, false));
    }

}
