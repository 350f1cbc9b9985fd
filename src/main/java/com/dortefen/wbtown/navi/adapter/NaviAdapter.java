/*
 * RecyclerView adapter that inflates one grid cell per navigation item and takes its item count
 * and items from a CompositeAdapter supplied by the view model.
 */
package com.dortefen.wbtown.navi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.adapterdelegates.base.CompositeAdapter;
import com.dortefen.wbtown.navi.viewholder.NavigationItemVH;
import com.dortefen.wbtown.repo.bean.workbench.NavigationBean;

public class NaviAdapter extends RecyclerView.Adapter<NavigationItemVH> {

    /**
     * Used for inflation and passed to each view holder; the activity supplies the application
     * context.
     */
    private Context context;

    private CompositeAdapter<NavigationBean> dataSource;

    public NaviAdapter(Context context) {
        this.context = context;
    }

    @Override
    public NavigationItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_more_nav_item, parent, false);
        return new NavigationItemVH(view, context);
    }

    @Override
    public void onBindViewHolder(NavigationItemVH holder, int position) {
        NavigationBean navigationBean = dataSource.getItem(position);
        holder.bind(navigationBean);
    }

    @Override
    public int getItemCount() {
        return dataSource.getItemCount();
    }

    /**
     * Must be called before the adapter is attached, because getItemCount and onBindViewHolder
     * read dataSource with no null check; it also registers this adapter as the data source's
     * observer.
     */
    public void setDataSource(CompositeAdapter<NavigationBean> dataSource) {
        this.dataSource = dataSource;
        this.dataSource.setObserver(this);
    }
}
