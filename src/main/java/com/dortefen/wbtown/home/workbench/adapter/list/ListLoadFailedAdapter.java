/*
 * Shows the row for a list load that failed: items that are LoadFailedFloor instances are claimed,
 * and each gets a ListLoadFailedVH built from the failed-list layout. Unlike the other list
 * delegates, the holder also receives the delegate's context. Both creation hooks go through
 * createListLoadFailedVH, so the two paths cannot diverge.
 */
package com.dortefen.wbtown.home.workbench.adapter.list;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.adapter2.FloorDelegate;
import com.dortefen.wbtown.home.workbench.model.LoadFailedFloor;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.home.workbench.viewholders.list.ListLoadFailedVH;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

public class ListLoadFailedAdapter extends FloorDelegate {

    public ListLoadFailedAdapter(Context context) {
        super(context);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return createListLoadFailedVH(parent);
    }

    @Override
    @NonNull
    protected BaseFloorViewHolder createViewHolder2(ViewGroup parent) {
        return createListLoadFailedVH(parent);
    }

    @Override
    protected boolean isForViewType(Object item, int position) {
        // The cast requires every item offered to this delegate to be a Floor; null falls through
        // to false.
        return isListFailedFloor((Floor) item, position);
    }

    protected boolean isListFailedFloor(Floor floor, int position) {
        return floor instanceof LoadFailedFloor;
    }

    @NonNull
    protected ListLoadFailedVH createListLoadFailedVH(ViewGroup parent) {
        // mContext is passed as well as the view, so the holder is given a context alongside its
        // inflated layout; attachToRoot false leaves attaching to the RecyclerView.
        return new ListLoadFailedVH(mContext, inflater.inflate(R.layout.view_workbench_list_failed, parent, false));
    }

}
