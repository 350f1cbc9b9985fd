/*
 * Shows one message sub-list whose title and type come from a JSON protocol string in the
 * launching intent. Pages load through MessageFloorPresenter into a RecyclerView that supports
 * pull-to-refresh and load-more. Results and actions come back as strings posted on RxBus. The
 * type_or_action tag drives the loading, empty, retry and load-more states and routes share or
 * page links. The MSG_NOTICE_CLICK tag carries item click actions. handleIntent registers with
 * RxBus, and onDestroy unregisters and hands shutdown to the presenter.
 */
package com.dortefen.wbtown.home.message;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dortefen.commons.components.share.ShareUtil;
import com.dortefen.commons.components.share.model.ShareInfoBean;
import com.dortefen.commons.log.Logger2;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.adapterdelegates.SafeLinearLayoutManager;
import com.dortefen.wbtown.components.base.BaseActivity;
import com.dortefen.wbtown.home.message.adapter.MessageAdapter;
import com.dortefen.wbtown.home.message.presenter.ViewContract;
import com.dortefen.wbtown.home.message.panel.MessageFloorPresenter;
import com.dortefen.wmda.autobury.WmdaAgent;

import org.json.JSONException;
import org.json.JSONObject;

public class MsgCenterSubActivity extends BaseActivity implements View.OnClickListener, ViewContract {
    private static final String TAG = "MsgCenterSubActivity";

    @BindView(R.id.msg_refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.msg_fullscreen_loading)
    View fullscreenLoading;
    @BindView(R.id.common_loading_text)
    TextView loadingText;
    @BindView(R.id.message_center_no_data)
    View noDataView;
    @BindView(R.id.message_center_retry)
    View retryView;
    @BindView(R.id.list_message_center)
    RecyclerView mRecyclerView;

