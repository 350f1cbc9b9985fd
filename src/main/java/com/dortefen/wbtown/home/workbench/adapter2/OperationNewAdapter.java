/*
 * Renders the newer operation floor: items that are OperationNewFloor instances are claimed and
 * shown with an OperationVH from the operation layout. Both creation hooks share
 * createOperationVH. Inflation builds a LayoutInflater from mContext on each call instead of using
 * the inherited inflater.
 */
package com.dortefen.wbtown.home.workbench.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.home.workbench.viewholders.OperationVH;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.OperationNewFloor;

public class OperationNewAdapter extends FloorDelegate {
    public OperationNewAdapter(Context context) {
        super(context);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return createOperationVH(parent);
    }

    @Override
    @NonNull
    protected BaseFloorViewHolder createViewHolder2(ViewGroup parent) {
        return createOperationVH(parent);
    }

    @Override
    protected boolean isForViewType(Object item, int position) {
        // Non-Floor items make the cast throw; null and any other floor class return false,
        // whatever the position.
        return isOperationNewFloor((Floor) item, position);
    }

    protected boolean isOperationNewFloor(Floor floor, int position) {
        return floor instanceof OperationNewFloor;
    }

    @NonNull
    protected OperationVH createOperationVH(ViewGroup parent) {
        // LayoutInflater.from(mContext) is looked up on every holder creation; attachToRoot false
        // keeps the row unattached until the RecyclerView adds it.
        return new OperationVH(LayoutInflater.from(mContext).inflate(R.layout.view_workbench_operation, parent, false));
    }
}
