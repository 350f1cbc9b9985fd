/*
 * Hosts the information screen's tab strip and pager, along with loading, retry and search entry
 * views. initData registers the fragment on RxBus, starts a ten-minute PagedLoader and asks
 * InformationTabsViewModel to load the tabs. Tab data and status then arrive as RxBus events:
 * listenGetTabs builds the adapter and custom tab views on the first delivery and later refreshes
 * the tabs and badges, while listenTypeOrAction switches the loading and retry views. A tabId in
 * the jump parameters selects a tab at once, or on the next delivery if the tabs are not known
 * yet, and the parameters are then forwarded to the React Native page. The static hasLoadedTabs
 * flag is shared by all instances and is cleared in onDestroy.
 */
package com.dortefen.wbtown.home.information;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.google.android.material.tabs.TabLayout;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.dortefen.commons.log.Logger2;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.components.base.BaseFragment;
import com.dortefen.wbtown.components.views.loader.PagedLoader;
import com.dortefen.wbtown.home.information.viewmodel.InformationTabsViewModel;
import com.dortefen.wbtown.home.information.tab.InformationPagerAdapter;
import com.dortefen.wbtown.home.viewmodels.HomeViewModel;
import com.dortefen.wbtown.home.workbench.widget.ScrollableViewPager;
import com.dortefen.wbtown.repo.bean.InformationTabsBean;
import com.dortefen.wbtown.repo.bean.workbench.WmdaParamsBean;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class InformationFragmentTabLayout extends BaseFragment implements View.OnClickListener, PagedLoader.LoaderCallback {

    /**
     * JSON key in the jump parameters that names the tab to open.
     */
    public static final String TAB_ID_KEY = "tabId";

    @BindView(R.id.icon_search)
    View mSearchView;
    @BindView(R.id.search_container)
    View mSearchContainer;

    //消息列表布局
    @BindView(R.id.information_viewpager)
    ScrollableViewPager mViewPager;
    @BindView(R.id.information_tablayou)
    TabLayout mTabLayout;

    @BindView(R.id.load_result_text)
    TextView mLoadResultText;

    @BindView(R.id.view_loading_container)
    View mLoadingView;

    @BindView(R.id.view_load_again_container)
    View mNoDataView;

    private InformationTabsViewModel infoPresenter;
    private InformationPagerAdapter tabAdapter;

    /*筛选列表数据*/
    private String tabsCacheKey = "InformationTabsData";

    /**
     * Time of the last accepted tab refresh in milliseconds; starting at 0 lets the first refresh
     * through.
     */
    private long lastRefreshTime = 0;

    /*是否需要重新加载筛选数据*/
    private boolean shouldReload = true;

    /*页面筛选数据是否已加载*/
    public static boolean hasLoadedTabs = false;
    /**
     * Target tab id from the jump parameters. It stays set after use, so a later delivery can
     * still resolve it while mTabIndex is negative.
     */
    private String mSelectTabId = "";  //点击 tabinxex，对应的tabId

    private String mJumpParams = ""; //  跳转参数

    /**
     * Starts at 0, so no pending tab selection runs until setJumpParams fails to find its tab and
     * sets this to -1; sendParamsToRn resets it to 0.
     */
    private int mTabIndex = 0;  //默认选择第一个tab

    private List<InformationTabsBean.TabDataBean> tabs = new ArrayList<>();     //筛选的数据

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_information_tablayout;
    }

    private InformationTabsBean.SearchDataBean searchData; //搜索按钮的数据

    private boolean forceRefresh = false;

    @Override
    protected void initData(Bundle savedState, Bundle bundle) {
        try {
            // Registered before initListeners requests the first load, so the events answering
            // that load can reach the subscriber methods.
            RxBus.get().register(this);
            HomeViewModel viewModel = ViewModelProviders.of(getActivity()).get(HomeViewModel.class);
            observeViewModel(viewModel);
            initListeners();
        } catch (Exception e) {
            Logger2.error("WorkBenchNewFragment.onCreate", e);
        }
    }

    /*跳转参数中包含tabId*/
    public void setJumpParams(String jumpParams) {
        // Stores the raw parameters for sendParamsToRn and reads tabId from them; when the string
        // is empty or not valid JSON, the previous mSelectTabId is kept.
        this.mJumpParams = jumpParams;
        Logger2.debug("lynet_jumpParams", "jumpParams: " + jumpParams);
        try {
            if (!TextUtils.isEmpty(jumpParams)) {
                JSONObject bundle = new JSONObject(jumpParams);
                this.mSelectTabId = bundle.optString(TAB_ID_KEY);
                Logger2.debug("lynet_jumpParams", "jump mSelectTabId: " + mSelectTabId);
            }
        } catch (JSONException e) {
            Logger2.error("lynet", "jsonParams error: " + e);
        }
        // -1 means the tab is unknown or the tabs are not loaded yet, and that value arms the
        // pending-selection branch in listenGetTabs. Otherwise the tab is selected now and the
        // parameters are sent on.
        mTabIndex = findTabIndex(mSelectTabId);
        if (mTabIndex >= 0) {
            tabAdapter.setCurrentPosition(mTabIndex);
            mViewPager.setCurrentItem(mTabIndex);
            sendParamsToRn();
        }
    }

    /*初始化点击事件*/
    private void initListeners() {
        mViewPager.setScroll(true);

        mNoDataView.setOnClickListener(this);
        mSearchView.setOnClickListener(this);
        mSearchContainer.setOnClickListener(this);
        // The view model may already exist if setForceRefresh ran first.
        if (infoPresenter == null) {
            infoPresenter = ViewModelProviders.of(getActivity()).get(InformationTabsViewModel.class);
        }
        // The loading view stays visible until a status or data event hides it.
        mLoadingView.setVisibility(View.VISIBLE);
        infoPresenter.reloadTabs();
    }

    @Override
    public void onClick(View v) {
        WmdaAgent.onViewClick(v);
        switch (v.getId()) {
            case R.id.icon_search:
            case R.id.search_container:
                if (searchData != null) {
                    WmdaParamsBean wmdaParamsBean = searchData.getWmdaParams_click();
                    if (wmdaParamsBean != null)
                        WmdaTracker.trackEvent(wmdaParamsBean.getEventid(), wmdaParamsBean.getExtendParams());
                }

                // With no search jump from the view model, a fixed JSON description of the search
                // page is parsed as a Uri and handed to PageTransferManager; otherwise the
                // provided jump string is used.
                if (TextUtils.isEmpty(infoPresenter.getSearchJump())) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("bundleId", "50");
                        object.put("pageType", "searchTransit");
                        object.put("hideNav", false);
                        Uri uri = Uri.parse(object.toString());
                        PageTransferManager.jump(getActivity(), uri);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    PageTransferManager.jump(getActivity(), Uri.parse(infoPresenter.getSearchJump()));
                }
                break;
            case R.id.view_load_again_container://如果之前加载失败
                reloadData();
                break;
            default:
                break;
        }
    }

    @Subscribe(tags = @Tag("TypeActionInformation_type_or_action"), thread = EventThread.MAIN_THREAD)
    public void listenTypeOrAction(String typeOrAction) {
        Logger2.debug("lynet_RxBus", "listener RxBus");

        // The empty and retry messages replace the content only before any tabs have loaded; once
        // tabs are shown, an empty or failed refresh just stops the spinner.
        if (typeOrAction.equals("TypeActionInformation_no_data")) {
            //需要刷新的时候无数据返回
            hideLoading();
            if (!hasLoadedTabs) {
                showEmptyMessage("暂无数据，请稍后重试");
            }
        } else if (typeOrAction.equals("TypeActionInformation_request_error")) {
            //需要刷新的时候，返回异常
            hideLoading();
            if (!hasLoadedTabs) {
                showEmptyMessage("加载失败,点击重试");
            }
        } else if (typeOrAction.equals("TypeActionInformation_request_finish")) {
            hideLoading();
        } else if (typeOrAction.equals("TypeActionInformation_cancel_red_point")) {//清空红点， 有时候有红点有时候没有
            // Requests the current tab again by its id, using the position stored in the adapter,
            // so its red point is cleared.
            infoPresenter.searchTabs(tabs.get(tabAdapter.getCurrentPosition()).getTabId());
        }
    }


    @Subscribe(tags = @Tag("TypeActionInformation_post_data"), thread = EventThread.MAIN_THREAD)
    public void listenGetTabs(InformationTabsBean bean) {
        Logger2.debug("lynet_RxBus", "listener RxBus");
        hideStatusViews();
        hideLoading();
        // Replaces the tab list on every delivery, so findTabIndex and the selection listener
        // always read the latest data.
        tabs = bean.getTabData();
        searchData = bean.getSearchData();


        // The adapter and custom tab views are built only on the first delivery, or when no
        // adapter exists yet.
        if (!hasLoadedTabs || tabAdapter == null) {
            initTabAdapter();
        }
        /*通过从外界跳进来的，通过指定的位置确定跳进来的 tabId*/
        if (!TextUtils.isEmpty(mSelectTabId) && mTabIndex < 0 && findTabIndex(mSelectTabId) >= 0) {
            //根据获取到的数据进行处理
            mTabIndex = findTabIndex(mSelectTabId);
            // Reached only when an earlier jump tabId was not found (mTabIndex below 0) and it now
            // exists; the tab is selected and the setTabs step is skipped for this delivery.
            tabAdapter.setCurrentPosition(mTabIndex);
            mViewPager.setCurrentItem(mTabIndex);
        } else {
            // Without a pending selection, the adapter gets the new tabs and the pager returns to
            // the stored position; badges are redrawn only on later deliveries, since on the first
            // one the tab views were just created.
            tabAdapter.setTabs(tabs);
            mViewPager.setCurrentItem(tabAdapter.getCurrentPosition());
            if (hasLoadedTabs) {
                updateTabBadges();
            }
        }
        // Static, so it stays true for every instance until onDestroy.
        hasLoadedTabs = true;
    }

    /*将跳转参数透传给rn*/
    private void sendParamsToRn() {
        // Parameters are sent only when the adapter reports its React Native page and there are
        // parameters to send.
        if (!tabAdapter.isRnPage()) {
            return;
        }
        Logger2.debug("lynet_jump", "sendParams2Rn mJumpParams:" + mJumpParams);

        if (TextUtils.isEmpty(mJumpParams)) {
            return;
        }
        WritableMap data = Arguments.createMap();
        data.putString("params", mJumpParams);
        // Fires refresh_home_information_filter with the raw parameter string under the key
        // params.
        tabAdapter.getRnFragment().emitEvent2React("refresh_home_information_filter", data);
        // Cleared after sending so the same parameters are forwarded only once; setting mTabIndex
        // to 0 also turns off the pending-selection branch in listenGetTabs.
        mTabIndex = 0;
        mJumpParams = "";
        Logger2.debug("lynet_jump", "sendParams2Rn finish()...");
    }

    /*错误重新加载页面*/
    private void reloadData() {
        // Marks a load as in progress, which blocks onTabRefresh until hideLoading runs.
        shouldReload = true;
        mNoDataView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.VISIBLE);
        infoPresenter.reloadTabs();

    }

    private void hideStatusViews() {
        mLoadingView.setVisibility(View.GONE);
        mNoDataView.setVisibility(View.GONE);
    }

    private void showEmptyMessage(String message) {
        mLoadingView.setVisibility(View.GONE);
        mNoDataView.setVisibility(View.VISIBLE);
        mLoadResultText.setText(message);
    }

    private void hideLoading() {
        // Every status or data event clears the in-progress mark, which lets onTabRefresh run
        // again.
        shouldReload = false;
        mLoadingView.setVisibility(View.GONE);
    }


    /**
     * Returns early if the last accepted refresh was within a second or a load is still marked in
     * progress. shouldReload starts true, so this does nothing before the first status or data
     * event arrives.
     */
    @Override
    public void onTabRefresh() {
        // 1秒内不重复刷新
        if (!shouldRefresh()) {
            return;
        }
        // 正在加载时不刷新
        if (shouldReload) {
            return;
        }
        if (infoPresenter != null) {
            infoPresenter.reloadTabs();
        }
        if (tabAdapter != null) {
            // Points the adapter at the first page_rn tab, or -1 when there is none, and then asks
            // that page to refresh its messages.
            tabAdapter.setCurrentPosition(findRnTabIndex());
        }
        if (tabAdapter != null) {
            tabAdapter.getRnFragment().emitEvent2React("refresh_mine_message", null);
        }
    }

    private void observeViewModel(HomeViewModel viewModel) {
        // The loader is bound to this fragment with the channel name and banner text, repeats
        // every 10 minutes and uses this fragment as its callback.
        PagedLoader loader = new PagedLoader("message");

        loader.bind(this, viewModel.getChannelName(), viewModel.getBannerText())
                .setInterval(10, TimeUnit.MINUTES)
                .start(this);
    }


    private boolean shouldRefresh() {
        // Example: with lastRefreshTime 4500, a call at 5000 gives 500 and returns false without
        // moving the mark; a call at 5600 gives 1100, returns true and moves the mark to 5600.
        long nowDate = System.currentTimeMillis();
        long diff = nowDate - lastRefreshTime;
        if (diff > 1000) {
            lastRefreshTime = nowDate;
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume asks for the tabs again.
        infoPresenter.reloadTabs();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reset so the next instance builds its adapter on its first delivery instead of going
        // straight to setTabs.
        hasLoadedTabs = false;
        RxBus.get().unregister(this);
        infoPresenter.onDestory();
    }

    /**
     * Returns the index of the first tab whose id equals tabId, or -1 when nothing matches or no
     * tabs are loaded yet.
     */
    public int findTabIndex(String tabId) {
        if (tabs != null && tabs.size() > 0) {
            for (int i = 0; i < tabs.size(); i++) {
                if (tabId.equals(tabs.get(i).getTabId())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Same scan as findTabIndex, but it matches tabs of type page_rn.
     */
    public int findRnTabIndex() {
        if (tabs != null && tabs.size() > 0) {
            for (int i = 0; i < tabs.size(); i++) {
                if ("page_rn".equals(tabs.get(i).getType())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Creates the view model directly when none is held yet, then reloads the tabs.
     */
    public void setForceRefresh(boolean refresh) {
        forceRefresh = refresh;
        if (infoPresenter == null) {
            infoPresenter = new InformationTabsViewModel();
        }
        infoPresenter.reloadTabs();
    }


    /**
     * Extends the pager-sync listener so that selecting a tab also requests that tab's data, saves
     * the position and restyles the custom tab views.
     */
    private class TabPagerSelectedListener extends TabLayout.ViewPagerOnTabSelectedListener {

        TabPagerSelectedListener(ViewPager viewPager) {
            super(viewPager);
        }

        //index 以0开始
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            //重新设置数据
            infoPresenter.searchTabs(tabs.get(tab.getPosition()).getTabId());
            // The position is stored in the adapter so that later deliveries and the red-point
            // event can find the current tab.
            tabAdapter.setCurrentPosition(tab.getPosition());   //多页切换，状态存储起来
            mViewPager.setCurrentItem(tab.getPosition());

            // Restyling runs only when the tab views and the data agree in count. The selected tab
            // gets its indicator, an 18sp white title and a hidden badge; the others get 16sp in
            // the lighter colour, with their badges left untouched.
            if (mTabLayout.getTabCount() == tabs.size()) {
                for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                    TabLayout.Tab tabView = mTabLayout.getTabAt(i);
                    View view = tabView.getCustomView();
                    if (view != null) {
                        View v = view.findViewById(R.id.tablayout_item_indicator);
                        TextView title = view.findViewById(R.id.mark_title);
                        TextView tv_badge = view.findViewById(R.id.mark_num_point);
                        if (tab.getPosition() == i) {
                            v.setVisibility(View.VISIBLE);
                            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                            title.setTextColor(getResources().getColor(R.color.white));
                            tv_badge.setVisibility(View.GONE);
                        } else {
                            v.setVisibility(View.INVISIBLE);
                            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                            title.setTextColor(getResources().getColor(R.color.color_FDBEB7));
                        }
                    }
                }
            }
            // Sends the tab's click event when the tab carries analytics parameters.
            WmdaParamsBean wmdaParamsBean = tabs.get(tab.getPosition()).getWmdaParamsClick();
            if (wmdaParamsBean != null)
                WmdaTracker.trackEvent(wmdaParamsBean.getEventid(), wmdaParamsBean.getExtendParams());


        }
    }

    //设置tab Adapter
    private void initTabAdapter() {
        // The adapter is built on the activity's fragment manager over the current tabs and
        // receives the jump parameters.
        tabAdapter = new InformationPagerAdapter(getActivity(), getActivity().getSupportFragmentManager(), tabs);
        tabAdapter.setExtraParams(mJumpParams);
        mViewPager.setAdapter(tabAdapter);
        if (tabs != null) {
            // Keeps every tab page alive off-screen, so switching tabs does not rebuild them.
            mViewPager.setOffscreenPageLimit(tabs.size());
        }

        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // setupWithViewPager creates the tabs from the adapter, so custom views can only be
        // attached after it.
        mTabLayout.setupWithViewPager(mViewPager);
        // 自定义view
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            // The adapter makes each custom view with the TabLayout's first child as its parent.
            View tab = tabAdapter.createTabView((ViewGroup) mTabLayout.getChildAt(0), i);
            TabLayout.Tab tabL = mTabLayout.getTabAt(i);
            if (tabL != null) {
                tabL.setCustomView(tab);
            }
        }
        TabPagerSelectedListener listener = new TabPagerSelectedListener(mViewPager);
        mTabLayout.addOnTabSelectedListener(listener);
    }


    /**
     * Badge text comes from each tab's messageNum: empty or "0" hides the badge, a value above 99
     * shows 99+, and any other value shows the number itself, so 150 gives 99+ and 7 gives 7.
     */
    private void updateTabBadges() {
        // tab数量与数据不一致时不更新红点
        if (mTabLayout.getTabCount() != tabs.size()) {
            return;
        }
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tabView = mTabLayout.getTabAt(i);
            if (tabView == null) {
                continue;
            }
            View view = tabView.getCustomView();
            if (view == null) {
                continue;
            }
            TextView tv_badge = view.findViewById(R.id.mark_num_point);
            String badgeNum = tabs.get(i).getMessageNum();
            if (TextUtils.isEmpty(badgeNum) || "0".equals(badgeNum)) {
                tv_badge.setVisibility(View.GONE);
            } else {
                if (Integer.valueOf(badgeNum) > 99) {
                    tv_badge.setText("99+");
                } else {
                    tv_badge.setText(badgeNum);
                }
                // A badge is made visible only for tabs other than the current one; the current
                // tab's badge is left as it is.
                if (i != tabAdapter.getCurrentPosition()) {
                    tv_badge.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
