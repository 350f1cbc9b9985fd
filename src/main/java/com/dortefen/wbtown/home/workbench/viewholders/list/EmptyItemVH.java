/*
 * Holds a list row that shows nothing from its data; bind ignores the floor and position and
 * leaves the inflated view unchanged.
 */
package com.dortefen.wbtown.home.workbench.viewholders.list;

import android.view.View;

import com.dortefen.wbtown.home.workbench.model.ListFloor;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;

public class EmptyItemVH extends BaseFloorViewHolder<ListFloor> {
    public EmptyItemVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(ListFloor data, int position) {

    }
}
