/*
 * Drives the workbench floor list. The constructor registers twelve delegates with the inherited
 * delegatesManager: spacing lines, header, operation, post, navigation, share, weather and top
 * news panels, then list info, supplement, load-failed and final-page rows. setSource supplies a
 * CompositeAdapter of Floor items that provides the count and the items and takes this adapter as
 * its observer. Unlike the coin and floor-list adapters, getItemCount has no null guard, so
 * setSource has to run before the RecyclerView first asks for the count.
 */
package com.dortefen.wbtown.home.workbench.adapter;

import android.content.Context;

import com.dortefen.wbtown.components.adapterdelegates.DelegateAdapter;
import com.dortefen.wbtown.components.adapterdelegates.base.CompositeAdapter;
import com.dortefen.wbtown.home.workbench.adapter2.SharePanelDelegate;
import com.dortefen.wbtown.home.workbench.adapter2.TopNewsPanelDelegate;
import com.dortefen.wbtown.home.workbench.adapter2.WeatherPanelDelegate;
import com.dortefen.wbtown.home.workbench.adapter2.SpaceLineDelegate;
import com.dortefen.wbtown.home.workbench.adapter2.HeaderDelegate;
import com.dortefen.wbtown.home.workbench.adapter2.NavigationPanelDelegate;
import com.dortefen.wbtown.home.workbench.adapter2.OperationPanelAdapter;
import com.dortefen.wbtown.home.workbench.adapter2.PostPanelAdapter;
import com.dortefen.wbtown.home.workbench.adapter.list.ListFinalPageAdapter;
import com.dortefen.wbtown.home.workbench.adapter.list.ListInfoItemAdapter;
import com.dortefen.wbtown.home.workbench.adapter.list.ListLoadFailedAdapter;
import com.dortefen.wbtown.home.workbench.adapter.list.SupplementItemAdapter;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

/**
 * 工作台adapter楼层
 *
 */
public class FloorAdapter extends DelegateAdapter {
    /**
     * Set by setSource; every read in this class dereferences it directly.
     */
    private CompositeAdapter<Floor> floorSource;
    private Context context;

    public FloorAdapter(Context context) {
        super();

        // Throws at construction, so a missing context surfaces before any delegate is built with
        // it.
        if (context == null) {
            throw new IllegalArgumentException("Context must be not null");
        }

        this.context = context;

        delegatesManager.addDelegate(new SpaceLineDelegate(context));
        delegatesManager.addDelegate(new HeaderDelegate(context));
        delegatesManager.addDelegate(new OperationPanelAdapter(context));
        delegatesManager.addDelegate(new PostPanelAdapter(context));
        delegatesManager.addDelegate(new NavigationPanelDelegate(context));
        delegatesManager.addDelegate(new SharePanelDelegate(context));
        delegatesManager.addDelegate(new WeatherPanelDelegate(context));
        delegatesManager.addDelegate(new TopNewsPanelDelegate(context));
        // this.context and context hold the same reference here, so the change in spelling changes
        // nothing.
        delegatesManager.addDelegate(new ListInfoItemAdapter(this.context));
        delegatesManager.addDelegate(new SupplementItemAdapter(this.context));
        delegatesManager.addDelegate(new ListLoadFailedAdapter(this.context));
        delegatesManager.addDelegate(new ListFinalPageAdapter(this.context));
    }

    public void setSource(CompositeAdapter<Floor> source) {
        floorSource = source;
        // Lets the source push its changes to this adapter.
        floorSource.setObserver(this);
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if setSource has not run yet.
        return floorSource.getItemCount();
    }

    public Floor getFloor(int position) {
        // The position is passed through unchanged, so range checking is left to the source.
        return floorSource.getItem(position);
    }

    @Override
    public Object getItem(int position) {
        return getFloor(position);
    }
}
