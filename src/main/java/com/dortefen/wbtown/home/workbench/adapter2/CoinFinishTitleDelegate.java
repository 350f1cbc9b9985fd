/*
 * Claims CoinItemFinishTitleBean items and gives each a CoinItemFinishTitleVH built from a newly
 * inflated homecoin_list_item_finish_title layout. createViewHolder and createViewHolder2 both
 * return the result of one helper, so the two factories stay in step.
 */
package com.dortefen.wbtown.home.workbench.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.home.workbench.viewholders.CoinItemFinishTitleVH;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemBaseBean;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemFinishTitleBean;

public class CoinFinishTitleDelegate extends FloorDelegate {

    public CoinFinishTitleDelegate(Context context) {
        super(context);
    }

    /**
     * A non-bean item makes the cast throw ClassCastException, while null passes through and
     * matches nothing.
     */
    @Override
    protected boolean matchesItem(Object item, int position) {
        return matchesBean((CoinItemBaseBean) item, position);
    }

    @Override
    @NonNull
    protected BaseFloorViewHolder createViewHolder2(ViewGroup parent) {
        return createFinishTitleViewHolder(parent);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return createFinishTitleViewHolder(parent);
    }

    /**
     * instanceof also accepts subclasses of CoinItemFinishTitleBean, and the position argument
     * plays no part.
     */
    protected boolean matchesBean(CoinItemBaseBean coinItemBaseBean, int position) {
        return coinItemBaseBean instanceof CoinItemFinishTitleBean;
    }

    @NonNull
    protected CoinItemFinishTitleVH createFinishTitleViewHolder(ViewGroup parent) {
        // Each call inflates a new view that is not attached to parent, for the recycler to add
        // later.
        return new CoinItemFinishTitleVH(LayoutInflater.from(mContext).inflate(R.layout.homecoin_list_item_finish_title, parent, false));
    }

}
