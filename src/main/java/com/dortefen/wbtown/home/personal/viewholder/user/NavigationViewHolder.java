/*
 * Shows a fixed four-column grid of navigation icons inside one RecyclerView row. The constructor
 * builds the inner grid and its NavigationAdapter once. Later calls to bind or setNavigationList
 * only hand a new icon list to that same adapter, so a recycled holder keeps reusing its grid.
 */
package com.dortefen.wbtown.home.personal.viewholder.user;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.adapter.NavigationAdapter;
import com.dortefen.wbtown.repo.bean.PersonalNavigationBean;
import com.dortefen.wbtown.repo.bean.workbench.NavigationBean;

import java.util.List;

public class NavigationViewHolder extends RecyclerView.ViewHolder {
    /**
     * Column count passed both to the GridLayoutManager and to the adapter, so the two agree on
     * row width.
     */
    private static final int spanCount = 4;
    private static final int singleSpan = 1;

    private NavigationAdapter adapter;
    private Context context;

    RecyclerView navItemListView;

    public NavigationViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(itemView);
        initViews(itemView);
    }

    public void setNavigationList(List<NavigationBean> navigationList) {
        if (navigationList != null) {
            this.adapter.setNavigationList(navigationList);
        }
    }

    /**
     * A null bean or a null icon list leaves the adapter showing its previous list.
     * currentPosition is not read.
     */
    public void bind(PersonalNavigationBean data, int currentPosition) {
        if (data != null) {
            List<NavigationBean> navigationList = data.getIconList();
            if (navigationList != null) {
                this.adapter.setNavigationList(navigationList);
            }
        }
    }

    private void initViews(View view) {
        navItemListView = (RecyclerView) view.findViewById(R.id.navigation_menu_list);
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);

        navItemListView.setLayoutManager(layoutManager);

        adapter = new NavigationAdapter(context);
        adapter.setColumn(spanCount);
        navItemListView.setAdapter(adapter);
    }

    /**
     * Appends nulls to the given list in place until its size is a multiple of spanCount. For
     * example, 6 items give mod 2 and two nulls, for 8 in total; 3 items give one null; 8 items
     * are returned untouched.
     */
    private List<NavigationBean> padToGridSpan(List<NavigationBean> items) {
        int dataSize = items.size();
        int mod = dataSize % spanCount;
        if (mod == 0) {
            return items;
        }

        // Fill the last grid row with null placeholders
        int needToAddEmpty = dataSize < spanCount ? spanCount - dataSize : spanCount - mod;
        for (int i = 0; i < needToAddEmpty; i++) {
            items.add(null);
        }
        return items;
    }
}
