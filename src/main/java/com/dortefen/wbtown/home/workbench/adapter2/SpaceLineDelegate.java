/*
 * Matches SpaceLineFloor floors and builds a SpaceLineViewHolder from view_home_divider_item using
 * the inherited inflater and mContext. Here createViewHolder forwards to createViewHolder2, which
 * does the construction, so changes to holder creation belong in createViewHolder2.
 */
package com.dortefen.wbtown.home.workbench.adapter2;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.home.workbench.viewholders.SpaceLineViewHolder;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.SpaceLineFloor;

public class SpaceLineDelegate extends FloorDelegate {

    public SpaceLineDelegate(Context context) {
        super(context);
    }

    /**
     * Non-Floor items throw at the cast, and null returns false.
     */
    @Override
    protected boolean matchesItem(Object item, int position) {
        return matchesFloor((Floor) item, position);
    }

    @Override
    @NonNull
    protected BaseFloorViewHolder createViewHolder2(ViewGroup parent) {
        // Each call inflates a new, unattached view. The inherited inflater must be non-null by
        // then.
        return new SpaceLineViewHolder(mContext, inflater.inflate(R.layout.view_home_divider_item, parent, false));
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return createViewHolder2(parent);
    }

    protected boolean matchesFloor(Floor floorItem, int position) {
        return floorItem instanceof SpaceLineFloor;
    }

}
