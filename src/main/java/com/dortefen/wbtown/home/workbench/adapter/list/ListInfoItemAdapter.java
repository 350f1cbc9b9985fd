/*
 * Renders info rows in the workbench list: a floor is claimed when it is a TZInfoItemFloor,
 * including any subclass, and is shown with a ListInfoItemVH built from the info-item panel
 * layout. Both inherited creation hooks delegate to createListInfoItemVH, so the RecyclerView path
 * and the BaseFloorViewHolder path produce the same holder.
 */
package com.dortefen.wbtown.home.workbench.adapter.list;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.adapter2.FloorDelegate;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.home.workbench.viewholders.list.ListInfoItemVH;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;
import com.dortefen.wbtown.repo.bean.workbench.floor.list.TZInfoItemFloor;

public class ListInfoItemAdapter extends FloorDelegate {

    public ListInfoItemAdapter(Context context) {
        super(context);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return createListInfoItemVH(parent);
    }

    @Override
    @NonNull
    protected BaseFloorViewHolder createViewHolder2(ViewGroup parent) {
        return createListInfoItemVH(parent);
    }

    @Override
    protected boolean isForViewType(Object item, int position) {
        // The choice depends only on the floor's runtime class and not on position. A non-Floor
        // item makes the cast throw, and null yields false.
        return isTZInfoItemFloor((Floor) item, position);
    }

    protected boolean isTZInfoItemFloor(Floor floor, int position) {
        return floor instanceof TZInfoItemFloor;
    }

    @NonNull
    protected ListInfoItemVH createListInfoItemVH(ViewGroup parent) {
        // Uses the inherited inflater. Inflating with attachToRoot false lets the RecyclerView
        // attach the row itself.
        return new ListInfoItemVH(inflater.inflate(R.layout.view_workbench_info_item_panel, parent, false));
    }

}
