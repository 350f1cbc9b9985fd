/*
 * Recognises ItemFloorMore floors and gives each an ItemMoreVH built from item_workbench_more.
 * Both createViewHolder and createViewHolder2 return createMoreItemViewHolder's result, so there
 * is one construction path.
 */
package com.dortefen.wbtown.home.workbench.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.home.workbench.viewholders.ItemMoreVH;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.ItemFloorMore;

public class MoreItemDelegate extends FloorDelegate {

    public MoreItemDelegate(Context context) {
        super(context);
    }

    /**
     * The Floor cast is a precondition: non-Floor items throw, while null passes and then fails
     * instanceof.
     */
    @Override
    protected boolean matchesItem(Object item, int position) {
        return matchesFloor((Floor) item, position);
    }

    @Override
    @NonNull
    protected BaseFloorViewHolder createViewHolder2(ViewGroup parent) {
        return createMoreItemViewHolder(parent);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return createMoreItemViewHolder(parent);
    }

    /**
     * Subclasses of ItemFloorMore match as well, and position plays no part.
     */
    protected boolean matchesFloor(Floor floorItem, int position) {
        return floorItem instanceof ItemFloorMore;
    }

    @NonNull
    protected ItemMoreVH createMoreItemViewHolder(ViewGroup parent) {
        // attachToRoot false leaves attaching the view to the recycler, while parent still sets
        // its layout params.
        return new ItemMoreVH(LayoutInflater.from(mContext).inflate(R.layout.item_workbench_more, parent, false));
    }

}
