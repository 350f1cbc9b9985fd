/*
 * Shows the workbench page: a pull-to-refresh list of floors, a station banner and a user grade
 * badge. Its data comes from a page-scoped WorkBenchViewModel and an activity-scoped HomeViewModel
 * that other pages of the activity share. initData wires the views, creates the report popup,
 * attaches every observer, then loads the cached list before starting an automatic refresh. Pull
 * and load-more gestures call the view model, and its status LiveData ends each gesture and
 * toggles the refresh layout's flags. RxBus events open popups, jumps, shares and retries on the
 * main thread, between registration in initData and removal in onDestroy.
 */
package com.dortefen.wbtown.home.workbench;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dortefen.commons.components.share.ShareUtil;
import com.dortefen.commons.components.share.model.ShareInfoBean;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.network.NetworkUtils;
import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.commons.utils.ToastUtils2;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.adapterdelegates.SafeLinearLayoutManager;
import com.dortefen.wbtown.components.adapterdelegates.base.CompositeAdapter;
import com.dortefen.wbtown.components.base.BaseFragment;
import com.dortefen.wbtown.components.livedata.Result;
import com.dortefen.wbtown.components.livedata.ResultObserver;
import com.dortefen.wbtown.components.views.loader.PagedLoader;
import com.dortefen.wbtown.home.report.TabState;
import com.dortefen.wbtown.home.viewmodels.HomeViewModel;
import com.dortefen.wbtown.home.workbench.adapter.FloorAdapter;
import com.dortefen.wbtown.home.workbench.drawable.GradeBackgroundDrawable;
import com.dortefen.wbtown.home.workbench.dialog.ReportWXFriendsPopup;
import com.dortefen.wbtown.home.workbench.viewmodels.WorkBenchViewModel;
import com.dortefen.wbtown.home.workbench.widget.WorkbenchHeaderLayout;
import com.dortefen.wbtown.repo.bean.workbench.WorkBenchUserInfoBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

import java.util.concurrent.TimeUnit;

/**
 * 工作台页面
 */
@Deprecated
public class WorkBenchFragment extends BaseFragment implements PagedLoader.LoaderCallback {

    /**
     * Prefix for log tags; for example, errors in initData are logged as
     * WorkBenchFragment.onCreate.
     */
    private static final String TAG = "WorkBenchFragment";

    @BindView(R.id.refresh_container)
    SmartRefreshLayout refreshContainer;

    @BindView(R.id.workbench_subtitle_station_name_text)
    TextView stationNameTextView;
    @BindView(R.id.main_content_list_view)
    RecyclerView mainContentListView;
    @BindView(R.id.fullscreen_loading)
    LinearLayout fullscreenLoading;
    @BindView(R.id.workbench_app_bar)
    AppBarLayout appBarLayout;

    @BindView(R.id.workbench_banner_layout)
    WorkbenchHeaderLayout bannerContainer;
    @BindView(R.id.grade_container_layout)
    RelativeLayout gradeContainerLayout;
    @BindView(R.id.grade_info_text)
    TextView gradeInfoText;
    @BindView(R.id.user_grade_icon)
    WubaDraweeView userGradeIcon;

    private Context context;
    private FloorAdapter contentAdapter;
    /**
     * The view model's floor source; its item count decides where load-more scrolls.
     */
    private CompositeAdapter<Floor> floorAdapter;

    private WorkBenchViewModel workBenchViewModel;

    private PagedLoader homeLoader;
    /**
     * The latest user info result, null until loaded or when a result has no data; the grade click
     * reads it.
     */
    private WorkBenchUserInfoBean userInfo;

    private GradeBackgroundDrawable gradeBackground;

    /**
     * Created once in initData and reused by both the report info observer and the bus event.
     */
    private ReportWXFriendsPopup reportPopup;
    private HomeViewModel homeViewModel;

