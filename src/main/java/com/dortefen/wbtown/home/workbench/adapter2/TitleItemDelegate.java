/*
 * Matches TitleFloor floors and builds an ItemTitleVH from the item_workbench_title layout. The
 * Floor cast in matchesItem feeds matchesFloor. Both factory overrides share
 * createTitleItemViewHolder, so they return the same holder type.
 */
package com.dortefen.wbtown.home.workbench.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.home.workbench.viewholders.ItemTitleVH;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.TitleFloor;

public class TitleItemDelegate extends FloorDelegate {

    public TitleItemDelegate(Context context) {
        super(context);
    }

    /**
     * Precondition: item is a Floor or null. Other types throw, and null yields false.
     */
    @Override
    protected boolean matchesItem(Object item, int position) {
        return matchesFloor((Floor) item, position);
    }

    @Override
    @NonNull
    protected BaseFloorViewHolder createViewHolder2(ViewGroup parent) {
        return createTitleItemViewHolder(parent);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return createTitleItemViewHolder(parent);
    }

    /**
     * TitleFloor subclasses match too, and position has no effect.
     */
    protected boolean matchesFloor(Floor floorItem, int position) {
        return floorItem instanceof TitleFloor;
    }

    @NonNull
    protected ItemTitleVH createTitleItemViewHolder(ViewGroup parent) {
        // parent supplies layout params, but the view stays unattached until the recycler adds it.
        return new ItemTitleVH(LayoutInflater.from(mContext).inflate(R.layout.item_workbench_title, parent, false));
    }

}
