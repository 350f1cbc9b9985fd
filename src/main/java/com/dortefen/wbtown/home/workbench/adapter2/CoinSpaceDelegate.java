/*
 * Supplies the spacer rows of the coin list. Beans of class CoinItemSpaceBean are matched and
 * drawn with the divider layout in a CoinItemSpaceViewHolder. Creation goes through
 * createViewHolder2, and binding goes through FloorDelegate's bindData call.
 */
package com.dortefen.wbtown.home.workbench.adapter2;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.home.workbench.viewholders.CoinItemSpaceViewHolder;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemBaseBean;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemSpaceBean;

/**
 * 文件描述:间隔item
 *
 */
public class CoinSpaceDelegate extends FloorDelegate{
        /**
         * Instantiates a new Floor delegate.
         *
         * @param context 显示页面上下文
         */
        public CoinSpaceDelegate(Context context) {
            super(context);
        }

        @Override
        @NonNull
        protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
                // Takes the same route the base class already takes, so this override adds no
                // behaviour.
                return createViewHolder2(parent);
        }

        @Override
        protected boolean isForViewType(Object item, int position) {
                // An item that is not a CoinItemBaseBean throws ClassCastException on the cast;
                // null is not matched.
                return isForCoinSpace((CoinItemBaseBean) item, position);
        }

        protected boolean isForCoinSpace(CoinItemBaseBean bean, int position) {
                return bean instanceof CoinItemSpaceBean;
        }

        @Override
        @NonNull
        protected BaseFloorViewHolder createViewHolder2(ViewGroup parent) {
                // Inflates with the inherited inflater rather than LayoutInflater.from, with
                // attachToRoot false so the RecyclerView attaches the row.
                return new CoinItemSpaceViewHolder(inflater.inflate(R.layout.view_home_divider_item, parent, false));
        }
}
