/*
 * Matches the coin list's finish-no-data row and builds its view holder. The host adapter asks
 * isForViewType whether a CoinItemBaseBean belongs here, then calls createViewHolder for a new
 * row. Binding is inherited from FloorDelegate, which passes the bean and position to the holder's
 * bindData.
 */
package com.dortefen.wbtown.home.workbench.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.home.workbench.viewholders.CoinItemFinishNoDataVH;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemBaseBean;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemFinishNoDataBean;

public class CoinFinishNoDataDelegate extends FloorDelegate{
        /**
         * Instantiates a new Floor delegate.
         *
         * @param context 显示页面上下文
         */
        public CoinFinishNoDataDelegate(Context context) {
            super(context);
        }

        @Override
        @NonNull
        protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
                // Overrides the base route, which calls createViewHolder2. Both paths end in the
                // same factory and yield the same holder type.
                return createCoinFinishNoDataViewHolder(parent);
        }

        @Override
        @NonNull
        protected BaseFloorViewHolder createViewHolder2(ViewGroup parent) {
                return createCoinFinishNoDataViewHolder(parent);
        }

        @Override
        protected boolean isForViewType(Object item, int position) {
                // Replaces the base matchesItem route. An item that is not a CoinItemBaseBean
                // makes the cast throw ClassCastException, while null passes the cast and fails
                // the instanceof test.
                return isForCoinFinishNoData((CoinItemBaseBean) item, position);
        }

        protected boolean isForCoinFinishNoData(CoinItemBaseBean bean, int position) {
                // Position is ignored and only the bean's runtime class decides, so subclasses of
                // CoinItemFinishNoDataBean match too.
                return bean instanceof CoinItemFinishNoDataBean;
        }

        @NonNull
        protected CoinItemFinishNoDataVH createCoinFinishNoDataViewHolder(ViewGroup parent) {
                // attachToRoot is false, so the RecyclerView attaches the row itself.
                return new CoinItemFinishNoDataVH( LayoutInflater.from(mContext).inflate(R.layout.homecoin_list_item_finish_no_data_task, parent, false));
        }
}
