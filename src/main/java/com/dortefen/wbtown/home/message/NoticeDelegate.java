/*
 * Adapter delegate for NoticeFloor items in the message list. It matches items by their runtime
 * type and creates a MsgSubItemNoticeVH from item_message_sub_notice. createViewHolder and
 * createViewHolder2 share one factory, so both adapter paths produce the same holder.
 */
package com.dortefen.wbtown.home.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.adapter2.FloorDelegate;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

public class NoticeDelegate extends FloorDelegate {
    public NoticeDelegate(Context ctx) {
        super(ctx);
    }

    /**
     * Casts unconditionally, so the adapter must only hold Floor items.
     */
    @Override
    protected boolean isForViewType(Object item, int position) {
        return matchesFloor((Floor) item, position);
    }

    protected boolean matchesFloor(Floor floor, int position) {
        // Because instanceof is used, subclasses of NoticeFloor match too.
        if (floor instanceof NoticeFloor) {
            return true;
        }
        return false;
    }

    @NonNull
    protected MsgSubItemNoticeVH createNoticeViewHolder(ViewGroup parent) {
        return new MsgSubItemNoticeVH(LayoutInflater.from(mContext).inflate(R.layout.item_message_sub_notice, parent, false));
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup p) {
        return createNoticeViewHolder(p);
    }

    @NonNull
    @Override
    protected BaseFloorViewHolder createViewHolder2(ViewGroup p) {
        return createNoticeViewHolder(p);
    }
}
