/*
 * Matches rows whose Floor is a ShareItemFloor and builds a ShareItemVH from the share item
 * layout. The host adapter uses isForViewType to choose this delegate, then createViewHolder for
 * new rows. Binding is inherited from FloorDelegate, which passes the floor and position to
 * bindData.
 */
package com.dortefen.wbtown.home.workbench.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.home.workbench.viewholders.ShareItemVH;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.ShareItemFloor;

/**
 * 分享加解锁任务item delegate
 */
public class ShareItemDelegate extends FloorDelegate {
    /**
     * Instantiates a new Floor delegate.
     *
     * @param context 显示页面上下文
     */
    public ShareItemDelegate(Context context) {
        super(context);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        // Both creation paths share createShareItemViewHolder, so they always yield a ShareItemVH.
        return createShareItemViewHolder(parent);
    }

    @Override
    @NonNull
    protected BaseFloorViewHolder createViewHolder2(ViewGroup parent) {
        return createShareItemViewHolder(parent);
    }

    @Override
    protected boolean isForViewType(Object item, int position) {
        // An item that is not a Floor makes the cast throw ClassCastException; null passes the
        // cast and fails the instanceof test.
        return isForFloor((Floor) item, position);
    }

    protected boolean isForFloor(Floor floor, int position) {
        // The runtime class alone decides and the position is unused, so subclasses of
        // ShareItemFloor match as well.
        return floor instanceof ShareItemFloor;
    }

    @NonNull
    protected ShareItemVH createShareItemViewHolder(ViewGroup parent) {
        // attachToRoot is false, so adding the row is left to the RecyclerView.
        return new ShareItemVH( LayoutInflater.from(mContext).inflate(R.layout.view_workbench_share_item, parent, false));
    }
}
