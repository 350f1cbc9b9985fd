/*
 * Adapter delegate that claims NoMoreFloor items in a floor list and builds the "no more data"
 * footer row from the view_no_more layout. Both view-holder factory methods go through one helper,
 * so the two adapter paths get the same holder.
 */
package com.dortefen.wbtown.home.message;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.adapter2.FloorDelegate;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

public class NoMoreDelegate extends FloorDelegate {
    public NoMoreDelegate(Context ctx) {
        super(ctx);
    }

    /**
     * Every item given to this delegate must be a Floor, or the cast throws.
     */
    @Override
    protected boolean isForViewType(Object item, int position) {
        return matchesFloor((Floor) item, position);
    }

    protected boolean matchesFloor(Floor floor, int position) {
        if (floor instanceof NoMoreFloor) {
            return true;
        }
        return false;
    }

    @NonNull
    protected NoMoreVH createNoMoreViewHolder(ViewGroup parent) {
        // Inflates with attachToRoot false so the parent supplies layout params while the
        // RecyclerView adds the row itself.
        return new NoMoreVH(mContext,inflater.inflate(R.layout.view_no_more, parent, false));
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup p) {
        return createNoMoreViewHolder(p);
    }

    @NonNull
    @Override
    protected BaseFloorViewHolder createViewHolder2(ViewGroup p) {
        return createNoMoreViewHolder(p);
    }
}
