/*
 * Matches CoinItemloadMoreBean items and builds a CoinItemloadMoreVH over the
 * view_workbench_list_failed layout. Both factory overrides call createLoadMoreViewHolder. It
 * inflates through the inherited inflater field and also passes mContext to the holder's
 * constructor.
 */
package com.dortefen.wbtown.home.workbench.adapter2;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.home.workbench.viewholders.CoinItemloadMoreVH;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemBaseBean;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemloadMoreBean;

public class CoinLoadMoreDelegate extends FloorDelegate {

    public CoinLoadMoreDelegate(Context context) {
        super(context);
    }

    /**
     * Non-bean items make the cast throw. Null casts fine, then fails instanceof, so it returns
     * false.
     */
    @Override
    protected boolean matchesItem(Object item, int position) {
        return matchesBean((CoinItemBaseBean) item, position);
    }

    @Override
    @NonNull
    protected BaseFloorViewHolder createViewHolder2(ViewGroup parent) {
        return createLoadMoreViewHolder(parent);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return createLoadMoreViewHolder(parent);
    }

    protected boolean matchesBean(CoinItemBaseBean coinItemBaseBean, int position) {
        return coinItemBaseBean instanceof CoinItemloadMoreBean;
    }

    @NonNull
    protected CoinItemloadMoreVH createLoadMoreViewHolder(ViewGroup parent) {
        // The inherited inflater must be non-null before any holder is created. attachToRoot is
        // false, so the recycler attaches the view.
        return new CoinItemloadMoreVH(mContext, inflater.inflate(R.layout.view_workbench_list_failed, parent, false));
    }

}
