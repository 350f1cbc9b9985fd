/*
 * Adapter delegate for ShareFloor items. It recognises them by type and inflates
 * item_message_sub_share into a MsgSubItemShareVH, which also receives the context. Both
 * view-holder factory methods return the same kind of holder.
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

public class ShareDelegate extends FloorDelegate {

    /**
     * This delegate's own copy of the constructor's context, used for inflation and handed to the
     * share view holder.
     */
    private Context mContext;

    public ShareDelegate(Context ctx) {
        super(ctx);
        mContext = ctx;
    }

    @Override
    protected boolean isForViewType(Object item, int position) {
        // Items that are not Floors would fail this cast.
        return matchesFloor((Floor) item, position);
    }

    protected boolean matchesFloor(Floor floor, int position) {
        if (floor instanceof ShareFloor) {
            return true;
        }
        return false;
    }

    @NonNull
    protected MsgSubItemShareVH createShareViewHolder(ViewGroup parent) {
        return new MsgSubItemShareVH(LayoutInflater.from(mContext).inflate(R.layout.item_message_sub_share, parent, false), mContext);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup p) {
        return createShareViewHolder(p);
    }

    @NonNull
    @Override
    protected BaseFloorViewHolder createViewHolder2(ViewGroup p) {
        return createShareViewHolder(p);
    }
}
