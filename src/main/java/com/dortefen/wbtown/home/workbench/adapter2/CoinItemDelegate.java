/*
 * Matches coin task rows whose bean is a CoinItemTypeBean and creates a CoinItemVH for them.
 * isForViewType decides the match, and both create methods share one factory. Binding comes from
 * FloorDelegate, which hands the bean and position to the holder's bindData.
 */
package com.dortefen.wbtown.home.workbench.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.home.workbench.viewholders.CoinItemVH;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemBaseBean;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemTypeBean;

public class CoinItemDelegate extends FloorDelegate{
        /**
         * Instantiates a new Floor delegate.
         *
         * @param context 显示页面上下文
         */
        public CoinItemDelegate(Context context) {
            super(context);
        }

        @Override
        @NonNull
        protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
                // Uses the same factory as createViewHolder2, so both creation paths give a
                // CoinItemVH.
                return createCoinItemViewHolder(parent);
        }

        @Override
        @NonNull
        protected BaseFloorViewHolder createViewHolder2(ViewGroup parent) {
                return createCoinItemViewHolder(parent);
        }

        @Override
        protected boolean isForViewType(Object item, int position) {
                // Casting an item that is not a CoinItemBaseBean throws ClassCastException; null
                // passes the cast and is not matched.
                return isForCoinItem((CoinItemBaseBean) item, position);
        }

        protected boolean isForCoinItem(CoinItemBaseBean bean, int position) {
                // Only the runtime class counts; the position plays no part.
                return bean instanceof CoinItemTypeBean;
        }

        @NonNull
        protected CoinItemVH createCoinItemViewHolder(ViewGroup parent) {
                // The parent supplies the layout params, and false leaves attaching to the
                // RecyclerView.
                return new CoinItemVH( LayoutInflater.from(mContext).inflate(R.layout.view_workbench_coin_item, parent, false));
        }
}