    @Override
    protected void initData(Bundle savedInstanceState, Bundle argumentBundle) {
        // Any exception stops the remaining steps and is only logged, so the page can stay partly
        // set up.
        try {

            context = getContext();
            RxBus.get().register(this);
            //init viewModel
            homeViewModel = ViewModelProviders.of(getActivity()).get(HomeViewModel.class);
            // The homeViewModel above comes from the activity's shared provider, and this one is
            // scoped to the fragment. Both must exist before initView, because setupContentList
            // reads the floor source.
            workBenchViewModel = ViewModelProviders.of(this).get(WorkBenchViewModel.class);

            initView();

            createReportPopup();

            // Observers are attached before the loads below begin, so the refresh status observer
            // is in place to end the gesture.
            bindViewModels();

            workBenchViewModel.loadCachedList();

            // autoRefresh fires the refresh listener set in initView, which calls refreshAll.
            refreshContainer.autoRefresh();

        } catch (Exception e) {
            Logger2.error(TAG + ".onCreate", e);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_workbench;
    }

    @OnClick(R.id.grade_container_layout)
    public void onUserGradeClick(View view) {
        // Does nothing until user info has loaded with a non-empty jump action; otherwise it takes
        // the same path as the jump bus event.
        if (userInfo == null || TextUtils.isEmpty(userInfo.getJumpAction())) {
            return;
        }
        listenJumpAction(userInfo.getJumpAction());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Pairs with the register call in initData; a failure here is logged and not rethrown.
            RxBus.get().unregister(this);

        } catch (Exception e) {
            Logger2.error(TAG + ".onDestroy", e);
        }
    }

    @Override
    public void onTabRefresh() {
        // Behaves like a pull, running the refresh listener and so refreshAll.
        refreshContainer.autoRefresh();
    }

    private void bindViewModels() {
        //监听弹窗数据
        observeReportInfo(homeViewModel);
        //监听刷新信号
        observeHomeViewModel(homeViewModel);
        //监听渠道与横幅文案
        initHomeLoader(homeViewModel);
        //监听工作台数据
        observeUserInfo(workBenchViewModel);
        //刷新状态
        observeRefresh(workBenchViewModel);
        //加载更多
        observeLoadMore(workBenchViewModel);
        //监听加载状态
        observeLoadingState(workBenchViewModel);
        //监听上报结果
        observeReportResult(workBenchViewModel);
    }

    private void createReportPopup() {
        // A single popup is created here and shown again for every title.
        reportPopup = new ReportWXFriendsPopup(getActivity(), this);
    }

