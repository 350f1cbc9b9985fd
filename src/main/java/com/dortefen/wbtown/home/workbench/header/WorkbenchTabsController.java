/*
 * Builds the two workbench header tabs, task and coin, and keeps them in step with the pager.
 * setPagerController must be called before setTabs, or setTabs returns without doing anything. The
 * first setTabs call, while the pager has no pages, inflates both tab items, adds both pager
 * fragments, selects the task tab and wires the click listeners. Every call then binds the tab
 * beans onto the existing views. A click sends an analytics event, then the matching select method
 * switches the page and updates the selected look. Selecting the coin tab posts an RxBus event
 * that makes WorkBenchCoinFragment reload its list.
 */
package com.dortefen.wbtown.home.workbench.header;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.hwangjr.rxbus.RxBus;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.repo.bean.workbench.WorkbenchTabsBean;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkbenchTabsController {
    private LinearLayout container;
    private LayoutInflater mLayoutInflater;
    private View taskTabItem;
    private WorkbenchTaskTabView taskTabView;
    private View coinTabItem;
    private WorkbenchTabsHolder coinTabView;
    private WorkbenchPagerController pagerController;
    /**
     * One map reused for every click event; it is cleared before each fill so no key from the
     * other tab carries over.
     */
    private Map<String, String> clickParams = new HashMap<>();

    public WorkbenchTabsController(LinearLayout container, Context context) {
        this.container = container;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setPagerController(WorkbenchPagerController pagerController) {
        this.pagerController = pagerController;
    }

    public void setTabs(List<WorkbenchTabsBean> tabs) {
        // An empty or null list leaves both the tab views and the pager untouched.
        if (tabs == null || tabs.size() <= 0) {
            return;
        }

        if (pagerController == null) {
            return;
        }

        // Guarded by the pager state, so the views and listeners are created only once. Later
        // calls skip straight to binding the beans.
        if (!pagerController.hasInitialized()) {
            container.removeAllViews();

            taskTabItem = createTaskTabView();
            taskTabView = new WorkbenchTaskTabView(taskTabItem);
            coinTabItem = createCoinTabView();
            coinTabView = new WorkbenchTabsHolder(coinTabItem);
            container.addView(taskTabItem);
            container.addView(coinTabItem);

            // Adds task then coin, making them pages 0 and 1, and then refreshes the adapter so
            // both pages appear.
            pagerController
                    .addTaskFragment()
                    .addCoinFragment()
                    .notifyDataSetChanged();

            taskTabView.setSelectedState(true);
            coinTabView.setSelected(false);

            taskTabItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WmdaAgent.onViewClick(v);
                    clickParams.clear();
                    clickParams.put("click", "woderenwu");
                    WmdaTracker.trackEvent(30004L, clickParams);
                    selectTaskTab();
                }
            });

            coinTabItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WmdaAgent.onViewClick(v);
                    clickParams.clear();
                    clickParams.put("click", "zhuanjinbi");
                    WmdaTracker.trackEvent(30004L, clickParams);
                    // Posts the same reload tag that WorkBenchCoinFragment listens for; the empty
                    // string payload is not read.
                    RxBus.get().post("WORK_BENCH_RETRY_COIN_NEED_LOAD_LIST", "");
                    selectCoinTab();
                }
            });
        }

        int size = tabs.size();

        // tabs[0] is always the task tab. tabs[1], if present, is the coin tab; entries beyond the
        // second are ignored.
        WorkbenchTabsBean taskTabBean = tabs.get(0);
        taskTabView.bind(taskTabBean);

        if (size > 1) {
            WorkbenchTabsBean coinTabBean = tabs.get(1);
            coinTabView.bind(coinTabBean);
        }
    }

    /**
     * Does nothing before the first successful setTabs, because coinTabView is still null.
     */
    public void updateCoinTab(WorkbenchTabsBean coinTabBean) {
        if (coinTabView != null) {
            coinTabView.bind(coinTabBean);
        }
    }

    /**
     * Switches the page and updates the selected look together. showTaskTab alone changes only the
     * look.
     */
    public void selectTaskTab() {
        switchPage(WorkbenchPagerController.TAB_TASK);
        showTaskTab();
    }

    /**
     * The reload event is posted here as well, so selecting the coin tab from code also refreshes
     * the coin list.
     */
    public void selectCoinTab() {
        switchPage(WorkbenchPagerController.TAB_COIN);
        showCoinTab();
        RxBus.get().post("WORK_BENCH_RETRY_COIN_NEED_LOAD_LIST", "");
    }

    /**
     * The null checks let these run before setTabs has built the views.
     */
    public void showTaskTab() {
        if (taskTabView != null) {
            taskTabView.setSelectedState(true);
        }

        if (coinTabView != null) {
            coinTabView.setSelected(false);
        }
    }

    public void showCoinTab() {
        if (taskTabView != null) {
            taskTabView.setSelectedState(false);
        }

        if (coinTabView != null) {
            coinTabView.setSelected(true);
        }
    }

    private void switchPage(int tab) {
        if (pagerController != null) {
            pagerController.setCurrentTab(tab);
        }
    }

    private View createTaskTabView() {
        // Width 0 with weight 1 gives each tab an equal share of the container's width.
        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        itemParams.weight = 1.0f;

        View itemView = mLayoutInflater.inflate(R.layout.view_workbench_tabs_item, container, false);
        itemView.setLayoutParams(itemParams);

        return itemView;
    }

    /**
     * Same sizing as the task tab but a different item layout; WorkbenchTabsHolder wraps this
     * view.
     */
    private View createCoinTabView() {
        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        itemParams.weight = 1.0f;

        View itemView = mLayoutInflater.inflate(R.layout.view_workcoin_tabs_item, container, false);
        itemView.setLayoutParams(itemParams);

        return itemView;
    }
}
