/*
 * Drives the home workbench screen: a pull-down refresh asks WorkBenchNewViewModel to reload home
 * and upgrade data, and the refresh header closes again when that view model's refresh status
 * reports an error or completion. Cached home data is loaded first, then a refresh is started.
 * Further refreshes come from a signal on the activity-scoped HomeViewModel and from a timed
 * PagedLoader whose callback is throttled to one refresh per second. RxBus events with WORK_BENCH
 * tags drive page jumps, sharing, item deletion and reporting, floor replacement and several
 * dialogs. initData must run first, because it registers on RxBus and creates the view models and
 * dialogs those handlers use; onDestroy unregisters and dismisses them.
 */
package com.dortefen.wbtown.home.workbench;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dortefen.commons.components.share.ShareUtil;
import com.dortefen.commons.components.share.model.ShareInfoBean;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.network.NetworkUtils;
import com.dortefen.commons.utils.ToastUtils2;
import com.dortefen.commons.views.TipsDialog;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.components.base.BaseFragment;
import com.dortefen.wbtown.components.livedata.Result;
import com.dortefen.wbtown.components.livedata.ResultObserver;
import com.dortefen.wbtown.components.views.ChangeDialog;
import com.dortefen.wbtown.components.views.loader.PagedLoader;
import com.dortefen.wbtown.home.report.TabState;
import com.dortefen.wbtown.home.viewmodels.HomeViewModel;
import com.dortefen.wbtown.home.workbench.dialog.ReportWXFriendsPopup;
import com.dortefen.wbtown.home.workbench.dialog.WorkbenchPopupManager;
import com.dortefen.wbtown.home.workbench.header.WorkbenchHeaderHolder;
import com.dortefen.wbtown.home.workbench.header.WorkbenchPagerController;
import com.dortefen.wbtown.home.workbench.header.WorkbenchTabsController;
import com.dortefen.wbtown.home.workbench.model.FloorPair;
import com.dortefen.wbtown.home.workbench.viewmodels.WorkBenchCoinViewModel;
import com.dortefen.wbtown.home.workbench.viewmodels.WorkBenchNewViewModel;
import com.dortefen.wbtown.repo.bean.workbench.MarketTipsBean;
import com.dortefen.wbtown.repo.bean.workbench.WorkbenchTabsBean;
import com.dortefen.wbtown.repo.bean.workbench.WorkbenchUpGradeDataBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.ItemFloorShare;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.ShareItemLockFloor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Home workbench screen. Its view models, dialogs and RxBus handlers are all wired in initData;
 * PagedLoader calls back into onTabRefresh on its timer.
 */
public class WorkBenchNewFragment extends BaseFragment implements PagedLoader.LoaderCallback {
    private static final String TAG = "WorkBenchNewFragment";


    private Context context;

    @BindView(R.id.refresh_container)
    SmartRefreshLayout refreshContainer;

    @BindView(R.id.fullscreen_loading)
    LinearLayout fullscreenLoading;

    @BindView(R.id.workbench_header_container220)
    RelativeLayout workbenchHeaderContainer220;
    /**
     * Wraps the bound header container; it is created in initTabs and passed to applyMarketTips
     * each time a market tips dialog is shown.
     */
    WorkbenchHeaderHolder workbenchHeader;

    WorkbenchPagerController tabsPager;
    WorkbenchTabsController tabsPresenter;

    private WorkBenchNewViewModel workBenchViewModel;
    private WorkBenchCoinViewModel coinViewModel;
    /**
     * Scoped to the host activity in initData, so other fragments of that activity get the same
     * instance; the workbench and coin view models are scoped to this fragment.
     */
    private HomeViewModel homeViewModel;

    private TipsDialog marketTipsDialog;
    private ReportWXFriendsPopup reportFriendsPopup;
    private ChangeDialog changeDialog;
    private WorkbenchPopupManager upgradeDialog;

