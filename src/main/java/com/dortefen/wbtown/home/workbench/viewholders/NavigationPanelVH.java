/*
 * Shows the navigation floor as a four-column grid. The constructor builds one GridLayoutManager
 * and one NavigationAdapter, and bindData hands each new list of navigation entries to that same
 * adapter instead of creating a new one.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.adapter.NavigationAdapter;
import com.dortefen.wbtown.repo.bean.workbench.NavigationBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.NavigationFloor;

import java.util.List;

public class NavigationPanelVH extends BaseFloorViewHolder<NavigationFloor> {

  private static final int SPAN_COUNT = 4;
  private static final int MIN_SPAN_COUNT = 1;
  @BindView(R.id.navigation_menu_list)
  RecyclerView navItemListView;
  private Context context;
  private NavigationAdapter adapter;

  public NavigationPanelVH(View itemView) {
    super(itemView);
    context = itemView.getContext();
    // navItemListView must already be set when this runs, or setLayoutManager is called on null.
    initNavigationList();
  }

  @Override
  public void bindData(NavigationFloor data, int totalCount) {
    // A null floor or payload returns early, so the grid keeps showing whatever list it had
    // before.
    if (data == null || data.getData() == null) {
      return;
    }

    List<NavigationBean> navigationModels = data.getData().getNavigationModels();
    // A null list is likewise skipped rather than clearing the adapter, while an empty list is
    // passed through as is.
    if (null != navigationModels) {
      adapter.setNavigationList(navigationModels);
    }
  }

  private void initNavigationList() {
    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, SPAN_COUNT);
    navItemListView.setLayoutManager(gridLayoutManager);
    adapter = new NavigationAdapter(context);
    // The same SPAN_COUNT goes to the adapter and to the layout manager, so changing the constant
    // changes both together.
    adapter.setColumn(SPAN_COUNT);
    navItemListView.setAdapter(adapter);
  }

  private List<NavigationBean> padToSpanMultiple(List<NavigationBean> sourceList) {
    int itemCount = sourceList.size();
    int offset = itemCount % SPAN_COUNT;

    if (offset == 0) {
      return sourceList;
    }

    int paddingCount = SPAN_COUNT - offset;
    if (itemCount < SPAN_COUNT) {
      paddingCount = SPAN_COUNT - itemCount;
    }
    for (int i = 0; i < paddingCount; i++) {
      sourceList.add(null);
    }

    return sourceList;
  }
}
