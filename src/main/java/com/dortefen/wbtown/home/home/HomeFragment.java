/*
 * Runs the home workbench screen: a pull-to-refresh container wraps a RecyclerView whose adapter
 * comes from HomeFeedManager, and LiveData from three observed view models drives the list, a
 * fullscreen loading overlay, toasts and dialogs. initData must run first, because it registers
 * with RxBus, builds the view models, wires views and observers, then shows cached home data and
 * starts a refresh. Item clicks, jumps, share, unlock and change actions arrive as RxBus events on
 * the main thread and are passed to WorkBenchNewViewModel, PageTransferManager or ShareUtil.
 * Handlers share eventId from the latest home info, changeFloorEvent linking a change dialog to
 * its later floor result, and the dialogs, which onDestroy dismisses after unregistering from
 * RxBus.
 */
package com.dortefen.wbtown.home.home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.dortefen.wbtown.home.dialogs.task.NsTaskResultDialog;
import com.dortefen.wbtown.home.dialogs.task.NsTaskViewModel;
import com.dortefen.wbtown.home.personal.viewmodels.PersonalViewModel;
import com.dortefen.wbtown.home.report.TabState;
import com.dortefen.wbtown.home.viewmodels.HomeViewModel;
import com.dortefen.wbtown.home.workbench.dialog.ReportWXFriendsPopup;
import com.dortefen.wbtown.home.workbench.dialog.WorkbenchPopupManager;
import com.dortefen.wbtown.home.workbench.model.FloorPair;
import com.dortefen.wbtown.home.workbench.viewmodels.WorkBenchNewViewModel;
import com.dortefen.wbtown.repo.bean.home.HomeInfoBean;
import com.dortefen.wbtown.repo.bean.home.ItemTipBean;
import com.dortefen.wbtown.repo.bean.homedialog.NsTaskDialogBean;
import com.dortefen.wbtown.repo.bean.workbench.MarketTipsBean;
import com.dortefen.wbtown.repo.bean.workbench.WorkbenchUpGradeDataBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.ItemFloorShare;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.ShareItemLockFloor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HomeFragment extends BaseFragment implements PagedLoader.Callback {

    /**
     * Prefix for the error logged when initData fails.
     */
    private static final String TAG = "WorkBenchNewFragment";

    private HomeViewModel homeViewModel;
    private WorkBenchNewViewModel workBenchViewModel;
    private NsTaskViewModel operationViewModel;
    private PersonalViewModel personalViewModel;

    @BindView(R.id.refresh_container)
    SmartRefreshLayout refreshContainer;
    @BindView(R.id.fullscreen_loading)
    LinearLayout fullscreenLoading;
    @BindView(R.id.workbench_rv)
    public RecyclerView mRecyclerView;

    private WorkbenchPopupManager upgradeDialogHelper;

    private ReportWXFriendsPopup reportWxFriendsPopup;

    private TipsDialog tipsDialog;
    /**
     * Both maps go with tracking event 30001: "allfresh" on every pull or auto refresh, "refresh"
     * on every onFragmentShow.
     */
    private Map<String, String> allFreshParams = new HashMap<>();
    private Map<String, String> refreshParams = new HashMap<>();

    private ChangeDialog changeDialog;
    /**
     * Pair saved when the change dialog opens; observeFloorData later replaces its primary floor
     * with the fetched floor.
     */
    private FloorPair changeFloorEvent;
    private PagedLoader periodicRequester;

    private HomeFeedManager homeFloorManager;
    /**
     * Time in milliseconds of the last refresh accepted by shouldRefresh; starting at 0 lets the
     * first check pass.
     */
    private long lastRefreshTime = 0;
    /**
     * 埋点事件id，用于回传
     */
    private int eventId = 0;

    @Override
    protected void initData(Bundle savedInstanceState, Bundle bundle) {
        // Any exception here is logged and the remaining setup steps are skipped, so a failure in
        // initView leaves the observers unbound.
        try {
            allFreshParams.put("fresh", "allfresh");
            refreshParams.put("fresh", "refresh");
            // Activates the @Subscribe methods below; onDestroy unregisters them.
            RxBus.get().register(this);
            FragmentActivity activity = getActivity();
            // HomeViewModel is scoped to the activity, so its data is shared with anything else
            // using that activity; the other view models live only as long as this fragment.
            homeViewModel = ViewModelProviders.of(activity).get(HomeViewModel.class);
            workBenchViewModel = ViewModelProviders.of(this).get(WorkBenchNewViewModel.class);
            operationViewModel = ViewModelProviders.of(this).get(NsTaskViewModel.class);

            // initView must come before bindViewModels, because the home info observer calls
            // homeFloorManager, which initRecyclerView creates.
            initView();
            initDialogs();
            bindViewModels();

            // Cached home data fills the list first; autoRefresh then fires the OnRefreshListener,
            // which requests fresh home and upgrade data.
            workBenchViewModel.loadCachedHome();
            refreshContainer.autoRefresh();
            operationViewModel.loadTask();

            // Created last; onFragmentShow uses it to refresh personal info.
            personalViewModel = ViewModelProviders.of(this).get(PersonalViewModel.class);

        } catch (Exception e) {
            Logger2.error(TAG + ".onCreate", e);
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Tells the RecyclerView that its size does not depend on adapter contents, so data
        // changes skip a full relayout.
        mRecyclerView.setHasFixedSize(true);
        // The manager owns the adapter; handleHomeInfo later pushes floor lists into it with
        // setData.
        homeFloorManager = new HomeFeedManager(getContext());
        //设置adapter
        mRecyclerView.setAdapter(homeFloorManager.getAdapter());
    }


    private void initView() {
        // Fires on a user pull and on every autoRefresh call; the spinner is closed by
        // observeRefreshState on error or completion.
        refreshContainer.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (workBenchViewModel != null) {
                    WmdaTracker.trackEvent(30001L, allFreshParams);
                    workBenchViewModel.refreshHome();
                    workBenchViewModel.loadUpgradeData();
                }
            }
        });
        // Only pull-to-refresh is used: loading more on scroll and overscroll bounce are turned
        // off.
        refreshContainer.setEnableAutoLoadMore(false);
        refreshContainer.setEnableOverScrollBounce(false);

        initRecyclerView();
    }

    private void initDialogs() {
        // Each dialog is built once against this fragment and dismissed in onDestroy if still
        // showing.
        upgradeDialogHelper = new WorkbenchPopupManager(this);
        reportWxFriendsPopup = new ReportWXFriendsPopup(getActivity(), this);
        changeDialog = new ChangeDialog(getActivity(), this);
    }

    /**
     * Each observer uses this fragment as lifecycle owner, so updates arrive only while it is
     * active.
     */
    private void bindViewModels() {
        observeHomeInfo(workBenchViewModel);
        observeWxReport(homeViewModel);
        observeRefresh(homeViewModel);
        startPeriodicRequest(homeViewModel);
        observeReportResult(workBenchViewModel);
        observeRefreshState(workBenchViewModel);
        observeUpgrade(workBenchViewModel);
        observeFloorData(workBenchViewModel);
        observeShareReport(workBenchViewModel);
        //观察运营任务
        observeOperation(operationViewModel);
    }

    /**
     * 观察运营任务
     */
    private void observeOperation(NsTaskViewModel model) {
        model.getOpertaion().observe(this, new Observer<Result<NsTaskDialogBean>>() {
            @Override
            public void onChanged(@Nullable Result<NsTaskDialogBean> resultResponse) {
                handleOperation(resultResponse);
            }

            public void handleOperation(@Nullable Result<NsTaskDialogBean> resultResponse) {
                // Every new operation result opens a new task dialog with its data.
                new NsTaskResultDialog().show(getContext(), resultResponse.getData());
            }
        });
    }

    /**
     * 观察主页信息
     */
    private void observeHomeInfo(WorkBenchNewViewModel model) {
        model.getHomeInfoLiveData().observe(this, new Observer<HomeInfoBean>() {
            @Override
            public void onChanged(@Nullable HomeInfoBean homeInfo) {
                handleHomeInfo(homeInfo);
            }

            public void handleHomeInfo(@Nullable HomeInfoBean result) {
                if (result == null) {
                    return;
                }
                // The "mainlistshow" event is tracked only while eventId is still 0: a first
                // update with eventid 7 tracks and stores 7, so later updates skip it.
                if (eventId == 0) {
                    Map<String, String> params = new HashMap<>();
                    params.put("show", "mainlistshow");
                    WmdaTracker.trackEvent(result.getEventid(), params);
                }
                // Kept for the WeChat-friends popup, which tracks with it and passes it on as the
                // report id.
                eventId = result.getEventid();
                if (result.getFloorList() != null) {
                    // A null floor list keeps the list currently shown.
                    homeFloorManager.setData(result.getFloorList(), eventId);
                }
            }
        });
    }

    /**
     * 观察刷新状态
     */
    private void observeRefresh(HomeViewModel model) {
        model.getRefreshSignal().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                handleRefresh(aBoolean);
            }

            // The Boolean value is ignored: any emission reloads cached home data and starts a
            // refresh.
            public void handleRefresh(@Nullable Boolean needRequestCentre) {
                workBenchViewModel.loadCachedHome();
                refreshContainer.autoRefresh();
            }
        });
    }

    private void startPeriodicRequest(HomeViewModel model) {
        // Sets up a PagedLoader named "home", bound to this fragment and two HomeViewModel values,
        // with a 10-minute interval and this fragment as callback.
        periodicRequester = new PagedLoader("home");
        periodicRequester
                .bind(this, model.getChannelName(), model.getBannerText())
                .setInterval(10L, TimeUnit.MINUTES)
                .setCallback(this);
    }


    /**
     * 观察微信好友上报数据
     */
    private void observeWxReport(HomeViewModel model) {
        model.getReportInfo()
                .observe(this, new Observer<TabState>() {
                    @Override
                    public void onChanged(@Nullable TabState result) {
                        handleWxReport(result);
                    }

                    // The popup opens only for a non-null state with a non-empty title and
                    // isAlternate true.
                    public void handleWxReport(@Nullable TabState result) {
                        if (result == null) {
                            return;
                        }
                        String wxReportText = result.getTitle();
                        if (TextUtils.isEmpty(wxReportText)) {
                            return;
                        }
                        if (result.isAlternate()) {
                            showReportFriendsPopup(wxReportText);
                        }
                    }
                });
    }

    /**
     * 观察上报数据
     */
    private void observeReportResult(WorkBenchNewViewModel model) {
        // ResultObserver phases drive the overlay: onStart shows it, onError and onResult hide it;
        // a true result also triggers autoRefresh so the list shows the change.
        model.getToggleResult().observe(this, new ResultObserver<Result<Boolean>>() {
            @Override
            public void onStart() {
                super.onStart();
                fullscreenLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                ToastUtils2.showToast("上报失败");
                fullscreenLoading.setVisibility(View.GONE);
            }

            @Override
            public void onResult(Result<Boolean> result) {
                fullscreenLoading.setVisibility(View.GONE);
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
     * 观察刷新状态
     */
    private void observeRefreshState(WorkBenchNewViewModel model) {
        // Success data is not needed; onError and onComplete both close the refresh spinner, and
        // the error toast depends on whether the device is connected.
        model.getRefreshStatus().observe(this, new ResultObserver<Result<Void>>() {
            @Override
            public void onResult(Result<Void> result) {
                // ignored
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (!NetworkUtils.isNetworkConnected(getContext())) {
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
        });
    }

    /**
     * 观察升级返回的数据
     */
    private void observeUpgrade(WorkBenchNewViewModel model) {
        model.getUpgradeDataLiveData().observe(this, new Observer<WorkbenchUpGradeDataBean>() {
            @Override
            public void onChanged(@Nullable WorkbenchUpGradeDataBean dataBean) {
                handleUpgrade(dataBean);
            }

            public void handleUpgrade(@Nullable WorkbenchUpGradeDataBean dataBean) {
                // The data bean, null or not, goes straight to the popup manager, which decides
                // what to show.
                if (upgradeDialogHelper != null) {
                    upgradeDialogHelper.showUpgrade(dataBean);
                }
            }
        });
    }

    @Override
    public void onFragmentShow() {
        // Each show tracks event 30001 with "refresh"; personal info is refreshed every time,
        // while the list refresh is throttled.
        WmdaTracker.trackEvent(30001L, refreshParams);
        if (shouldRefresh()) {
            // Skips autoRefresh while the refresh header is already opening, so one pull does not
            // start twice.
            if (!refreshContainer.getState().isOpening) {
                refreshContainer.autoRefresh();
            }
        }
        personalViewModel.refreshPersonalInfo();
    }

    /**
     * 不主动进行刷新，以免频繁刷新
     */
    private boolean shouldRefresh() {
        // The timestamp is updated even when the caller then skips autoRefresh because a refresh
        // is already opening.
        long now = System.currentTimeMillis();
        // Example: last at 3500, now 5000 gives 1500 > 1000, so it refreshes and stores 5000; a
        // show at 5600 gives 600 and is refused.
        if (now - lastRefreshTime > 1000) { // 1秒之内只刷新一次
            lastRefreshTime = now;
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters first so no RxBus handler runs on a destroyed fragment, then cancels view
        // model requests and closes open dialogs.
        RxBus.get().unregister(this);

        if (workBenchViewModel != null) {
            workBenchViewModel.cancelSubscriptions();
        }

        if (tipsDialog != null && tipsDialog.isShowing()) {
            tipsDialog.dismiss();
        }

        if (reportWxFriendsPopup != null && reportWxFriendsPopup.isShowing()) {
            reportWxFriendsPopup.dismiss();

        }
        if (changeDialog != null && changeDialog.isShowing()) {
            changeDialog.dismiss();

        }

        if (upgradeDialogHelper != null) {
            upgradeDialogHelper.onDestroy();
        }
    }

    /**
     * 显示上报微信好友popup
     */
    @Subscribe(tags = {
    @Tag("WORK_BENCH_REPORT_WX_FRIENDS")}, thread = EventThread.MAIN_THREAD)
    public void showReportFriendsPopup(String title) {
        // Called both from RxBus and from the report observer; a popup already showing is left
        // alone, so the click event is not tracked twice.
        if (reportWxFriendsPopup.isShowing()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("update_friend", "1");
        WmdaTracker.trackEvent(eventId, params);
        reportWxFriendsPopup.setTitle(title);
        reportWxFriendsPopup.setReportId(eventId);
        reportWxFriendsPopup.show();
    }

    /**
     * 跳转事件
     */
    @Subscribe(tags = {
    @Tag("WORK_BENCH_JUMP_ACTION_HANDLE")}, thread = EventThread.MAIN_THREAD)
    public void listenJumpAction(String path) {
        // Empty paths are ignored; parse or jump exceptions are logged and swallowed.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        try {
            Uri uri = Uri.parse(path);
            PageTransferManager.jump(getActivity(), uri);
        } catch (Exception e) {
            Logger2.error("listenJumpAction", "error", e);
        }
    }

    /**
     * 响应营销引导点击
     *
     * @param marketTips 营销引导的对象
     */
    @Subscribe(tags = {
    @Tag("WORK_BENCH_TASK_OPERATE_GUID")}, thread = EventThread.MAIN_THREAD)
    public void listenOperateGuidAction(MarketTipsBean marketTips) {
        showMarketTips(marketTips);
    }

    /**
     * 显示营销引导对话框
     *
     * @param marketTips 营销引导对象
     */
    private void showMarketTips(MarketTipsBean marketTips) {
        // Only one tips dialog shows at a time; each accepted call builds a new TipsDialog and
        // replaces the field.
        if (tipsDialog != null && tipsDialog.isShowing()) {
            return;
        }

        // A null bean shows nothing.
        if (marketTips != null) {
            tipsDialog = new TipsDialog(getActivity());
            tipsDialog.setCanceledOnTouchOutside(false);
            tipsDialog.setTitleText(marketTips.getTips() == null ? "" : marketTips.getTips());
            tipsDialog.setContentText(TextUtils.isEmpty(marketTips.getContent()) ? "" : marketTips.getContent());
            // Label choice: a URL gives "查看更多", otherwise copywriting gives "复制话术"; with neither,
            // the primary button reads "已学习" and no secondary button is added.
            String next = "";
            if (!TextUtils.isEmpty(marketTips.getUrl())) {
                next = "查看更多";
            } else if (!TextUtils.isEmpty(marketTips.getCopywriting())) {
                next = "复制话术";
            }

            if (!TextUtils.isEmpty(next)) {
                // When the primary button has an action, a secondary "已学习" button only dismisses
                // the dialog.
                tipsDialog.setSecondaryButton("已学习", new TipsDialog.TipsDialogListener() {
                    @Override
                    public void onClick(TipsDialog tipsDialog, View view) {
                        tipsDialog.dismiss();
                    }
                });
            } else {
                next = "已学习";
            }
            tipsDialog.setPrimaryButton(next, new TipsDialog.TipsDialogListener() {
                @Override
                public void onClick(TipsDialog tipsDialog, View view) {
                    tipsDialog.dismiss();
                    // Same order as the label choice: a URL wins over copywriting, and with
                    // neither the click only dismisses.
                    if (!TextUtils.isEmpty(marketTips.getUrl())) {
                        PageTransferManager.jump(getContext(), marketTips.getUrl());
                    } else if (!TextUtils.isEmpty(marketTips.getCopywriting())) {
                        // 复制话术，复制内容到剪切板
                        if (getActivity() != null) {
                            // Copies the copywriting as plain text to the clipboard, only while
                            // the fragment is attached to an activity.
                            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clipData = ClipData.newPlainText("运营引导", marketTips.getCopywriting());
                            clipboard.setPrimaryClip(clipData);
                            ToastUtils2.showToast("复制成功");
                        }
                    }
                }
            });

            tipsDialog.show();
        }
    }


    /**
     * work bench数据，分享楼层点击事件，解锁功能点击
     */
    @Subscribe(tags = {
    @Tag("WORK_BENCH_TASK_SHARE_UNLOCK")}, thread = EventThread.MAIN_THREAD)
    public void listenShareItemUnlockAction(FloorPair pair) {

        // Needs both floors: the primary floor is replaced in the list by the secondary one, and a
        // locked share floor with data also has its notice dismissed by lock id.
        if (workBenchViewModel == null) {
            return;
        }
        if (pair.getSecondaryFloor() == null || pair.getPrimaryFloor() == null) {
            return;
        }
        workBenchViewModel.replaceFloor(pair.getPrimaryFloor(), pair.getSecondaryFloor());
        if (pair.getPrimaryFloor() instanceof ShareItemLockFloor) {
            ShareItemLockFloor shareItemLockFloor = (ShareItemLockFloor) pair.getPrimaryFloor();
            if (shareItemLockFloor != null && shareItemLockFloor.getData() != null) {
                workBenchViewModel.dismissNotice(shareItemLockFloor.getData().getLockId());
            }
        }
    }

    /**
     * work bench数据，分享楼层点击事件，内容区跳转
     */
    @Subscribe(tags = {
    @Tag("WORK_BENCH_TASK_ITEM_CLICK")}, thread = EventThread.MAIN_THREAD)
    public void listenClickAction(String path) {
        Log.i("wuba", "listenClickAction");
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // Paths with this share-protocol prefix open the native share flow; all others go to page
        // navigation.
        if (path.startsWith("wbtown://component/share")) {
            openShare(path);
        } else {
            jumpPage(path);
        }
    }

    /**
     * 跳转页面
     */
    private void jumpPage(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        try {
            Uri uri = Uri.parse(path);
            PageTransferManager.jump(getActivity(), uri);
        } catch (Exception e) {
            Logger2.error("listenJumpAction", "error", e);
        }
    }

    private void openShare(String shareAction) {
        Logger2.debug("lynet", "share action: " + shareAction);
        try {
            // The share URL is parsed into a ShareInfoBean and shared natively; the listener only
            // logs, and any exception while parsing or sharing is logged.
            ShareInfoBean shareBean = ShareUtil.parseShareProtocol(shareAction);
            ShareUtil.shareForNative(getContext(), shareBean, new ShareUtil.ShareListener() {
                @Override
                public void onSuccess(ShareInfoBean shareInfoBean, String s, String s1) {
                    Logger2.debug("lynet_share", "onSuccess...");
                }


                @Override
                public void onError(ShareInfoBean shareInfoBean, String s, String s1, String s2) {
                    Logger2.debug("lynet_share", "onError...");
                }

                @Override
                public void onCancel(ShareInfoBean shareInfoBean, String s, String s1) {
                    Logger2.debug("lynet_share", "onCancel...");
                }

                @Override
                public void onStart(ShareInfoBean shareInfoBean, String s, String s1) {
                    Logger2.debug("lynet_share", "onUninstallShareApp...");

                }
            });
        } catch (Exception e) {
            Logger2.error("listenShareAction", "error", e);
        }
    }

    /**
     * 换一个
     */
    @Subscribe(tags = {
    @Tag("WORK_BENCH_TASK_ITEM_CHANGE_EVENT")}, thread = EventThread.MAIN_THREAD)
    public void showChangeDialog(FloorPair floorPair) {
        // A dialog already showing ignores the event; otherwise the pair is saved so the floor
        // fetched later can replace its primary floor.
        if (changeDialog.isShowing()) {
            return;
        }
        changeFloorEvent = floorPair;
        Floor floor = floorPair.getPrimaryFloor();
        try {
            String lockId = "";
            // Only ItemFloorShare floors carry a lock id; other floor types open the dialog with
            // an empty id.
            if (floor instanceof ItemFloorShare) {
                lockId = ((ItemFloorShare) floor).getData().getLockId();
            }
            changeDialog.setInfoId(lockId);
            changeDialog.show();

        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * 观察分享楼层数据
     */
    private void observeFloorData(WorkBenchNewViewModel model) {
        // Fetched floors replace the floor saved in changeFloorEvent; null results toast a
        // failure, and results that are not ItemFloorShare are dropped.
        model.getShareResult().observe(this, new ResultObserver<Result<Floor>>() {
            @Override
            public void onStart() {
                super.onStart();
                fullscreenLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                fullscreenLoading.setVisibility(View.GONE);
                ToastUtils2.showToast("获取数据失败");
            }

            @Override
            public void onResult(Result<Floor> result) {
                fullscreenLoading.setVisibility(View.GONE);
                if (result == null || result.getData() == null) {
                    ToastUtils2.showToast("获取数据失败");
                    // 展示错误
                    return;
                }
                if (result.getData() instanceof ItemFloorShare) {
                    ItemFloorShare floor = (ItemFloorShare) result.getData();
                    workBenchViewModel.replaceFloor(changeFloorEvent.getPrimaryFloor(), floor);
                }

            }
        });

    }



    /**
     * 点击事件
     */
    @Subscribe(tags = {
    @Tag("WORK_BENCH_TASK_ITEM_JUMP_EVENT")}, thread = EventThread.MAIN_THREAD)
    public void listenItemBtnJumpAction(String path) {
        // Non-empty URLs are sent to deleteItem; its result is only logged by observeShareReport.
        handleItemJump(path);
    }

    /**
     * 上报请求
     *
     * @param path 上报url
     */
    @Subscribe(tags = {
    @Tag("WORK_BENCH_TASK_ITEM_JUMP_EVENT_REPORT")}, thread = EventThread.MAIN_THREAD)
    public void listenItemJumpAction(String path) {
        // Non-empty URLs are sent to reportItem.
        handleItemReport(path);
    }

    /**
     * 点击item tip上报
     */
    @Subscribe(tags = {
    @Tag("HOME_ITEM_TIP_CLICK")}, thread = EventThread.MAIN_THREAD)
    public void tipClickReport(ItemTipBean itemTipBean) {
        // Sends the tip's report URL to followItem.
        workBenchViewModel.followItem(itemTipBean.getReportUrl());
    }


    private void observeShareReport(WorkBenchNewViewModel model) {
        // The delete result only drives debug logging; the UI does not change.
        model.getDeleteResult().observe(this, new ResultObserver<Result<Boolean>>() {
            @Override
            public void onStart() {
                super.onStart();
                Logger2.debug("lynet_report", "分享btn 上报 onStart。。。");

            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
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


    /**
     * Empty or null URLs are ignored.
     */
    private void handleItemJump(String url) {
        if (!TextUtils.isEmpty(url)) {
            workBenchViewModel.deleteItem(url);
        }
    }

    /**
     * Empty or null URLs are ignored.
     */
    private void handleItemReport(String url) {
        if (!TextUtils.isEmpty(url)) {
            workBenchViewModel.reportItem(url);
        }
    }

    @Override
    protected int getLayoutResId() {
        // This layout must contain refresh_container, fullscreen_loading and workbench_rv, which
        // the view binding requires.
        return R.layout.fragment_home_workbench_new;
    }
}
