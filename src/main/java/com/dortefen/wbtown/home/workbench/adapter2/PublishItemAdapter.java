/*
 * Renders publish entries: a floor that is a PublishItemFloor or a subclass is claimed and
 * displayed with a PublishItemVH inflated from the publish-item layout. The two inherited creation
 * hooks both delegate to createPublishItemVH, so either returns the same holder. Inflation uses a
 * LayoutInflater obtained from mContext on each call.
 */
package com.dortefen.wbtown.home.workbench.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.home.workbench.viewholders.PublishItemVH;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.PublishItemFloor;

public class PublishItemAdapter extends FloorDelegate {

    public PublishItemAdapter(Context context) {
        super(context);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return createPublishItemVH(parent);
    }

    @Override
    @NonNull
    protected BaseFloorViewHolder createViewHolder2(ViewGroup parent) {
        return createPublishItemVH(parent);
    }

    @Override
    protected boolean isForViewType(Object item, int position) {
        // Matching depends on the runtime class alone; a non-Floor item makes the cast throw, and
        // null yields false.
        return isPublishItemFloor((Floor) item, position);
    }

    protected boolean isPublishItemFloor(Floor floor, int position) {
        return floor instanceof PublishItemFloor;
    }

    @NonNull
    protected PublishItemVH createPublishItemVH(ViewGroup parent) {
        // Inflated with attachToRoot false, so the new row is returned unattached for the
        // RecyclerView to place.
        return new PublishItemVH(LayoutInflater.from(mContext).inflate(R.layout.view_workbench_publish_item, parent, false));
    }
}
