/*
 * Handles daily-communication rows in the floor list. isForViewType accepts only MsgDailyFloor
 * items. Both create methods then build the same MsgSubItemDailyVH from item_message_sub_daily, so
 * either creation path yields an identical holder.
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
 * 消息日常沟通适配器
 */
public class MsgSubDailyAdapter extends FloorDelegate {

    public MsgSubDailyAdapter(Context context) {
        super(context);
    }

    @Override
    protected boolean isForViewType(Object data, int position) {
        return isDailyFloor((Floor) data, position);
    }

    protected boolean isDailyFloor(Floor data, int pos) {
        // Position plays no part in the match, and a null item returns false because instanceof
        // fails on null.
        return (data instanceof MsgDailyFloor);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return createDailyVH(parent);
    }

    @NonNull
    @Override
    protected BaseFloorViewHolder createViewHolder2(ViewGroup parent) {
        return createDailyVH(parent);
    }

    @NonNull
    protected MsgSubItemDailyVH createDailyVH(ViewGroup parent) {
        // attachToRoot is false so the RecyclerView, not the inflater, adds the row to the parent;
        // the parent still supplies layout params.
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_message_sub_daily, parent, false);
        return new MsgSubItemDailyVH(view);
    }
}
