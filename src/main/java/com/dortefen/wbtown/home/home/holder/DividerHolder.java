/*
 * Renders an ItemSpaceLineBean as a fixed divider row from the layout named by MAPPER. onBindData
 * is empty, so nothing on the row depends on the bound bean and a recycled holder needs no reset.
 */
package com.dortefen.wbtown.home.home.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.sugaradapter.SugarHolder;
import com.dortefen.wbtown.repo.bean.home.ItemSpaceLineBean;

import java.util.List;

public class DividerHolder extends SugarHolder<ItemSpaceLineBean> {
    public static final LayoutProvider MAPPER = new LayoutProvider() {
        @Override
        public int getLayoutRes() {
            return R.layout.view_home_list_divider_item;
        }
    };

    public DividerHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onBindData(@NonNull ItemSpaceLineBean elem, @NonNull List<Object> payload) {
    }
}
