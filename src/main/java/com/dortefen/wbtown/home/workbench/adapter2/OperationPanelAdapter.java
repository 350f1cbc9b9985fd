/*
 * Renders the operation panel: a floor that is an OperationFloor, including subclasses, is claimed
 * and shown with an OperationPanelVH inflated from the operation-panel layout. Both inherited
 * creation hooks call createOperationPanelVH, so they always return the same holder class. The
 * inflater is obtained from mContext on each creation.
 */
package com.dortefen.wbtown.home.workbench.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.home.workbench.viewholders.OperationPanelVH;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.OperationFloor;

public class OperationPanelAdapter extends FloorDelegate {

    public OperationPanelAdapter(Context context) {
        super(context);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return createOperationPanelVH(parent);
    }

    @Override
    @NonNull
    protected BaseFloorViewHolder createViewHolder2(ViewGroup parent) {
        return createOperationPanelVH(parent);
    }

    @Override
    protected boolean isForViewType(Object item, int position) {
        // The decision uses only the floor's class; a non-Floor item throws on the cast, and null
        // gives false.
        return isOperationFloor((Floor) item, position);
    }

    protected boolean isOperationFloor(Floor floor, int position) {
        return floor instanceof OperationFloor;
    }

    @NonNull
    protected OperationPanelVH createOperationPanelVH(ViewGroup parent) {
        // The inflater comes from mContext rather than the inherited field; the parent is used
        // only for layout params because attachToRoot is false.
        return new OperationPanelVH(LayoutInflater.from(mContext).inflate(R.layout.view_workbench_operation_panel, parent, false));
    }
}
