/*
 * Draws the top news panel. A Floor of class TopNewsFloor is matched by isForViewType and shown in
 * a TopNewsPanelVH. Both creation paths share one factory. Binding is inherited from
 * FloorDelegate, which passes the floor and position to the holder's bindData.
 */
package com.dortefen.wbtown.home.workbench.adapter2;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.home.workbench.viewholders.TopNewsPanelVH;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.TopNewsFloor;

/**
 * topNews delegate
 *
 *
 */
public class TopNewsPanelDelegate extends FloorDelegate {
    /**
     * Instantiates a new Floor delegate.
     *
     * @param context 显示页面上下文
     */
    public TopNewsPanelDelegate(Context context) {
        super(context);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        // Returns the same holder type as createViewHolder2, since both use one factory.
        return createTopNewsPanelViewHolder(parent);
    }

    @Override
    @NonNull
    protected BaseFloorViewHolder createViewHolder2(ViewGroup parent) {
        return createTopNewsPanelViewHolder(parent);
    }

    @Override
    protected boolean isForViewType(Object item, int position) {
        // A non-Floor item makes the cast throw ClassCastException, while null passes the cast and
        // is not matched.
        return isForFloor((Floor) item, position);
    }

    protected boolean isForFloor(Floor floor, int position) {
        // Only the runtime class counts, so TopNewsFloor subclasses match too.
        return floor instanceof TopNewsFloor;
    }

    @NonNull
    protected TopNewsPanelVH createTopNewsPanelViewHolder(ViewGroup parent) {
        // Inflates with the inherited inflater, and false leaves attaching the view to the
        // RecyclerView.
        return new TopNewsPanelVH(inflater.inflate(R.layout.view_workbench_topnews_panel, parent, false));
    }
}
