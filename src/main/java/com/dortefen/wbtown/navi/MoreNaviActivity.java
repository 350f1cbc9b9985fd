/*
 * Shows navigation entries in a four-column grid and opens the page for whichever entry is tapped.
 * handleIntent sets the title from the JSON in the "protocol" extra, registers with RxBus,
 * connects the grid to the view model's item source and starts the load. Tapped items arrive as
 * RxBus events carrying an action string, which is parsed as a Uri and passed to
 * PageTransferManager. The loading indicator is hidden only through the view model's extra
 * navigation state, and the RxBus registration is undone in onDestroy.
 */
package com.dortefen.wbtown.navi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.dortefen.commons.log.Logger2;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.adapterdelegates.base.CompositeAdapter;
import com.dortefen.wbtown.components.base.BaseActivity;
import com.dortefen.wbtown.components.livedata.Result;
import com.dortefen.wbtown.components.livedata.ResultObserver;
import com.dortefen.wbtown.navi.adapter.NaviAdapter;
import com.dortefen.wbtown.navi.parser.NaviJumpParser;
import com.dortefen.wbtown.navi.parser.info.NaviJumpInfo;
import com.dortefen.wbtown.navi.viewmodels.MoreNaviViewModel;
import com.dortefen.wbtown.repo.bean.workbench.NavigationBean;

public class MoreNaviActivity extends BaseActivity {
    private static final int SPAN_COUNT = 4;

    @BindView(R.id.nav_listview)
    RecyclerView navListView;

    private MoreNaviViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_navi;
    }

    @Override
    protected void handleIntent(Intent intent, Bundle savedInstanceState) {
        initTitle();
        RxBus.get().register(this);
        viewModel = ViewModelProviders.of(this).get(MoreNaviViewModel.class);
        initView();
        observeViewModel();
        viewModel.loadNavigation();
        showLoading("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Wrapped in try so that a failing unregister is only logged and does not interrupt
            // destruction.
            RxBus.get().unregister(this);
        } catch (Exception e) {
            Logger2.error("MoreNaviActivigy", "unreg rxbus error", e);
        }
    }

    /**
     * Runs on the main thread for each action string posted under ITEM_CLICK_EVENT by a tapped
     * item view holder.
     */
    @Subscribe(tags = @Tag(NaviConstants.ITEM_CLICK_EVENT), thread = EventThread.MAIN_THREAD)
    public void listenNaviSelect(String action) {
        try {
            // A malformed action or a failed jump is logged instead of crashing the screen.
            PageTransferManager.jump(this, Uri.parse(action));
        } catch (Exception e) {
            Logger2.error("listenNaviSelect", "jump error", e);
        }
    }

    private void initTitle() {
        // The parser returns null for a missing or malformed extra, and the title is then left
        // unchanged; for example {"title":"More"} sets the title to More.
        NaviJumpInfo info = NaviJumpParser.parse(getIntent().getStringExtra("protocol"));
        if (info != null) {
            setCenterTitle(info.title);
        }
    }

    private void initView() {
        CompositeAdapter<NavigationBean> dataSource = viewModel.getNavItems();
        NaviAdapter adapter = new NaviAdapter(getApplicationContext());
        adapter.setDataSource(dataSource);
        GridLayoutManager layoutManager = new GridLayoutManager(this, SPAN_COUNT);
        navListView.setLayoutManager(layoutManager);
        navListView.setAdapter(adapter);
    }

    private void observeViewModel() {
        observeLoading(viewModel);
    }

    // Hides the loading indicator once the second navigation load finishes or fails.
    private void observeLoading(MoreNaviViewModel viewModel) {
        viewModel.getExtraNavState().observe(this, new ResultObserver<Result<Void>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                hideLoading();
            }

            @Override
            public void onResult(Result<Void> voidResult) {

            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoading();
            }
        });
    }
}
