/*
 * Holds the workbench ViewPager and the two pages it can show: one task fragment and one coin
 * fragment, each created once in the constructor. The fragment list starts empty. The add methods
 * append each fragment at most once, and the pages appear only after notifyDataSetChanged.
 * WorkbenchTabsController uses hasInitialized to build its tabs once, and it calls setCurrentTab
 * with the TAB_* ids, which map to page indices 0 and 1.
 */
package com.dortefen.wbtown.home.workbench.header;

import androidx.fragment.app.Fragment;

import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.home.workbench.adapter.TabPagerAdapter;
import com.dortefen.wbtown.home.workbench.fragment.WorkBenchCoinFragment;
import com.dortefen.wbtown.home.workbench.fragment.WorkBenchTaskFragment;
import com.dortefen.wbtown.home.workbench.widget.ScrollableViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 工作台ViewPager控制器
 */

public class WorkbenchPagerController {
    /**
     * These are tab ids, not page indices: TAB_TASK selects page 0 and TAB_COIN selects page 1.
     */
    public static final int TAB_TASK = 1;
    public static final int TAB_COIN = 2;

    private Fragment mFragment;
    private ScrollableViewPager mViewPager;

    private WorkBenchTaskFragment taskFragment;
    private WorkBenchCoinFragment coinFragment;
    private TabPagerAdapter pagerAdapter;

    /**
     * The same list is passed to TabPagerAdapter. The methods below change it and then call
     * notifyDataSetChanged so the pager re-reads it.
     */
    List<Fragment> fragments = new ArrayList<>();

    public WorkbenchPagerController(Fragment fragment, ScrollableViewPager viewPager) {
        this.mFragment = fragment;
        this.mViewPager = viewPager;
        this.mViewPager.setScroll(false);

        taskFragment = new WorkBenchTaskFragment();
        coinFragment = new WorkBenchCoinFragment();

        // Child fragment manager of the host fragment, so the pages are children of that fragment.
        pagerAdapter = new TabPagerAdapter(fragment.getChildFragmentManager(), fragments);

        this.mViewPager.setAdapter(pagerAdapter);
    }

    public void clearFragments() {
        fragments.clear();
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * The contains check makes repeated calls a no-op. The order of the add calls sets the page
     * order, and returning this lets the calls be chained.
     */
    public WorkbenchPagerController addTaskFragment() {
        if (!fragments.contains(taskFragment)) {
            fragments.add(taskFragment);
        }

        return this;
    }

    public WorkbenchPagerController addCoinFragment() {
        if (!fragments.contains(coinFragment)) {
            fragments.add(coinFragment);
        }

        return this;
    }

    public void notifyDataSetChanged() {
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * True once any page has been added; clearFragments makes it false again.
     */
    public boolean hasInitialized() {
        return fragments.size() > 0;
    }

    public void setCurrentTab(int tab) {
        if (tab == TAB_TASK) {
            mViewPager.setCurrentItem(0);
        } else if (tab == TAB_COIN) {
            // Switching to the coin page needs at least two pages. With only the task page,
            // TAB_COIN does nothing and sends no event.
            if (fragments.size() > 1) {
                mViewPager.setCurrentItem(1);
                //点击切换，来源记为click
                Map<String, String> param = new HashMap<>();
                param.put("from", "click");
                WmdaTracker.trackEvent(33005L, param);

            }
        }
    }

    /**
     * This is the page index (0 or 1), not a TAB_* id.
     */
    public int getCurrentItemIndex() {
        return mViewPager.getCurrentItem();
    }
}
