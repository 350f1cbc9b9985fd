/*
 * Handles image-message rows in the floor list. isForViewType claims only MsgImgFloor items. Both
 * create methods inflate item_message_sub_img into a MsgSubItemImgVH, so the two creation paths
 * give the same holder.
 */
package com.dortefen.wbtown.home.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.adapter2.FloorDelegate;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

/**
 * 消息带图适配器
 */
public class MsgSubImgAdapter extends FloorDelegate {

    public MsgSubImgAdapter(Context context) {
        super(context);
    }

    @Override
    protected boolean isForViewType(Object data, int position) {
        return isImgFloor((Floor) data, position);
    }

    protected boolean isImgFloor(Floor data, int pos) {
        // Only the item's runtime type decides; the position is unused, and null yields false.
        return (data instanceof MsgImgFloor);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return createImgVH(parent);
    }

    @NonNull
    @Override
    protected BaseFloorViewHolder createViewHolder2(ViewGroup parent) {
        return createImgVH(parent);
    }

    @NonNull
    protected MsgSubItemImgVH createImgVH(ViewGroup parent) {
        // The row is inflated with the parent for layout params but not attached, leaving
        // attachment to the RecyclerView.
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_message_sub_img, parent, false);
        return new MsgSubItemImgVH(view);
    }
}