    private int type;
    private String title;
    private MessageAdapter adapter;
    private MessageFloorPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_center_sub;
    }

    /**
     * Order matters here. readProtocolParams fills title and type before the title is shown and
     * the first refresh is made. initData creates the presenter that setupListView then passes to
     * the adapter.
     */
    @Override
    protected void handleIntent(Intent intent, Bundle savedInstanceState) {
        // Registered before the first request, so events posted in reply to it find this
        // subscriber; onDestroy unregisters.
        com.hwangjr.rxbus.RxBus.get().register(this);
        readProtocolParams();
        setCenterTitle(title);
        loadingText.setText("加载中");

        initData();
        setupListView();
    }

    /**
     * The protocol extra is a JSON object; for example {"title":"Notices","type":2} sets title to
     * Notices and type to 2. A missing key gives an empty title or type 0, because optString and
     * optInt fall back to those values. A parse error is only logged and also leaves type at 0.
     */
    private void readProtocolParams() {
        if (getIntent() != null) {
            String protocolValue = getIntent().getStringExtra("protocol");
            try {
                if (!TextUtils.isEmpty(protocolValue)) {
                    JSONObject object = new JSONObject(protocolValue);
                    title = object.optString("title");
                    type = object.optInt("type");
                }
            } catch (JSONException e) {
                Logger2.error("jdoe", "jsonParams error: " + e);
            }

            // The fallback runs only when an intent exists; an empty or missing title is replaced
            // by a fixed default.
            if (TextUtils.isEmpty(title))
                title = "示例应用";
        }
    }

    /**
     * The full-screen loader is shown before the first refresh, and hideLoading2 hides it when any
     * type_or_action event arrives.
     */
    private void initData() {
        presenter = new MessageFloorPresenter(this, this);
        fullscreenLoading.setVisibility(View.VISIBLE);
        presenter.refresh(type);

        // Tapping either the empty view or the retry view restarts loading through onClick.
        noDataView.setOnClickListener(this);
        retryView.setOnClickListener(this);
    }

    private void setupListView() {
        LinearLayoutManager layoutManager = new SafeLinearLayoutManager(this.getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        adapter = new MessageAdapter(getApplicationContext());
        // The adapter draws rows through the presenter's floor adapter, so the presenter must
        // already exist; initData runs first for this reason.
        adapter.setManager(presenter.getFloorAdapter());
        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh and load-more both pass the type read from the protocol to the
                // presenter.
                if (presenter != null)
                    presenter.refresh(type);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (presenter != null)
                    presenter.loadMore(type);
            }
        });

        // Load-more starts enabled. A type_no_more event turns it off, and type_can_load_more or a
        // retry tap turns it back on.
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void onClick(View v) {
        WmdaAgent.onViewClick(v);
        switch (v.getId()) {
            case R.id.message_center_no_data:
            case R.id.message_center_retry:
                // The empty and retry views restart loading the same way. They show the list area,
                // re-enable load-more that type_no_more may have switched off, show the loader and
                // refresh.
                showContent();
                mRefreshLayout.setEnableLoadMore(true);
                fullscreenLoading.setVisibility(View.VISIBLE);
                presenter.refresh(type);
                break;
            default:
                break;
        }
    }

    /**
     * Handles each string posted with tag type_or_action on the main thread. Fixed keywords switch
     * the list state, and any other non-empty string is treated as a share link or a page URI.
     */
    @com.hwangjr.rxbus.annotation.Subscribe(tags = {@com.hwangjr.rxbus.annotation.Tag("type_or_action")}, thread = EventThread.MAIN_THREAD)
    public void listenTypeOrAction(String actionStr) {
        Logger2.debug("jdoe_RxBus", "listener RxBus");
        // Every event, even an empty string or a share link, hides the loader and ends any running
        // refresh or load-more animation.
        hideLoading2();

        if (TextUtils.isEmpty(actionStr))
            return;

        if (actionStr.startsWith("wbtown://component/share")) {// 分享url处理
            shareFromUrl(actionStr);
        } else if (actionStr.equals("type_can_load_more")) {// 加载状态切换
            mRefreshLayout.setEnableLoadMore(true);
        } else if (actionStr.equals("type_no_more")) {
            mRefreshLayout.setEnableLoadMore(false);
        } else if (actionStr.equals("type_no_data")) {// 页面状态切换
            showNoData();
        } else if (actionStr.equals("type_show_retry")) {
            showRetry();
        } else if (actionStr.equals("type_show_data_ui")) {
            showContent();
        } else {
            // A string matching no keyword is parsed as a URI and passed to PageTransferManager.
            // If that fails, the error is logged and the page stays as it is.
            try {// 其他跳转url处理
                PageTransferManager.jump(this, Uri.parse(actionStr));
            } catch (Exception e) {
                Logger2.error("jdoe_RxBus", "jump listenJumpAction error", e);
            }
        }
    }

    /**
     * Each of the three state methods leaves exactly one of the list, the empty view and the retry
     * view visible.
     */
    private void showContent() {
        mRefreshLayout.setVisibility(View.VISIBLE);
        noDataView.setVisibility(View.GONE);
        retryView.setVisibility(View.GONE);
    }

    private void showNoData() {
        mRefreshLayout.setVisibility(View.GONE);
        noDataView.setVisibility(View.VISIBLE);
        retryView.setVisibility(View.GONE);
    }

    private void showRetry() {
        mRefreshLayout.setVisibility(View.GONE);
        noDataView.setVisibility(View.GONE);
        retryView.setVisibility(View.VISIBLE);
    }

    /**
     * finishRefresh ends at once, while finishLoadMore is given a 300 ms delay.
     */
    private void hideLoading2() {
        fullscreenLoading.setVisibility(View.GONE);
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore(300);
    }

    /**
     * parseShareProtocol turns the link into share info for shareForNative. The listener only logs
     * each stage of the share and changes no UI.
     */
    private void shareFromUrl(String shareAction) {
        Logger2.debug("jdoe", "share action: " + shareAction);

        ShareUtil.shareForNative(MsgCenterSubActivity.this, ShareUtil.parseShareProtocol(shareAction), new ShareUtil.ShareListener() {
            @Override
            public void onStart(ShareInfoBean shareInfo, String s, String s1) {
                Logger2.debug("jdoe_share", "onSuccess: " + shareInfo + " ;\\n platform: " + s + " ;\\n jsCallback: " + s1);
            }

            @Override
            public void onSuccess(ShareInfoBean shareInfo, String s, String s1) {
                Logger2.debug("jdoe_share", "onSuccess: " + shareInfo + " ;\\n platform: " + s + " ;\\n jsCallback: " + s1);
            }

            @Override
            public void onError(ShareInfoBean shareInfo, String s, String s1, String s2) {
                Logger2.debug("jdoe_share", "onSuccess: " + shareInfo + " ;\\n platform: " + s + " ;\\n jsCallback: " + s1 + " ;\\n msg: " + s2);
            }

            @Override
            public void onCancel(ShareInfoBean shareInfo, String s, String s1) {
                Logger2.debug("jdoe_share", "onSuccess: " + shareInfo + " ;\\n platform: " + s + " ;\\n jsCallback: " + s1);
            }
        });
    }

    /**
     * Unregistering from RxBus stops events from reaching the destroyed activity; the presenter's
     * onDestory is then called when the presenter exists.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        com.hwangjr.rxbus.RxBus.get().unregister(this);
        if (presenter != null)
            presenter.onDestory();
    }

    /**
     * Item clicks arrive with tag MSG_NOTICE_CLICK. Unlike type_or_action, they leave the loading
     * state alone, and every non-share string is treated as a jump target.
     */
    @com.hwangjr.rxbus.annotation.Subscribe(tags = {@com.hwangjr.rxbus.annotation.Tag("MSG_NOTICE_CLICK")}, thread = EventThread.MAIN_THREAD)
    public void listenClickAction(String actionStr) {
        if (TextUtils.isEmpty(actionStr))
            return;

        if (actionStr.startsWith("wbtown://component/share")) {// 分享url处理
            shareFromUrl(actionStr);
        } else {
            jumpToPage(actionStr);
        }
    }

    /**
     * Any failure to parse or open the URI is caught and logged, so a bad link in a message does
     * not end the screen with an exception.
     */
    private void jumpToPage(String jumpAction) {
        if (TextUtils.isEmpty(jumpAction))
            return;
        try {// 跳转url处理
            PageTransferManager.jump(this, Uri.parse(jumpAction));
        } catch (Exception e) {
            Logger2.error("listenJumpAction", "error", e);
        }
    }
}