    private boolean hasPendingRefresh;
    /**
     * Remembers the FloorPair from the last change dialog request so observeFloorData can replace
     * its primary floor when the share result arrives; it stays null until showChangeDialog runs.
     */
    private FloorPair pendingFloorEvent;
    /**
     * Fixed tracking parameters for event 30001, filled once in initData: this one for pull-down
     * refresh, the next for the timed refresh in onTabRefresh and the last for opening the report
     * friends popup.
     */
    private Map<String, String> pullDownParams = new HashMap<>();
    private Map<String, String> refreshParams = new HashMap<>();
    private Map<String, String> reportClickParams = new HashMap<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_workbench_new;
    }

    /**
     * Set up in initFeedLoader with a 10-minute interval and this fragment as its callback, so its
     * ticks arrive in onTabRefresh.
     */
    private PagedLoader homeFeedLoader;

    @Override
    protected void initData(Bundle savedInstanceState, Bundle arguments) {
        // Order matters: the view models must exist before initView installs the refresh listener
        // that uses them, and the dialogs and header must exist before the observers fire. Any
        // exception skips the remaining steps and is only logged.
        try {
            pullDownParams.put("fresh", "xialashuaxin");
            refreshParams.put("fresh", "shouyedianjishuaxin");
            reportClickParams.put("click", "gengxinhaoyoushu");
            context = getContext();
            // Registers the @Subscribe methods below; onDestroy unregisters them.
            RxBus.get().register(this);
            homeViewModel = ViewModelProviders.of(getActivity()).get(HomeViewModel.class);
            workBenchViewModel = ViewModelProviders.of(this).get(WorkBenchNewViewModel.class);
            coinViewModel = ViewModelProviders.of(this).get(WorkBenchCoinViewModel.class);
            initView();
            initDialogs();
            initTabs();
            // Observers are attached before the cached load and the autoRefresh below, so the
            // refresh started here is closed by finishRefresh in observeRefreshState.
            observeViewModels();
            //加载缓存的首页数据
            workBenchViewModel.loadCachedHome();
            //触发手动下拉刷新
            refreshContainer.autoRefresh();
        } catch (Exception e) {
            Logger2.error("WorkBenchNewFragment.onCreate", e);
        }
    }

    private void initView() {
        // Runs for a user pull and for each autoRefresh call in this class; the header stays open
        // until observeRefreshState calls finishRefresh.
        refreshContainer.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (workBenchViewModel != null) {
                    //下拉刷新打点
                    WmdaTracker.trackEvent(30001L, pullDownParams);
                    workBenchViewModel.refreshHome();
                    workBenchViewModel.loadUpgradeData();
                    // Pager index 1 is treated as the coin tab: only then is the coin refresh
                    // event posted, carrying true.
                    if (tabsPager != null && tabsPager.getCurrentItemIndex() == 1) {
                        RxBus.get().post("WORK_BENCH_COIN_REFRESH_WITH_PULL_DOWN", true);
                    }
                }
            }
        });
        refreshContainer.setEnableAutoLoadMore(false);
        refreshContainer.setEnableOverScrollBounce(false);
    }

    private void initTabs() {
        workbenchHeader = new WorkbenchHeaderHolder(workbenchHeaderContainer220);
        if (tabsPresenter != null) {
            tabsPresenter.setPagerController(tabsPager);
        }
    }

    private void initDialogs() {
        // Each dialog is created once here and reused; onDestroy dismisses those still showing and
        // releases the upgrade popup manager.
        upgradeDialog = new WorkbenchPopupManager(this);
        reportFriendsPopup = new ReportWXFriendsPopup(getActivity(),  this);
        changeDialog = new ChangeDialog(getActivity(), this);
    }

    private void observeViewModels() {
        observeHomeMessages(homeViewModel);
        observeHomeApi(homeViewModel);
        initFeedLoader(homeViewModel);
        observeUploadState(workBenchViewModel);
        observeRefreshState(workBenchViewModel);
        observeShareItem(workBenchViewModel);
        observeUpgradeData(workBenchViewModel);
        observeFloorData(workBenchViewModel);
        observeShareReportState(workBenchViewModel);
        observeCoinPrompt(coinViewModel);
    }

    private void observeHomeApi(HomeViewModel homeViewModel) {
        // The Boolean value is ignored: any emission reloads the cached home data and starts a
        // pull-down refresh, the same two steps initData ends with.
        homeViewModel.getRefreshSignal().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean success) {
                workBenchViewModel.loadCachedHome();
                refreshContainer.autoRefresh();

            }
        });
    }

    private void initFeedLoader(HomeViewModel homeViewModel) {
        // Bound with this fragment and two values read from HomeViewModel; each tick reports back
        // through onTabRefresh, which throttles the tick and may then start a refresh.
        homeFeedLoader = new PagedLoader("home");
        homeFeedLoader
                .bind(this, homeViewModel.getChannelName(), homeViewModel.getBannerText())
                .setInterval(10, TimeUnit.MINUTES)
                .setCallback(this);
    }

    private void observeHomeMessages(HomeViewModel homeViewModel) {
        homeViewModel.getReportInfo().observe(this, new Observer<TabState>() {
            @Override
            public void onChanged(@Nullable TabState info) {
                // A null state is ignored. Otherwise the sub tab is handled first, and the popup
                // opens only when the title is non-empty and the state is flagged alternate.
                if (info == null) {
                    return;
                }
                handleSubTab(info);
                String title = info.getTitle();
                if (TextUtils.isEmpty(title)) {
                    return;
                }
                if (info.isAlternate()) {
                    showReportFriendsPopup(title);
                }
            }

            // Switches to the coin tab when the params ask for it
            private void handleSubTab(TabState info) {
                if (info == null) return;
                if (TextUtils.isEmpty(info.getParams())) {
                    return;
                }
                String params = info.getParams();
                try {
                    // Params must be a JSON object. For example, {"subtab":"coin"} selects the
                    // coin tab, while a missing or numeric subtab, or any other string, leaves the
                    // tabs alone. Parse errors and failures while selecting are logged and
                    // swallowed.
                    JSONObject jsonObject = new JSONObject(params);
                    Object subTab = jsonObject.opt("subtab");
                    if ("coin".equals(subTab)) {
                        tabsPresenter.selectCoinTab();
                    }
                } catch (Exception e) {
                    Logger2.error(TAG, e.getMessage(), e);
                }
            }
        });
    }

    private void observeUploadState(WorkBenchNewViewModel viewModel) {
        // One loading overlay covers the whole request: it is shown in onStart and hidden in both
        // onError and onResult.
        viewModel.getToggleResult().observe(this, new ResultObserver<Result<Boolean>>() {
            @Override
            public void onStart() {
                super.onStart();
                fullscreenLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                ToastUtils2.showToast("上报失败");
                fullscreenLoading.setVisibility(View.GONE);
            }

            @Override
            public void onResult(Result<Boolean> result) {
                fullscreenLoading.setVisibility(View.GONE);
                // A true result shows the success toast and starts a refresh so the list reflects
                // the change; false only shows the failure toast.
                if (result.getData()) {
                    ToastUtils2.showToast("上报成功");
                    refreshContainer.autoRefresh();
                } else {
                    ToastUtils2.showToast("上报失败");
                }
            }
        });
    }

    /**
     * Selects the coin tab when the tabs presenter exists and does nothing otherwise.
     */
    public void refreshCoinTab() {
        if (tabsPresenter != null) {
            tabsPresenter.selectCoinTab();
        }
    }

    private void observeRefreshState(WorkBenchNewViewModel viewModel) {
        // This observer is what closes the pull-down header: finishRefresh runs on error and on
        // completion, and onResult does nothing. On error, the toast depends on connectivity: with
        // no network the no-net message is shown, otherwise the generic error message.
        viewModel.getRefreshStatus().observe(this, new ResultObserver<Result<Void>>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (NetworkUtils.isNetworkAvailable(getContext()) == false) {
                    ToastUtils2.showToastRes(R.string.workbench_refresh_no_net);
                } else {
                    ToastUtils2.showToastRes(R.string.workbench_refresh_error);
                }
                refreshContainer.finishRefresh();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                refreshContainer.finishRefresh();
            }

            @Override
            public void onResult(Result<Void> result) {
            }
        });
    }

    private void observeCoinPrompt(WorkBenchCoinViewModel viewModel) {
        viewModel.getPromptLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String prompt) {
                if (tabsPresenter != null) {
                    // A new bean carrying only the prompt is sent each time, so the coin tab is
                    // updated from the prompt alone; a null prompt is passed through as is.
                    WorkbenchTabsBean bean = new WorkbenchTabsBean();
                    bean.setPrompt(prompt);
                    tabsPresenter.updateCoinTab(bean);
                }
            }
        });
    }

    //升级弹窗
    private void observeUpgradeData(WorkBenchNewViewModel viewModel) {
        viewModel.getUpgradeDataLiveData().observe(this, new Observer<WorkbenchUpGradeDataBean>() {
            @Override
            public void onChanged(@Nullable WorkbenchUpGradeDataBean bean) {
                // A null bean is passed on unchanged to showUpgrade.
                if (upgradeDialog != null) {
                    upgradeDialog.showUpgrade(bean);
                }
            }
        });
    }

    @Override
    public void onTabRefresh() {
        //首页刷新打点
        WmdaTracker.trackEvent(30001L, refreshParams);
        // The tracking event is sent on every tick, even when the refresh is then skipped. The
        // refresh is skipped if the last allowed call was within one second or the header is
        // already opening, so a tick during a running refresh cannot start a second one.
        if (!isRefreshAllowed() || refreshContainer.getState().isOpening) {
            return;
        }
        refreshContainer.autoRefresh();
    }

    /**
     * Prevent too frequent refresh
     */
    private long lastRefreshTime = 0L;

    /**
     * Lets a call through only when more than 1000 ms have passed since the last allowed call, and
     * moves the timestamp only then. Example: a call allowed at 5000 ms; a call at 5800 (800 ms
     * later) is refused and leaves the timestamp at 5000; a call at 6001 (1001 ms later) is
     * allowed and sets it to 6001. Because the timestamp starts at 0, the first call passes.
     */
    private boolean isRefreshAllowed() {
        long current = System.currentTimeMillis();
        if (current - lastRefreshTime > 1000) {
            lastRefreshTime = current;
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // Unregistering from RxBus keeps the handlers from running after teardown; the view
        // model's subscriptions are then cancelled, and any dialog still showing is dismissed.
        super.onDestroy();
        RxBus.get().unregister(this);
        if (workBenchViewModel != null) {
            workBenchViewModel.cancelSubscriptions();
        }
        if (marketTipsDialog != null && marketTipsDialog.isShowing()) {
            marketTipsDialog.dismiss();
        }
        if (reportFriendsPopup != null && reportFriendsPopup.isShowing()) {
            reportFriendsPopup.dismiss();
        }
        if (changeDialog != null && changeDialog.isShowing()) {
            changeDialog.dismiss();
        }
        if (upgradeDialog != null) {
            upgradeDialog.onDestroy();
        }
    }

    /**
     * Reached both from RxBus and from the home report observer. While the popup is showing,
     * further requests are dropped, so the click tracking event fires once per opening.
     */
    @Subscribe(tags = {@Tag("WORK_BENCH_REPORT_WX_FRIENDS")}, thread = EventThread.MAIN_THREAD)
    public void showReportFriendsPopup(String title) {
        if (reportFriendsPopup.isShowing()) return;
        WmdaTracker.trackEvent(30001L, reportClickParams);
        reportFriendsPopup.setTitle(title);
        reportFriendsPopup.show();
    }

    @Subscribe(tags = {@Tag("WORK_BENCH_JUMP_ACTION_HANDLE")}, thread = EventThread.MAIN_THREAD)
    public void listenJumpAction(String jumpAction) {
        if (TextUtils.isEmpty(jumpAction)) {
            return;
        }
        try {
            Uri uri = Uri.parse(jumpAction);
            PageTransferManager.jump(getActivity(), uri);
        } catch (Exception e) {
            Logger2.error("listenJumpAction", "error", e);
        }
    }

    //上拉加载
    @Subscribe(tags = {@Tag("WORK_BENCH_TASK_LOAD_MORE")}, thread = EventThread.MAIN_THREAD)
    public void listenTaskLoadMoreAction(Boolean action) {
        WorkBenchNewViewModel viewModel = workBenchViewModel;
        if (viewModel == null) return;
    }

    //运营运营引导点击事件
    @Subscribe(tags = {@Tag("WORK_BENCH_TASK_OPERATE_GUID")}, thread = EventThread.MAIN_THREAD)
    public void listenOperateGuidAction(MarketTipsBean marketTips) {
        showMarketTipsDialog(marketTips);
    }

    //运营引导小窗
    private void showMarketTipsDialog(final MarketTipsBean marketTips) {
        // Only one tips dialog can show at a time: a request is dropped while one is showing, and
        // a null bean does nothing. Each accepted request builds a fresh dialog.
        if (marketTipsDialog != null && marketTipsDialog.isShowing()) return;
        if (marketTips != null) {
            marketTipsDialog = new TipsDialog(getActivity());
            marketTipsDialog.setCanceledOnTouchOutside(false);
            marketTipsDialog.setTips(marketTips.getTips() == null ? "" : marketTips.getTips());
            marketTipsDialog.setContent(TextUtils.isEmpty(marketTips.getContent()) ? "" : marketTips.getContent());
            // The right button label follows a fixed priority: a url wins over copywriting, and
            // with neither there is no second action. Example: with both url and copywriting set,
            // the url label is used and the click opens the url.
            final String rightButtonText;

            if (!TextUtils.isEmpty(marketTips.getUrl())) {
                rightButtonText = "查看更多";
            } else if (!TextUtils.isEmpty(marketTips.getCopywriting())) {
                rightButtonText = "复制话术";
            } else {
                rightButtonText = "";
            }

            String leftButtonText = "已学习";
            // With a second action, the left label goes on a negative button that only dismisses,
            // and the positive button takes the action label. Without one, the positive button
            // keeps the left label and only dismisses, since neither url nor copywriting is set.
            if (!TextUtils.isEmpty(rightButtonText)) {
                marketTipsDialog.setNegativeButton(leftButtonText,
                        new TipsDialog.TipsDialogListener() {
                            @Override
                            public void onClick(TipsDialog tipsDialog, View view) {
                                tipsDialog.dismiss();
                            }
                        });
                leftButtonText = rightButtonText;
            }
            marketTipsDialog.setPositiveButton(leftButtonText,
                      new TipsDialog.TipsDialogListener() {
                          @Override
                          public void onClick(TipsDialog tipsDialog, View view) {
                              tipsDialog.dismiss();
                              // Checks url before copywriting, the same priority used to pick the
                              // label above, so the action matches the button text.
                              if (!TextUtils.isEmpty(marketTips.getUrl())) {
                                  PageTransferManager.jump(getContext(), marketTips.getUrl());
                              } else if (!TextUtils.isEmpty(marketTips.getCopywriting())
                                      && getActivity() != null) {
                                  // Copying needs the activity to reach the clipboard service; if
                                  // the fragment is detached, nothing is copied.
                                  ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService
                                          (Context.CLIPBOARD_SERVICE);
                                  ClipData clipData = ClipData.newPlainText("运营引导", marketTips.getCopywriting());
                                  cmb.setPrimaryClip(clipData);
                                  ToastUtils2.showToast("复制成功");
                              }
                          }
                      });
             // The header is updated from the tips through the view model before the dialog
             // appears.
             if(workBenchViewModel != null){
                 workBenchViewModel.applyMarketTips(workbenchHeader, marketTips);
             }
            marketTipsDialog.show();
        }
    }

    @Subscribe(tags = {@Tag("WORK_BENCH_TASK_SHARE_UNLOCK")}, thread = EventThread.MAIN_THREAD)
    public void listenShareItemUnlockAction(FloorPair floorPair) {
        // Both floors must be non-null. The primary floor is replaced by the secondary one, and if
        // the primary is a lock floor with data, its lock id is also passed to dismissNotice.
        if (workBenchViewModel == null) return;
        if (floorPair.getSecondaryFloor() == null || floorPair.getPrimaryFloor() == null) return;
        WorkBenchNewViewModel viewModel = workBenchViewModel;
        viewModel.replaceFloor(floorPair.getPrimaryFloor(), floorPair.getSecondaryFloor());
        if (floorPair.getPrimaryFloor() instanceof ShareItemLockFloor) {
            ShareItemLockFloor primaryFloor = (ShareItemLockFloor) floorPair.getPrimaryFloor();
            if (primaryFloor != null && primaryFloor.getData() != null) {
                viewModel.dismissNotice(primaryFloor.getData().getLockId());
            }
        }
    }

    @Subscribe(tags = {@Tag("WORK_BENCH_TASK_ITEM_CLICK")}, thread = EventThread.MAIN_THREAD)
    public void listenClickAction(String jumpAction) {
        Log.i("wuba", "listenClickAction");
        if (TextUtils.isEmpty(jumpAction)) {
            return;
        }

        // Actions with the share component prefix go to the native share flow; anything else is
        // treated as a page jump.
        if (jumpAction.startsWith("wbtown://component/share")) {
            shareFromUrl(jumpAction);
        } else {
            jumpToUrl(jumpAction);
        }
    }

    /**
     * Uses the same parse-and-jump steps as listenJumpAction and logs failures under that
     * handler's tag.
     */
    private void jumpToUrl(String jumpAction) {
        if (TextUtils.isEmpty(jumpAction)) {
            return;
        }
        try {
            Uri uri = Uri.parse(jumpAction);
            PageTransferManager.jump(getActivity(), uri);
        } catch (Exception e) {
            Logger2.error("listenJumpAction", "error", e);
        }
    }

    private void shareFromUrl(String shareUrl) {
        Logger2.debug("lynet", "share action: " + shareUrl);
        try {
            // A failure to parse or start the share is logged; the listener callbacks only log and
            // change nothing on screen.
            ShareInfoBean shareInfo = ShareUtil.parseShareProtocol(shareUrl);
            ShareUtil.shareForNative(getContext(), shareInfo, new ShareUtil.ShareListener() {
                @Override
                public void onSuccess(ShareInfoBean bean, String from, String to) {
                    Logger2.debug("lynet_share", "onSuccess...");
                }

                @Override
                public void onError(ShareInfoBean bean, String from, String to, String info) {
                    Logger2.debug("lynet_share", "onError...");

                }

                @Override
                public void onCancel(ShareInfoBean bean, String from, String to) {
                    Logger2.debug("lynet_share", "onCancel...");
                }

                @Override
                public void onStart(ShareInfoBean bean, String from, String to) {
                    Logger2.debug("lynet_share", "onUninstallShareApp...");
                }
            });
        } catch (Exception e) {
            Logger2.error("listenShareAction", "error", e);
        }
    }


    @Subscribe(tags = {@Tag("WORK_BENCH_TASK_ITEM_CHANGE_EVENT")}, thread = EventThread.MAIN_THREAD)
    public void showChangeDialog(FloorPair floorPair) {
        // Ignored while the dialog is showing. The pair is saved before the dialog opens so the
        // later share result can replace its primary floor. The info id stays empty unless the
        // primary floor is an ItemFloorShare. Any exception is swallowed, and the dialog stays
        // closed if the exception comes before show.
        if (changeDialog.isShowing()) return;
        pendingFloorEvent = floorPair;
        Floor floor = floorPair.getPrimaryFloor();
        String infoId = "";
        try {
            if (floor instanceof ItemFloorShare) {
                infoId = ((ItemFloorShare) floor).getData().getLockId();
            }
            changeDialog.setInfoId(infoId);
            changeDialog.show();
        } catch (Exception ignore) {
        }
    }

    private void observeFloorData(WorkBenchNewViewModel viewModel) {
        // Completes the change dialog flow: a returned ItemFloorShare replaces the primary floor
        // saved in pendingFloorEvent. A null result or null data shows the failure toast, and data
        // of any other floor type is dropped without a message.
        viewModel.getShareResult().observe(this, new ResultObserver<Result<Floor>>() {
            @Override
            public void onStart() {
                super.onStart();
                fullscreenLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                fullscreenLoading.setVisibility(View.GONE);
                ToastUtils2.showToast("获取数据失败");
            }

            @Override
            public void onResult(Result<Floor> result) {
                fullscreenLoading.setVisibility(View.GONE);
                if (result == null || result.getData() == null) {
                    ToastUtils2.showToast("获取数据失败");
                    return;
                }
                if (result.getData() instanceof ItemFloorShare) {
                    ItemFloorShare floor = (ItemFloorShare) result.getData();
                    workBenchViewModel.replaceFloor(pendingFloorEvent.getPrimaryFloor(), floor);
                }
            }
        });
    }

    //按钮点击跳转，上报
    @Subscribe(tags = {@Tag("WORK_BENCH_TASK_ITEM_JUMP_EVENT")}, thread = EventThread.MAIN_THREAD)
    public void listenItemBtnJumpAction(String itemId) {
        handleItemJump(itemId);
    }

    @Subscribe(tags = {@Tag("WORK_BENCH_TASK_ITEM_JUMP_EVENT_REPORT")}, thread = EventThread.MAIN_THREAD)
    public void listenItemJumpAction(String itemId) {
        handleItemJumpReport(itemId);
    }

    private void observeShareReportState(WorkBenchNewViewModel viewModel) {
        // Observes the delete result started by handleItemJump and only logs the start, the error
        // and the true or false outcome.
        viewModel.getDeleteResult().observe(this, new ResultObserver<Result<Boolean>>() {
            @Override
            public void onStart() {
                super.onStart();
                Logger2.debug("lynet_report", "分享btn 上报 onStart。。。");
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                Logger2.debug("lynet_report", "分享btn 上报 onError。。。");
            }

            @Override
            public void onResult(Result<Boolean> result) {
                Logger2.debug("lynet_report", "分享btn 上报 onData。。。");

                if (result.getData()) {
                    Logger2.debug("lynet_report", "分享btn 上报 onData。。。成功");
                } else {
                    Logger2.debug("lynet_report", "分享btn 上报 onData。。。失败");
                }
            }
        });
    }

    private void handleItemJump(String itemId) {
        if (!TextUtils.isEmpty(itemId)) {
            // Empty ids are ignored; a non-empty id from the button jump event is passed to
            // deleteItem, whose result is logged by observeShareReportState.
            workBenchViewModel.deleteItem(itemId);
        }
    }

    private void handleItemJumpReport(String itemId) {
        if (!TextUtils.isEmpty(itemId)) {
            // Empty ids are ignored; a non-empty id from the report event is passed to reportItem.
            workBenchViewModel.reportItem(itemId);
        }
    }

    private void observeShareItem(WorkBenchNewViewModel viewModel) {

    }

}
