/*
 * Matches ItemFloorDouble floors and builds an ItemDoubleVH from the item_workbench_double layout.
 * matchesItem casts the raw item to Floor before testing its type. Both factory overrides return
 * the result of createDoubleItemViewHolder.
 */
package com.dortefen.wbtown.home.workbench.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.home.workbench.viewholders.ItemDoubleVH;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.ItemFloorDouble;

public class DoubleItemDelegate extends FloorDelegate {

    public DoubleItemDelegate(Context context) {
        super(context);
    }

    /**
     * Items must be Floor instances or null. Another type throws at the cast, and null fails
     * instanceof and yields false.
     */
    @Override
    protected boolean matchesItem(Object item, int position) {
        return matchesFloor((Floor) item, position);
    }

    @Override
    @NonNull
    protected BaseFloorViewHolder createViewHolder2(ViewGroup parent) {
        return createDoubleItemViewHolder(parent);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return createDoubleItemViewHolder(parent);
    }

    /**
     * Any subclass of ItemFloorDouble matches, and position is not consulted.
     */
    protected boolean matchesFloor(Floor floorItem, int position) {
        return floorItem instanceof ItemFloorDouble;
    }

    @NonNull
    protected ItemDoubleVH createDoubleItemViewHolder(ViewGroup parent) {
        // The view is inflated unattached so the recycler can attach it, and parent only supplies
        // layout params.
        return new ItemDoubleVH(LayoutInflater.from(mContext).inflate(R.layout.item_workbench_double, parent, false));
    }

}
