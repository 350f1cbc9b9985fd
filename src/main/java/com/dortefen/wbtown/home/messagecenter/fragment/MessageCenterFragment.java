/*
 * Runs the message-center tab. It loads the category list from MessageCenterRepo off the main
 * thread, fills MessageCenterAdapter, and switches between the list, loading, no-data and retry
 * views. Loads start from view creation, each show, pull-to-refresh, a tap on an empty-state view,
 * and unread-count events. All of them go through loadMessageCenter, which lets only one request
 * run at a time. The unread total of the last result is kept so that events reporting the same
 * total are skipped. The bus registration and the running request are released in onDestroyView.
 */
package com.dortefen.wbtown.home.messagecenter.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.rx.DefaultSubscriber;
import com.dortefen.commons.rx.RxUtils2;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.adapterdelegates.SafeLinearLayoutManager;
import com.dortefen.wbtown.components.base.BaseFragment;
import com.dortefen.wbtown.home.message.MsgCenterSubActivity;
import com.dortefen.wbtown.home.message.presenter.event.MessageCountEvent;
import com.dortefen.wbtown.home.messagecenter.adapter.MessageCenterAdapter;
import com.dortefen.wbtown.repo.MessageCenterRepo;
import com.dortefen.wbtown.repo.bean.message.MessageCenterBean;
import com.dortefen.wbtown.repo.bean.message.MessageTypeBean;
import com.dortefen.wmda.autobury.WmdaAgent;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

/**
 * 消息中心Tab：列出各类消息及其未读数，点击打开该类消息列表。每次显示时重新加载；
 * 未读总数变化（MessageCountEvent）时也重新加载。
 */
public class MessageCenterFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "MessageCenterFragment";

    private SwipeRefreshLayout refreshLayout;
    private View loadingView;
    private View noDataView;
    private View retryView;

    private MessageCenterAdapter adapter;
    /**
     * One repo per fragment instance, reused by every view the fragment creates.
     */
    private final MessageCenterRepo repo = new MessageCenterRepo();
    /**
     * The running or last request; loadMessageCenter checks it to avoid starting a second one.
     */
    private Subscription subscription;
    /** The unread total of the list shown, -1 before the first load. */
    private int shownUnReadNum = -1;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_message_center;
    }

    @Override
    protected void initData(Bundle arguments, Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView, as this runs for every new view.
        RxBus.get().register(this);
        setCenterTitle(R.string.home_message_center);
        hideNaviIcon();

        refreshLayout = findViewById(R.id.message_center_refresh);
        loadingView = findViewById(R.id.message_center_loading);
        noDataView = findViewById(R.id.message_center_no_data);
        retryView = findViewById(R.id.message_center_retry);
        RecyclerView recyclerView = findViewById(R.id.message_center_list);

        LinearLayoutManager layoutManager = new SafeLinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MessageCenterAdapter(getContext());
        adapter.setOnTypeClickListener(new MessageCenterAdapter.OnTypeClickListener() {
            @Override
            public void onTypeClick(MessageTypeBean item) {
                openMessageList(item);
            }
        });
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadMessageCenter();
            }
        });
        noDataView.setOnClickListener(this);
        retryView.setOnClickListener(this);

        // Only the loading view is made visible here; the other views keep their layout state
        // until showState runs on the result.
        loadingView.setVisibility(View.VISIBLE);
        loadMessageCenter();
    }

    @Override
    public void onFragmentShow() {
        super.onFragmentShow();
        // If this runs before initData has found the views, loadMessageCenter returns at once
        // because refreshLayout is still null.
        loadMessageCenter();
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void onMessageCount(MessageCountEvent event) {
        // Example: the list showed a total of 3, so an event reporting 3 is ignored and one
        // reporting 5 reloads. Before the first result the total is -1, so an event reporting 0 or
        // more differs. A fragment that isn't visible skips the event and reloads on its next show
        // instead.
        if (event != null && event.getUnReadNum() != shownUnReadNum && isVisible()) {
            loadMessageCenter();
        }
    }

    @Override
    public void onClick(View v) {
        WmdaAgent.onViewClick(v);
        int id = v.getId();
        // Both empty-state views act as a retry, and the loading view replaces them before the new
        // request starts.
        if (id == R.id.message_center_no_data || id == R.id.message_center_retry) {
            showState(loadingView);
            loadMessageCenter();
        }
    }

    /**
     * A request still running is not started again.
     */
    private void loadMessageCenter() {
        // refreshLayout is null until initData runs, so early calls do nothing. A finished or
        // cancelled subscription reads as unsubscribed and lets a new load start.
        if (refreshLayout == null || (subscription != null && !subscription.isUnsubscribed())) {
            return;
        }
        subscription = repo.loadMessageCenter()
                .compose(RxUtils2.<MessageCenterBean>ioToMain())
                .subscribe(new DefaultSubscriber<MessageCenterBean>() {
                    @Override
                    public void onNext(MessageCenterBean bean) {
                        // Stops the pull-to-refresh spinner, which is showing when the load came
                        // from a swipe.
                        refreshLayout.setRefreshing(false);
                        // Kept for onMessageCount to compare incoming totals against.
                        shownUnReadNum = bean.getUnReadNum();
                        adapter.setItems(bean.getList());
                        // An empty list, or a null one that setItems turns into an empty list,
                        // shows the no-data view.
                        showState(adapter.getItemCount() > 0 ? refreshLayout : noDataView);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.e(TAG, "load message center error", e);
                        refreshLayout.setRefreshing(false);
                        // A list already shown stays; only an empty screen offers the retry.
                        showState(adapter.getItemCount() > 0 ? refreshLayout : retryView);
                    }
                });
    }

    /**
     * Shows one of the list, loading, no-data and retry views and hides the others.
     */
    private void showState(View shown) {
        // Views are matched by identity, so passing a view that is none of the four hides all of
        // them.
        refreshLayout.setVisibility(shown == refreshLayout ? View.VISIBLE : View.GONE);
        loadingView.setVisibility(shown == loadingView ? View.VISIBLE : View.GONE);
        noDataView.setVisibility(shown == noDataView ? View.VISIBLE : View.GONE);
        retryView.setVisibility(shown == retryView ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the list of one type; the protocol carries its title and type, e.g.
     * {"title":"系统通知","type":"1"}.
     */
    private void openMessageList(MessageTypeBean item) {
        // Without an attached activity there is no context to build the Intent with, so the tap is
        // dropped.
        if (getActivity() == null) {
            return;
        }
        JSONObject protocol = new JSONObject();
        try {
            protocol.put("title", item.getTitle());
            protocol.put("type", item.getType());
        } catch (JSONException e) {
            Logger2.e(TAG, "build protocol error", e);
        }
        Intent intent = new Intent(getActivity(), MsgCenterSubActivity.class);
        intent.putExtra(PageTransferManager.KEY_PROTOCOL, protocol.toString());
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.get().unregister(this);
        // After unsubscribing, the old request's callbacks no longer touch this view's widgets,
        // and the field is cleared so the finished request isn't kept.
        RxUtils2.unsubscribeIfNotNull(subscription);
        subscription = null;
    }
}
