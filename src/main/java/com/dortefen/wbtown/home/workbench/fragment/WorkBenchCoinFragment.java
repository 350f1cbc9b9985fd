/*
 * Shows the workbench coin list and switches between four states: a loading spinner, a "no data"
 * tip, a retry button and the list itself. The view model comes from the parent fragment, and
 * initData starts the first load. LiveData observers then pick which overlay views are visible:
 * the no-item tips show the no-data view, any has-items emission hides every overlay, and any
 * empty emission shows retry. RxBus events posted elsewhere drive reload, pull-down refresh,
 * load-more, item clicks, task claiming and share-success queries. The fragment registers with the
 * bus in initData and unregisters in onDestroy, so events reach it only between those two calls.
 */
package com.dortefen.wbtown.home.workbench.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.dortefen.commons.components.share.ShareUtil;
import com.dortefen.commons.components.share.model.ShareInfoBean;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.views.RotateLoadingView;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.adapterdelegates.SafeLinearLayoutManager;
import com.dortefen.wbtown.components.base.BaseFragment;
import com.dortefen.wbtown.components.views.LoadingDialog;
import com.dortefen.wbtown.home.workbench.adapter.CoinAdapter;
import com.dortefen.wbtown.home.workbench.viewmodels.WorkBenchCoinViewModel;
import com.dortefen.wmda.autobury.WmdaAgent;

public class WorkBenchCoinFragment extends BaseFragment {

    /**
     * The four view fields below are assigned by WorkBenchCoinFragment_ViewBinding from these ids
     * and set back to null by its unbind.
     */
    @BindView(R.id.workbench_coin_recyclerview)
    public RecyclerView mTaskRecyclerView;
    @BindView(R.id.workbench_coin_no_data)
    View noDataView;
    @BindView(R.id.workbench_coin_retry)
    View retryView;

    @BindView(R.id.rotate_view)
    RotateLoadingView mLoadingView;

