/*
 * Matches title rows, that is Floor items of class TitleFloor, and builds a TitleVH for each from
 * the title layout. Creation through either create method reaches one factory. Binding is the one
 * FloorDelegate provides, passing the floor and position to the holder's bindData.
 */
package com.dortefen.wbtown.home.workbench.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.home.workbench.viewholders.TitleVH;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.TitleFloor;

/**
 * 标题 delegate
 *
 *
 */
public class TitleDelegate extends FloorDelegate {
    /**
     * Instantiates a new Floor delegate.
     *
     * @param context 显示页面上下文
     */
    public TitleDelegate(Context context) {
        super(context);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        // Shares its factory with createViewHolder2, so the holder type does not depend on which
        // path RecyclerView takes.
        return createTitleViewHolder(parent);
    }

    @Override
    @NonNull
    protected BaseFloorViewHolder createViewHolder2(ViewGroup parent) {
        return createTitleViewHolder(parent);
    }

    @Override
    protected boolean isForViewType(Object item, int position) {
        // An item that is not a Floor throws ClassCastException here, and a null item passes the
        // cast but fails instanceof.
        return isForFloor((Floor) item, position);
    }

    protected boolean isForFloor(Floor floor, int position) {
        // Decided by class alone; subclasses of TitleFloor are matched as well.
        return floor instanceof TitleFloor;
    }

    @NonNull
    protected TitleVH createTitleViewHolder(ViewGroup parent) {
        // The row is inflated against the parent but not attached, since the RecyclerView adds it.
        return new TitleVH( LayoutInflater.from(mContext).inflate(R.layout.view_workbench_title, parent, false));
    }
}
