/*
 * Matches HeaderFloor floors and builds a HeaderVH over the view_workbench_main_banner layout,
 * passing mContext to the holder along with the view. matchesItem narrows to Floor before the type
 * test. Both factory overrides go through createHeaderViewHolder.
 */
package com.dortefen.wbtown.home.workbench.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.home.workbench.viewholders.HeaderVH;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.HeaderFloor;

public class HeaderDelegate extends FloorDelegate {

    public HeaderDelegate(Context context) {
        super(context);
    }

    /**
     * Other item types throw at the Floor cast, and null returns false.
     */
    @Override
    protected boolean matchesItem(Object item, int position) {
        return matchesFloor((Floor) item, position);
    }

    @Override
    @NonNull
    protected BaseFloorViewHolder createViewHolder2(ViewGroup parent) {
        return createHeaderViewHolder(parent);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return createHeaderViewHolder(parent);
    }

    /**
     * Type alone decides the match.
     */
    protected boolean matchesFloor(Floor floorItem, int position) {
        return floorItem instanceof HeaderFloor;
    }

    /**
     * Every call inflates a new view, unattached to parent, and wraps it in a new HeaderVH.
     */
    @NonNull
    protected HeaderVH createHeaderViewHolder(ViewGroup parent) {
        return new HeaderVH(LayoutInflater.from(mContext).inflate(R.layout.view_workbench_main_banner, parent, false), mContext);
    }

}
