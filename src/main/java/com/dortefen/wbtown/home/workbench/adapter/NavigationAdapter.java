/*
 * Shows navigation entries in a RecyclerView with one layout for every row. setNavigationList
 * swaps the whole list and refreshes all rows. onCreateViewHolder inflates a NavigationItemVH
 * whatever the view type, and onBindViewHolder hands the bean at that position to it. A null list
 * shows as zero rows.
 */
package com.dortefen.wbtown.home.workbench.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.viewholders.NavigationItemVH;
import com.dortefen.wbtown.repo.bean.workbench.NavigationBean;

import java.util.List;

/**
 * 工作台金刚位adapter
 *
 */
public class NavigationAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<NavigationBean> navigationList;
    /**
     * Holds the value from setColumn, clamped to at least 1.
     */
    private int column;

    public NavigationAdapter(Context context) {
        this.context = context;
    }

    public void setNavigationList(List<NavigationBean> navigationList) {
        this.navigationList = navigationList;
        // The full refresh redraws every row, since the old and new lists are not compared.
        notifyDataSetChanged();
    }

    public void setColumn(int col) {
        // Any value below 1 becomes 1. For example, 0 or -3 give 1, while 4 stays 4.
        if (col < 1) {
            column = 1;
        } else {
            column = col;
        }
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder returns only NavigationItemVH.
        bindItemViewHolder((NavigationItemVH) holder, position);
    }

    public NavigationItemVH createItemViewHolder(ViewGroup parent, int viewType) {
        View convertView =
                LayoutInflater.from(context).inflate(R.layout.view_workbench_nav_item, parent, false);
        return new NavigationItemVH(convertView, context);
    }

    public void bindItemViewHolder(NavigationItemVH holder, int position) {
        // Skips binding when no list is set. With a null list getItemCount is 0, so no bind is
        // requested then.
        if (navigationList != null) {
            holder.bindData(navigationList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return navigationList == null ? 0 : navigationList.size();
    }
}
