/*
 * Renders the post progress panel: any PostProgressFloor item is claimed by an instanceof check
 * and shown with a PostPanelVH from the post-panel layout. Both creation hooks go through
 * createPostPanelVH, so the two paths stay in step. The inflater is taken from mContext each time
 * a holder is made.
 */
package com.dortefen.wbtown.home.workbench.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.home.workbench.viewholders.PostPanelVH;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.PostProgressFloor;

public class PostPanelAdapter extends FloorDelegate {

    public PostPanelAdapter(Context context) {
        super(context);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return createPostPanelVH(parent);
    }

    @Override
    @NonNull
    protected BaseFloorViewHolder createViewHolder2(ViewGroup parent) {
        return createPostPanelVH(parent);
    }

    @Override
    protected boolean isForViewType(Object item, int position) {
        // Position is ignored; a non-Floor item throws ClassCastException, and null returns false.
        return isPostProgressFloor((Floor) item, position);
    }

    protected boolean isPostProgressFloor(Floor floor, int position) {
        return floor instanceof PostProgressFloor;
    }

    @NonNull
    protected PostPanelVH createPostPanelVH(ViewGroup parent) {
        // attachToRoot false lets the RecyclerView own attaching while the parent provides layout
        // params.
        return new PostPanelVH(LayoutInflater.from(mContext).inflate(R.layout.view_workbench_post_panel, parent, false));
    }
}
