/*
 * Renders supplement rows: a floor is claimed when it is a SupplementFloor or a subclass, and it
 * is displayed with a SupplementItemVH inflated from the supplement layout. The
 * RecyclerView.ViewHolder hook and the BaseFloorViewHolder hook both call createSupplementItemVH,
 * so a change to the holder or layout needs to be made in only one place.
 */
package com.dortefen.wbtown.home.workbench.adapter.list;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.adapter2.FloorDelegate;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.home.workbench.viewholders.list.SupplementItemVH;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;
import com.dortefen.wbtown.repo.bean.workbench.floor.list.SupplementFloor;

public class SupplementItemAdapter extends FloorDelegate {

    public SupplementItemAdapter(Context context) {
        super(context);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return createSupplementItemVH(parent);
    }

    @Override
    @NonNull
    protected BaseFloorViewHolder createViewHolder2(ViewGroup parent) {
        return createSupplementItemVH(parent);
    }

    @Override
    protected boolean isForViewType(Object item, int position) {
        // Position plays no part; only the runtime class decides. Any non-Floor item makes the
        // cast throw, and null returns false.
        return isSupplementFloor((Floor) item, position);
    }

    protected boolean isSupplementFloor(Floor floor, int position) {
        return floor instanceof SupplementFloor;
    }

    @NonNull
    protected SupplementItemVH createSupplementItemVH(ViewGroup parent) {
        // With attachToRoot false, the parent only supplies layout params, and the RecyclerView
        // attaches the view later.
        return new SupplementItemVH(inflater.inflate(R.layout.view_workbench_supplement, parent, false));
    }

}
