/*
 * Shows the growth record list screen. It takes a title from the launching intent, gets a
 * GrowthRecordViewModel and observes its records and uiState LiveData. It fills a RecyclerView
 * whose adapter reads the ViewModel's recordList directly. Records load once at setup and again
 * when the no-data or retry view is clicked. The uiState observer switches between the full-screen
 * loader, the retry view, the no-data view and the list, while the records observer only refreshes
 * the adapter and reveals the list.
 */
package com.dortefen.wbtown.home.growthrecord;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dortefen.commons.log.Logger2;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.components.adapterdelegates.SafeLinearLayoutManager;
import com.dortefen.wbtown.components.base.BaseActivity;
import com.dortefen.wbtown.components.sugaradapter.SugarAdapter;
import com.dortefen.wbtown.home.message.presenter.ViewContract;
import com.dortefen.wbtown.repo.bean.growthrecord.GrowthRecordBean;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GrowthRecordActivity extends BaseActivity implements View.OnClickListener, ViewContract {
    private GrowthRecordViewModel viewModel;
    @BindView(R.id.msg_fullscreen_loading)
    View fullscreenLoading;
    @BindView(R.id.common_loading_text)
    TextView loadingText;
    @BindView(R.id.msg_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.list_message_center)
    RecyclerView mRecyclerView;
    @BindView(R.id.message_center_no_data)
    View noDataView;
    @BindView(R.id.message_center_retry)
    View retryView;
    /**
     * Built over viewModel.recordList, so notifyDataSetChanged is enough to show whatever the
     * ViewModel copied into that list.
     */
    private RecyclerView.Adapter adapter;
    /**
     * Set by parseTitleFromIntent, which falls back to a fixed default when the intent carries no
     * usable title.
     */
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_growth_record;
    }

    @Override
    protected void handleIntent(Intent intent, Bundle savedInstanceState) {
        parseTitleFromIntent();
        setCenterTitle(title);
        loadingText.setText("加载中");
        // Scoped to this activity, so the ViewModel and its recordList survive configuration
        // changes.
        viewModel = ViewModelProviders.of(this).get(GrowthRecordViewModel.class);
        initData();
        setupRecyclerView();
        // Must follow setupRecyclerView, because the records observer calls
        // adapter.notifyDataSetChanged and needs the adapter already built.
        viewModel.loadRecords();
        HashMap<String, String> params = new HashMap<>();
        params.put("show", "record");
        // Sends an analytics event with the parameter show=record each time the screen is set up.
        WmdaTracker.trackEvent(38002L, params);
    }

    private void parseTitleFromIntent() {
        if (getIntent() != null) {
            // The protocol extra is a JSON string and only its title field is read. For example,
            // {"title":"My records"} gives the title "My records", while a missing field makes
            // optString return "" and the default below applies.
            String jsonParams = getIntent().getStringExtra("protocol");
            try {
                if (!TextUtils.isEmpty(jsonParams)) {
                    title = new JSONObject(jsonParams).optString("title");
                }
            } catch (JSONException e) {
                // Malformed JSON is only logged, so title stays unset and the default below
                // applies.
                Logger2.error("lynet", "jsonParams error: " + e);
            }
            if (TextUtils.isEmpty(title)) {
                title = "成长记录";
            }
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        viewModel.records.observe(this, new Observer<List<GrowthRecordBean>>() {
            @Override
            public void onChanged(@Nullable List<GrowthRecordBean> records) {
                // The emitted list itself is not used, because the adapter already reads
                // recordList, which the ViewModel filled before posting this value.
                adapter.notifyDataSetChanged();
                // Makes the list visible again after an earlier error or empty state hid it.
                showContent();
            }
        });
        viewModel.uiState.observe(this, new Observer<GrowthRecordViewModel.ViewState>() {
            @Override
            public void onChanged(@Nullable GrowthRecordViewModel.ViewState state) {
                // Each ViewState carries exactly one flag, so exactly one of loading, error,
                // content and empty is true per update. When their flag is false, the error and
                // empty helpers only hide their own view and leave list visibility to showContent.
                if (state.isLoading()) {
                    fullscreenLoading.setVisibility(View.VISIBLE);
                } else {
                    fullscreenLoading.setVisibility(View.GONE);
                }

                showErrorState(state.isError());

                if (state.isContent()) {
                    // CONTENT is posted right after records has already called showContent, so
                    // here it only stops the loader and the refresh animations.
                    finishRefreshing();
                }
                showEmptyState(state.isEmpty());
            }
        });

        // Both views reload the records through onClick.
        noDataView.setOnClickListener(this);
        retryView.setOnClickListener(this);
    }

    private void setupRecyclerView() {
        LinearLayoutManager manager = new SafeLinearLayoutManager(getApplicationContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        try {
            // Divider setup is wrapped in a try block, so a failure to load the drawable leaves
            // the list without dividers and the rest of setup still runs.
            androidx.recyclerview.widget.DividerItemDecoration mItemDecoration = new androidx.recyclerview.widget.DividerItemDecoration(this, manager.getOrientation());
            mItemDecoration.setDrawable(getResources().getDrawable(R.drawable.ns_record_divider));
            mRecyclerView.addItemDecoration(mItemDecoration);
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter = SugarAdapter.Builder
                .of(viewModel.recordList)
                .addHolder(GrowthRecordHolder.class)
                .build();
        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
        // Pull-to-refresh and load-more are switched off, so the listeners above do not fire and
        // reloads come only from onClick.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
    }

    private void showContent() {
        mRefreshLayout.setVisibility(View.VISIBLE);
        noDataView.setVisibility(View.GONE);
        retryView.setVisibility(View.GONE);
    }

    private void showEmptyState(boolean isEmpty) {
        if (isEmpty) {
            mRefreshLayout.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
            retryView.setVisibility(View.GONE);
        } else {
            noDataView.setVisibility(View.GONE);
        }
    }

    private void showErrorState(boolean isError) {
        if (isError) {
            mRefreshLayout.setVisibility(View.GONE);
            noDataView.setVisibility(View.GONE);
            retryView.setVisibility(View.VISIBLE);
        } else {
            retryView.setVisibility(View.GONE);
        }
    }

    private void finishRefreshing() {
        fullscreenLoading.setVisibility(View.GONE);
        mRefreshLayout.finishRefresh();
        // Ends any load-more state after a 300 ms delay.
        mRefreshLayout.finishLoadMore(300);
    }

    @Override
    public void onClick(View v) {
        // Reports every click to the analytics agent before the view is dispatched.
        WmdaAgent.onViewClick(v);
        /**
         * 界面中所有 View 的点击事件
         */
        switch (v.getId()) {
            // The no-data and retry views both rerun loadRecords, which shows the loader again and
            // replaces recordList on success.
            case R.id.message_center_no_data:
            case R.id.message_center_retry:
                // 重新拉取数据
                viewModel.loadRecords();
                break;
            default:
                break;
        }
    }
}