    private void initView() {
        //recycler view adapter
        setupContentList();
        //刷新动作
        refreshContainer.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull to refresh reloads everything; the refresh status observer ends the
                // gesture.
                workBenchViewModel.refreshAll();
            }
        });

        refreshContainer.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The load-more status observer ends this gesture with finishLoadMore.
                workBenchViewModel.loadMore();
            }
        });
        // These start false; auto load-more is changed later only by showNoMoreData,
        // enableRefreshAndLoad and disableRefreshAndLoad.
        refreshContainer.setEnableAutoLoadMore(false);
        refreshContainer.setEnableOverScrollBounce(false);

        gradeBackground = new GradeBackgroundDrawable(Color.parseColor("#e18351"));
        gradeInfoText.setBackground(gradeBackground);
        // Hands the grade layout to the header, which is notified through onTextChange after the
        // station text changes.
        bannerContainer.setGradeInfoLayout(gradeContainerLayout);

    }

    private void setupContentList() {
        LinearLayoutManager listLayoutManager = new SafeLinearLayoutManager(context);
        listLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mainContentListView.setLayoutManager(listLayoutManager);
        contentAdapter = new FloorAdapter(getContext());
        // The adapter renders the view model's floor source instead of holding its own list, so
        // list contents change through the view model.
        floorAdapter = workBenchViewModel.getFloorSource();
        contentAdapter.setSource(floorAdapter);
        mainContentListView.setAdapter(contentAdapter);
    }

    private void observeHomeViewModel(HomeViewModel homeViewModel) {
        // observe refresh signal
        homeViewModel.getRefreshSignal().observe(WorkBenchFragment.this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isRefresh) {
                // Any value, true, false or null, reloads the cache and then refreshes; the flag
                // itself is ignored.
                workBenchViewModel.loadCachedList();
                refreshContainer.autoRefresh();
            }
        });
    }

    private void initHomeLoader(HomeViewModel homeViewModel) {

        // This fragment is the callback, so onTabRefresh is its LoaderCallback entry point.
        homeLoader = new PagedLoader("home");
        // Binds the loader to this fragment and to the shared channel name and banner text
        // LiveData, with a 10-minute refresh interval, so HomeViewModel's setChannelName and
        // setBannerText feed it.
        homeLoader.bind(this, homeViewModel.getChannelName(), homeViewModel.getBannerText())
                .setRefreshInterval(10L, TimeUnit.MINUTES)
                .setCallback(this);
    }

    /**
     * 监听弹窗数据，有标题且需要时弹出上报弹窗。
     */
    private void observeReportInfo(HomeViewModel homeViewModel) {

        homeViewModel.getReportInfo().observe(this, new Observer<TabState>() {
            @Override
            public void onChanged(@Nullable TabState tabState) {
                if (tabState == null) {
                    return;
                }
                String reportFriendsTabTitle = tabState.getTitle();
                if (TextUtils.isEmpty(reportFriendsTabTitle)) {
                    return;
                }
                // Only states marked alternate open the popup; other states are ignored even when
                // they have a title.
                if (tabState.isAlternate()) {
                    showReportFriendsPopup(reportFriendsTabTitle);
                }

            }
        });
    }


    private void observeUserInfo(WorkBenchViewModel workBenchViewModel) {
        workBenchViewModel.getUserInfoLiveData().observe(this, new ResultObserver<Result<WorkBenchUserInfoBean>>() {
            @Override
            public void onResult(Result<WorkBenchUserInfoBean> result) {
                // userInfo is replaced even by null data, which also makes the grade click do
                // nothing.
                userInfo = result.getData();
                if (userInfo == null) {
                    return;
                }
                String stationName = userInfo.getState();
                // Without a station name the method returns before touching the banner or grade
                // views, so they keep their previous content.
                if (TextUtils.isEmpty(stationName)) {
                    return;
                }
                // The station name is substituted into the workbench_sub_banner_text format
                // string.
                String station = String.format(
                        context.getResources().getString(R.string.workbench_sub_banner_text),
                        stationName);
                stationNameTextView.setText(station);
                bannerContainer.onTextChange();
                // Either an image or tips is enough to show the grade; both are then set, even
                // when one of them is empty.
                if (!TextUtils.isEmpty(userInfo.getImg()) ||
                        !TextUtils.isEmpty(userInfo.getGradeTips())) {
                    //有等级
                    gradeContainerLayout.setVisibility(View.VISIBLE);
                    gradeInfoText.setText(userInfo.getGradeTips());
                    userGradeIcon.setImageURL(userInfo.getImg());
                } else {
                    gradeContainerLayout.setVisibility(View.GONE);
                }

            }
        });

    }

    private void observeRefresh(WorkBenchViewModel workBenchViewModel) {
        workBenchViewModel.getRefreshStatus().observe(this, new ResultObserver<Result<Void>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Connectivity is checked when the error arrives, to choose between the no-network
                // toast and the generic one.
                if (!NetworkUtils.isNetworkConnected(getContext())) {
                    ToastUtils2.showToast(R.string.workbench_refresh_no_net);
                } else {
                    ToastUtils2.showToast(R.string.workbench_refresh_error);
                }
                // The refresh gesture ends on error as well as on completion; the results
                // themselves carry nothing.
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

    private void observeLoadMore(WorkBenchViewModel workBenchViewModel) {
        workBenchViewModel.getLoadMoreStatus().observe(this, new ResultObserver<Result<Void>>() {
            @Override
            public void onStart() {
                super.onStart();
                // Scrolls to the last current item as loading starts: 5 floors give position 4,
                // and an empty source gives -1, which is clamped to 0.
                int futurePosition = floorAdapter.getItemCount() - 1;
                futurePosition = futurePosition < 0 ? 0 : futurePosition;
                mainContentListView.smoothScrollToPosition(futurePosition);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Error and completion make the same call; both also run enableRefresh,
                // undoing the setEnableRefresh(false) from disableRefreshAndLoad.
                refreshContainer.finishLoadMore(0, true, true);
                enableRefresh();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Ends load-more with no delay, passing both success and no-more-data as true.
                refreshContainer.finishLoadMore(0, true, true);
                enableRefresh();
            }

            @Override
            public void onResult(Result<Void> result) {

            }
        });
    }

    private void observeLoadingState(WorkBenchViewModel workBenchViewModel) {
        workBenchViewModel.getEmptyStateLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isEmpty) {
                // A true value turns load-more back on; false marks the list as having no more
                // data.
                if (isEmpty) {
                    enableRefreshAndLoad();
                } else {
                    showNoMoreData();
                }
            }
        });
    }

    private void observeReportResult(WorkBenchViewModel workBenchViewModel) {
        workBenchViewModel.getToggleResult().observe(this, new ResultObserver<Result<Boolean>>() {
            @Override
            public void onStart() {
                super.onStart();
                // A full-screen loader covers the page while the toggle runs; both the error path
                // and the result path hide it.
                fullscreenLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils2.showToast("上报失败");
                fullscreenLoading.setVisibility(View.GONE);
            }

            @Override
            public void onResult(Result<Boolean> result) {
                fullscreenLoading.setVisibility(View.GONE);
                // The result's boolean chooses the toast, and only success starts a new refresh.
                Boolean isLoadSuccess = result.getData();
                if (isLoadSuccess) {
                    ToastUtils2.showToast("上报成功");
                    refreshContainer.autoRefresh();
                } else {
                    ToastUtils2.showToast("上报失败");
                }
            }
        });
    }


    @com.hwangjr.rxbus.annotation.Subscribe(tags = {@com.hwangjr.rxbus.annotation.Tag("WORK_BENCH_REPORT_WX_FRIENDS")}, thread = EventThread.MAIN_THREAD)
    public void showReportFriendsPopup(String title) {
        // While the popup is showing, a new title is dropped instead of replacing the current one.
        if (reportPopup.isShowing()) {
            return;
        }
        reportPopup.setTitle(title);
        reportPopup.show();
    }


    /**
     * Refresh and load are turned off before the retry; the load-more onComplete or onError turns
     * refreshing back on.
     */
    @com.hwangjr.rxbus.annotation.Subscribe(tags = {@com.hwangjr.rxbus.annotation.Tag("WORK_BENCH_RETRY_LOAD_LIST")}, thread = EventThread.MAIN_THREAD)
    public void listenListRetryLoad(Boolean retry) {
        //Disable refresh and page load
        disableRefreshAndLoad();
        // After this retry, load-more and auto load-more stay off until the empty-state observer
        // receives true.
        workBenchViewModel.retryLoadMore();
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = {@com.hwangjr.rxbus.annotation.Tag("WORK_BENCH_JUMP_ACTION_HANDLE")}, thread = EventThread.MAIN_THREAD)
    public void listenJumpAction(String jumpActionString) {
        // Empty strings are ignored, and any parse or jump error is caught and logged, so this bus
        // handler never throws.
        if (TextUtils.isEmpty(jumpActionString)) {
            return;
        }
        try {
            Uri jumpAction = Uri.parse(jumpActionString);
            PageTransferManager.jump(getActivity(), jumpAction);
        } catch (Exception e) {
            Logger2.error("listenJumpAction", "error", e);
        }
    }


    @com.hwangjr.rxbus.annotation.Subscribe(tags = {@com.hwangjr.rxbus.annotation.Tag("WORK_BENCH_SHARE_ACTION_HANDLE")}, thread = EventThread.MAIN_THREAD)
    public void listenShareAction(String shareActionString) {
        try {
            // The share string is parsed into a ShareInfoBean. All four listener callbacks are
            // empty, so the share outcome is not acted on, and exceptions are only logged.
            ShareInfoBean shareInfoBean = ShareUtil.parseShareProtocol(shareActionString);
            ShareUtil.shareForNative(getContext(), shareInfoBean, new ShareUtil.ShareListener() {
                @Override
                public void onError(ShareInfoBean bean, String code, String msg, String platformId) {

                }

                @Override
                public void onSuccess(ShareInfoBean bean, String code, String platformId) {

                }

                @Override
                public void onCancel(ShareInfoBean bean, String code, String platformId) {

                }

                @Override
                public void onStart(ShareInfoBean bean, String code, String platformId) {

                }
            });
        } catch (Exception e) {
            Logger2.error("listenShareAction", "error", e);
        }
    }


    private void disableRefreshAndLoad() {
        // All three flags go off together, so neither a pull nor scrolling can start a load while
        // the retry runs.
        refreshContainer.setEnableRefresh(false);
        refreshContainer.setEnableLoadMore(false);
        refreshContainer.setEnableAutoLoadMore(false);
    }

    private void showNoMoreData() {
        // This class never sets the no-more-data flag back to false itself.
        refreshContainer.setNoMoreData(true);
        refreshContainer.setEnableLoadMore(false);
        refreshContainer.setEnableAutoLoadMore(false);
    }

    private void enableRefresh() {
        // Only load-more completion or error calls this; refresh is not turned back on anywhere
        // else.
        refreshContainer.setEnableRefresh(true);
    }

    /**
     * The only place load-more and auto load-more are turned back on after showNoMoreData or
     * disableRefreshAndLoad.
     */
    private void enableRefreshAndLoad() {
        refreshContainer.setEnableLoadMore(true);
        refreshContainer.setEnableAutoLoadMore(true);
    }

}
