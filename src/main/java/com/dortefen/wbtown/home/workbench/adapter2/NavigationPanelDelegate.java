/*
 * Matches NavigationFloor floors and creates a NavigationPanelVH for them from the
 * view_workbench_nav_panel layout. matchesItem casts to Floor and defers to matchesFloor. The two
 * factory overrides share createNavigationPanelViewHolder.
 */
package com.dortefen.wbtown.home.workbench.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.home.workbench.viewholders.NavigationPanelVH;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.NavigationFloor;

public class NavigationPanelDelegate extends FloorDelegate {

    public NavigationPanelDelegate(Context context) {
        super(context);
    }

    /**
     * Item must be a Floor or null. Other types fail the cast with ClassCastException, and null
     * gives false.
     */
    @Override
    protected boolean matchesItem(Object item, int position) {
        return matchesFloor((Floor) item, position);
    }

    @Override
    @NonNull
    protected BaseFloorViewHolder createViewHolder2(ViewGroup parent) {
        return createNavigationPanelViewHolder(parent);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return createNavigationPanelViewHolder(parent);
    }

    /**
     * Runtime type alone decides, so NavigationFloor subclasses match too.
     */
    protected boolean matchesFloor(Floor floorItem, int position) {
        return floorItem instanceof NavigationFloor;
    }

    @NonNull
    protected NavigationPanelVH createNavigationPanelViewHolder(ViewGroup parent) {
        // Each call inflates a fresh view that parent sizes but does not hold, and the recycler
        // attaches it.
        return new NavigationPanelVH(LayoutInflater.from(mContext).inflate(R.layout.view_workbench_nav_panel, parent, false));
    }

}
