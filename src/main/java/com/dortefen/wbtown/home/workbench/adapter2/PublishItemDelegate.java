/*
 * Picks out ItemFloorPublish floors and builds an ItemPublishVH for them from
 * item_workbench_my_publish. Item matching casts to Floor, then tests the type. Both factory
 * overrides return what createPublishItemViewHolder builds.
 */
package com.dortefen.wbtown.home.workbench.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.home.workbench.viewholders.ItemPublishVH;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.ItemFloorPublish;

public class PublishItemDelegate extends FloorDelegate {

    public PublishItemDelegate(Context context) {
        super(context);
    }

    /**
     * Non-Floor items make the cast throw, and a null item yields false.
     */
    @Override
    protected boolean matchesItem(Object item, int position) {
        return matchesFloor((Floor) item, position);
    }

    @Override
    @NonNull
    protected BaseFloorViewHolder createViewHolder2(ViewGroup parent) {
        return createPublishItemViewHolder(parent);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return createPublishItemViewHolder(parent);
    }

    /**
     * Subclasses of ItemFloorPublish match as well, whatever the position.
     */
    protected boolean matchesFloor(Floor floorItem, int position) {
        return floorItem instanceof ItemFloorPublish;
    }

    @NonNull
    protected ItemPublishVH createPublishItemViewHolder(ViewGroup parent) {
        // The view is inflated with parent's layout params but left unattached for the recycler to
        // add.
        return new ItemPublishVH(LayoutInflater.from(mContext).inflate(R.layout.item_workbench_my_publish, parent, false));
    }

}
