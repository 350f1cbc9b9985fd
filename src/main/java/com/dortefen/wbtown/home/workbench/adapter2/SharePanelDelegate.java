/*
 * Renders the share progress panel: rows whose Floor is a ShareProgressFloor are matched and drawn
 * in a SharePanelVH. The host adapter calls isForViewType to pick this delegate and
 * createViewHolder to build a row. FloorDelegate's inherited binding then hands the floor and
 * position to bindData.
 */
package com.dortefen.wbtown.home.workbench.adapter2;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.home.workbench.viewholders.SharePanelVH;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.ShareProgressFloor;

/**
 * 分享加解锁panel delegate
 *
 *
 */
public class SharePanelDelegate extends FloorDelegate {
    /**
     * Instantiates a new Floor delegate.
     *
     * @param context 显示页面上下文
     */
    public SharePanelDelegate(Context context) {
        super(context);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        // Gives the same holder as createViewHolder2, since both call createSharePanelViewHolder.
        return createSharePanelViewHolder(parent);
    }

    @Override
    @NonNull
    protected BaseFloorViewHolder createViewHolder2(ViewGroup parent) {
        return createSharePanelViewHolder(parent);
    }

    @Override
    protected boolean isForViewType(Object item, int position) {
        // The cast throws ClassCastException for non-Floor items; null gets through the cast and
        // is not matched.
        return isForFloor((Floor) item, position);
    }

    protected boolean isForFloor(Floor floor, int position) {
        // Position is ignored, and subclasses of ShareProgressFloor also match.
        return floor instanceof ShareProgressFloor;
    }

    @NonNull
    protected SharePanelVH createSharePanelViewHolder(ViewGroup parent) {
        // Uses the inherited inflater, with attachToRoot false so the RecyclerView attaches the
        // view.
        return new SharePanelVH( inflater.inflate(R.layout.view_workbench_share_panel, parent, false));
    }
}