    /**
     * Scoped to the parent fragment, so every child of the same parent that asks for
     * WorkBenchCoinViewModel gets this same instance.
     */
    private WorkBenchCoinViewModel viewModel;
    private CoinAdapter listAdapter;
    /**
     * Created lazily by toggleLoadingDialog on the first loading emission and reused after that;
     * onDestroy dismisses it.
     */
    private LoadingDialog mLoadingDialog;
    private Context context;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_workbench_coin;
    }

    @Override
    protected void initData(Bundle savedInstanceState, Bundle persistentState) {
        context = getContext();
        // ViewModelProviders.of(getParentFragment()) ties the model's lifetime to the parent, not
        // to this fragment.
        viewModel = ViewModelProviders.of(getParentFragment()).get(WorkBenchCoinViewModel.class);
        //注册总线
        RxBus.get().register(this);
        // Order matters here: the spinner is shown, then the observers and the adapter are in
        // place before loadUserCoins starts, so its first results have views and a list source
        // ready.
        setLoadingVisible(true);
        setupObservers();
        bindRetryListener();
        viewModel.loadUserCoins();
    }

    private void bindRetryListener() {
        // The RecyclerView is set up here rather than in initData, so this must run before
        // loadUserCoins fills the view model's list source.
        setupRecyclerView();
        retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WmdaAgent.onViewClick(v);
                // Retry shows the inline spinner and hides the retry view straight away; only a
                // later empty emission shows it again.
                setLoadingVisible(true);
                if (viewModel != null) {
                    viewModel.refresh();
                }
                setRetryVisible(false);
            }
        });
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new SafeLinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mTaskRecyclerView.setLayoutManager(layoutManager);
        listAdapter = new CoinAdapter(getContext());
        // The adapter reads the view model's own source, so list contents change through the view
        // model and not through this fragment.
        listAdapter.setSource(viewModel.getAdapter());
        mTaskRecyclerView.setAdapter(listAdapter);
    }

    private void setupObservers() {
        //无数据提示监听
        observeNoCoinText();
        //有无数据监听
        observeNoData();
        //重试状态监听
        observeRetry();
        observeLoading();
    }


    private void observeLoading() {
        // Drives the modal LoadingDialog, which is separate from the inline RotateLoadingView that
        // setLoadingVisible controls.
        viewModel.getLoadingLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean loading) {
                toggleLoadingDialog(loading);
            }
        });
    }

    /**
     * The same dialog is reused: true shows it, false dismisses it.
     */
    private void toggleLoadingDialog(Boolean loading) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getContext());
        }
        if (loading) {
            mLoadingDialog.show();
        } else {
            mLoadingDialog.dismiss();
        }
    }

    private void observeNoCoinText() {
        // The Pair's first value is the tip title and its second the tip body; TextUtils.isEmpty
        // also treats null as empty, so ("No coins", null) sets the title to "No coins" and the
        // body to "".
        viewModel.getNoItemTipsLiveData().observe(this, new Observer<Pair<String, String>>() {
            @Override
            public void onChanged(@Nullable Pair<String, String> tips) {
                //总列表状态
                setNoDataVisible(true);
                // These two tip TextViews are looked up on each emission through findViewById
                // instead of being bound fields.
                TextView noCoinTextView = (TextView) findViewById(R.id.home_no_coin_text);
                noCoinTextView.setText(TextUtils.isEmpty(tips.first) ? "" : tips.first);
                TextView noCoinContentTextView = (TextView) findViewById(R.id.home_no_coin_content_text);
                noCoinContentTextView.setText(TextUtils.isEmpty(tips.second) ? "" : tips.second);

                setLoadingVisible(false);
                setRetryVisible(false);
            }
        });
    }

    private void observeNoData() {
        // The Boolean value is ignored: any emission hides the no-data, loading and retry views
        // and leaves the list visible.
        viewModel.getHasItemsLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean hasItems) {
                //总列表状态
                setNoDataVisible(false);
                setLoadingVisible(false);
                setRetryVisible(false);
            }
        });
    }

    private void observeRetry() {
        // The isEmpty value is ignored: any emission hides the no-data and loading views and shows
        // the retry button.
        viewModel.getEmptyLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isEmpty) {
                setNoDataVisible(false);
                setLoadingVisible(false);
                setRetryVisible(true);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistering stops bus events from calling into this fragment after it is destroyed;
        // requests in flight are then cancelled so their results are not delivered.
        RxBus.get().unregister(this);
        if (viewModel != null) {
            viewModel.cancelRequests();
        }
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * WorkbenchTabsController posts this tag with an empty string whenever the coin tab is
     * selected; the string itself is not read.
     */
    @Subscribe(tags = @Tag("WORK_BENCH_RETRY_COIN_NEED_LOAD_LIST"), thread = EventThread.MAIN_THREAD)
    public void listenGetCoinListAction(String string) {
        if (viewModel != null) {
            viewModel.reloadCoins();
        }
    }

    @Subscribe(tags = @Tag("WORK_BENCH_COIN_REFRESH_WITH_PULL_DOWN"), thread = EventThread.MAIN_THREAD)
    public void listenRefreshWithPullDownAction(Boolean refresh) {
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    @Subscribe(tags = @Tag("WORK_BENCH_RETRY_COIN_ITEM_CLICK"), thread = EventThread.MAIN_THREAD)
    public void listenClickAction(String action) {
        if (TextUtils.isEmpty(action)) {
            return;
        }

        if (action.startsWith("wbtown://component/share")) {
            handleShare(action);
        } else {
            handleJump(action);
        }
    }

    @Subscribe(tags = @Tag("WORK_BENCH_COIN_ITEM_GRAB_TASK_CLICK"), thread = EventThread.MAIN_THREAD)
    public void listenGrabTaskClickAction(String action) {
        if (TextUtils.isEmpty(action)) {
            return;
        }
        // The action string goes as-is to the view model as the task to claim.
        viewModel.claimFlashTask(action);
    }

    @Subscribe(tags = @Tag("WORK_BENCH_COIN_SHARE_SUCCESS_CLICK"), thread = EventThread.MAIN_THREAD)
    public void listenShareSucessTaskClickAction(String action) {
        if (TextUtils.isEmpty(action)) {
            return;
        }
        // After a share succeeds, the action string is passed on so the view model can query that
        // task.
        viewModel.queryFlashTask(action);
    }

    @Subscribe(tags = @Tag("WORK_BENCH_COIN_LOAD_MORE"), thread = EventThread.MAIN_THREAD)
    public void listenLoadMoreAction(Boolean isLoadMore) {
        if (viewModel != null) {
            viewModel.loadMore();
        }
    }

    /**
     * Uri.parse and the page jump run inside try/catch, so a bad URL is logged under
     * "listenJumpAction" and never propagates to the bus.
     */
    private void handleJump(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            Uri uri = Uri.parse(url);
            PageTransferManager.jump(getActivity(), uri);
        } catch (Exception e) {
            Logger2.error("listenJumpAction", "error", e);
        }
    }

    /**
     * All four share callbacks are empty, so the share's outcome is ignored here. A parse or share
     * exception is logged under "listenShareAction".
     */
    private void handleShare(String url) {
        try {
            ShareInfoBean shareInfoBean = ShareUtil.parseShareProtocol(url);
            ShareUtil.shareForNative(getContext(), shareInfoBean, new ShareUtil.ShareListener() {
                @Override
                public void onSuccess(ShareInfoBean shareInfoBean, String shareType, String msg) {
                }

                @Override
                public void onStart(ShareInfoBean shareInfoBean, String shareType, String msg) {
                }

                @Override
                public void onCancel(ShareInfoBean shareInfoBean, String shareType, String msg) {
                }

                @Override
                public void onError(ShareInfoBean shareInfoBean, String shareType, String code, String msg) {
                }
            });
        } catch (Exception e) {
            Logger2.error("listenShareAction", "error", e);
        }
    }

    /**
     * Visibility and animation change together, so the spinner never animates while hidden.
     */
    private void setLoadingVisible(boolean visible) {
        if (visible) {
            mLoadingView.setVisibility(View.VISIBLE);
            mLoadingView.startAnimation();
        } else {
            mLoadingView.setVisibility(View.GONE);
            mLoadingView.stopAnimation();
        }
    }

    private void setRetryVisible(boolean tag) {
        if (tag) {
            retryView.setVisibility(View.VISIBLE);
        } else {
            retryView.setVisibility(View.GONE);
        }
    }

    private void setNoDataVisible(boolean noDataVisible) {
        if (noDataVisible) {
            noDataView.setVisibility(View.VISIBLE);
        } else {
            noDataView.setVisibility(View.GONE);
        }
    }
}
