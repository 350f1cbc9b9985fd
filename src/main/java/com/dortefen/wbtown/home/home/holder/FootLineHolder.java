/*
 * Renders the ItemFootLineBean row that HomeFeedManager.setData appends last, using the layout
 * named by MAPPER. onBindData is empty, so the row never varies with its bean and needs no reset
 * when recycled.
 */
package com.dortefen.wbtown.home.home.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.sugaradapter.SugarHolder;
import com.dortefen.wbtown.repo.bean.home.ItemFootLineBean;

import java.util.List;

public class FootLineHolder extends SugarHolder<ItemFootLineBean> {
    public static final LayoutProvider MAPPER = new LayoutProvider() {
        @Override
        public int getLayoutRes() {
            return R.layout.view_home_list_foot_item;
        }
    };

    public FootLineHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onBindData(@NonNull ItemFootLineBean elem, @NonNull List<Object> payload) {
    }
}
