/*
 * Renders the list's closing row: any ListFloor item is claimed by an instanceof check and shown
 * with an EmptyItemVH built from the final-page layout. Both inherited view-holder hooks route
 * through createListFinalPageVH, so either creation path yields the same holder type.
 */
package com.dortefen.wbtown.home.workbench.adapter.list;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.adapter2.FloorDelegate;
import com.dortefen.wbtown.home.workbench.model.ListFloor;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.home.workbench.viewholders.list.EmptyItemVH;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

public class ListFinalPageAdapter extends FloorDelegate {

    public ListFinalPageAdapter(Context context) {
        super(context);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return createListFinalPageVH(parent);
    }

    @Override
    @NonNull
    protected BaseFloorViewHolder createViewHolder2(ViewGroup parent) {
        return createListFinalPageVH(parent);
    }

    @Override
    protected boolean isForViewType(Object item, int position) {
        // The cast throws ClassCastException for an item that is not a Floor; a null item passes
        // the cast and then fails the instanceof test, so it returns false.
        return isListFloor((Floor) item, position);
    }

    protected boolean isListFloor(Floor floor, int position) {
        return floor instanceof ListFloor;
    }

    @NonNull
    protected EmptyItemVH createListFinalPageVH(ViewGroup parent) {
        // Passing parent with attachToRoot false gives the view the parent's layout params while
        // leaving the actual attaching to the RecyclerView.
        return new EmptyItemVH(inflater.inflate(R.layout.view_workbench_list_final_page, parent, false));
    }

}
