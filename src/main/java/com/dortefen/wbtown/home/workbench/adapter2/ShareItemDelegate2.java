/*
 * Matches ItemFloorShare floors and creates an ItemShareVH over a newly inflated
 * item_workbench_share layout. matchesItem casts the item to Floor and passes it to matchesFloor.
 * Both factory overrides call createShareItemViewHolder2.
 */
package com.dortefen.wbtown.home.workbench.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.home.workbench.viewholders.ItemShareVH;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.ItemFloorShare;

public class ShareItemDelegate2 extends FloorDelegate {

    public ShareItemDelegate2(Context context) {
        super(context);
    }

    /**
     * Items other than Floor instances throw at the cast. Null passes the cast, fails instanceof
     * and returns false.
     */
    @Override
    protected boolean matchesItem(Object item, int position) {
        return matchesFloor((Floor) item, position);
    }

    @Override
    @NonNull
    protected BaseFloorViewHolder createViewHolder2(ViewGroup parent) {
        return createShareItemViewHolder2(parent);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return createShareItemViewHolder2(parent);
    }

    /**
     * Only the runtime type counts, subclasses included, and position is not consulted.
     */
    protected boolean matchesFloor(Floor floorItem, int position) {
        return floorItem instanceof ItemFloorShare;
    }

    @NonNull
    protected ItemShareVH createShareItemViewHolder2(ViewGroup parent) {
        // Inflating with attachToRoot false lets the recycler attach the view itself.
        return new ItemShareVH(LayoutInflater.from(mContext).inflate(R.layout.item_workbench_share, parent, false));
    }

}
