/*
 * Shows a grid of publish categories and a card built from PublicCardBean results, with data from
 * PublishCategoryViewModel. initData sets things up in order: RxBus registration, view model,
 * restored fromPublish flag, toolbar, list and observers, then the first category fetch. Category
 * clicks arrive as RxBus events and open the bean's jump action, while card results are tracked
 * and passed to the adapter. When releaseSucceeded is set by the card's action callback, the next
 * onResume shows the card already loaded as type 2 instead of fetching it again.
 */
package com.dortefen.wbtown.home.category;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.dortefen.commons.components.ShareReporter;
import com.dortefen.commons.components.share.ShareUtil;
import com.dortefen.commons.components.share.model.ShareInfoBean;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.views.WBTownLoadingView;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.components.adapterdelegates.base.CompositeAdapter;
import com.dortefen.wbtown.components.base.BaseFragment;
import com.dortefen.wbtown.components.livedata.Result;
import com.dortefen.wbtown.components.livedata.ResultObserver;
import com.dortefen.wbtown.home.category.adapter.PublicCategoryAdapter;
import com.dortefen.wbtown.home.category.vh.CardBaseViewHolder;
import com.dortefen.wbtown.home.category.viewmodel.PublishCategoryViewModel;
import com.dortefen.wbtown.repo.bean.category.PublicCardBean;
import com.dortefen.wbtown.repo.bean.category.PublicCategoryBean;
import com.dortefen.wbtown.repo.bean.category.PublishCategoryInfoBean;

import java.util.HashMap;

public class PublishCategoryFragment extends BaseFragment implements CardBaseViewHolder.CardActionListener {
    private static final String TAG = "PublishCategoryFragment";
    private static final int SPAN_COUNT = 4;
    private static final int IMPORT_CARD_TYPE = 1;
    /**
     * Bundle key that carries fromPublish across recreation, because markFromPublish runs only
     * when the activity first adds the fragment.
     */
    private static final String KEY_FROM_PUBLISH = "from_publish";
    @BindView(R.id.public_category_list) RecyclerView publicCategoryListView;
    @BindView(R.id.loading_view) WBTownLoadingView loadingView;

    private Context context;
    private PublicCategoryAdapter categoryAdapter;
    private PublishCategoryViewModel viewModel;
    private boolean fromPublish;
    /**
     * Set by onActionClick and cleared by the next onResume; while it is set, onHiddenChanged does
     * not refetch the card.
     */
    private boolean releaseSucceeded;
    //当前公开数据的卡片
    private PublicCardBean currentCard;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_category;
    }

    @Override
    protected void initData(Bundle bundle, Bundle savedInstanceState) {
        context = getContext();
        // Must happen before events can reach listenCategorySelect; onDestroy undoes it.
        RxBus.get().register(this);
        viewModel = ViewModelProviders.of(this).get(PublishCategoryViewModel.class);
        if (savedInstanceState != null) {
            // The current value is the default, so a bundle without the key keeps whatever
            // markFromPublish set.
            fromPublish = savedInstanceState.getBoolean(KEY_FROM_PUBLISH, fromPublish);
        }
        setupToolbar();
        setupCategoryList();
        bindViewModel();
        viewModel.fetchCategoryInfo();
    }



    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_FROM_PUBLISH, fromPublish);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Any exception from unregistering is only logged, so onDestroy always completes.
            RxBus.get().unregister(this);
        } catch (Exception e) {
            Logger2.error(TAG, "unregister rxbus error", e);
        }
    }

    @Override
    public void onRightTextClick() {
        super.onRightTextClick();
        // Shares through the share action of the loaded category info; before that info exists,
        // the missing info is reported with code 1003 instead.
        PublishCategoryInfoBean currentPublicCategoryInfo = viewModel.getCategoryInfo();
        if (currentPublicCategoryInfo != null) {
            ShareInfoBean shareInfoBean = ShareUtil.parseShareProtocol(currentPublicCategoryInfo.getShareAction());
            ShareUtil.shareForNative(context, shareInfoBean, null);
        } else {
            ShareReporter.reportShare(context, "", "PublishCategoryFragment onRightTextClick currentPublicCategoryInfo is null", 1003);
        }
    }


    /**
     * Runs on the main thread for each event posted with CATEGORY_CLICK_EVENT; a failed jump is
     * logged and does not propagate.
     */
    @Subscribe(
        tags = {
            @Tag(PublishCategoryEvents.CATEGORY_CLICK_EVENT)
        },
        thread = EventThread.MAIN_THREAD
    )
    public void listenCategorySelect(PublicCategoryBean bean) {
        try {
            PageTransferManager.jump(getActivity(), bean.getJumpAction());
        } catch (Exception e) {
            Logger2.error("listenCategorySelect", "jump error", e);
        }
    }

    public void markFromPublish() {
        fromPublish = true;
    }

    private void setupToolbar() {
        if (mToolbar != null) {
            setCenterTitle(R.string.fragment_public_category_title);
            mToolbar.setRightText(getString(R.string.fragment_public_category_collect_infos));
            // The left icon stays only when the fragment was opened from the publish flow.
            if (!fromPublish) {
                mToolbar.hideLeftIcon();
            }
        }
    }

    private void setupCategoryList() {
        categoryAdapter = new PublicCategoryAdapter(context, this);
        GridLayoutManager glm = new GridLayoutManager(context, SPAN_COUNT);
        // With 4 columns, items of view type 0 take one column each (four per row), and every
        // other type spans the whole row.
        glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int pos) {
                if (categoryAdapter.getItemViewType(pos) == 0) {
                    return 1;
                }
                return SPAN_COUNT;
            }
        });
        // The adapter reads its items from the view model's data source, so the list contents are
        // held by the view model.
        CompositeAdapter<PublicCategoryBean> dataSource = viewModel.getCategoryAdapter();
        categoryAdapter.setDataSource(dataSource);
        publicCategoryListView.setLayoutManager(glm);
        publicCategoryListView.setAdapter(categoryAdapter);
    }

    private void showLoading() {
        loadingView.setLoadingText(getString(R.string.category_loading_text));
        loadingView.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    private void bindViewModel() {
        observeCategoryInfo(viewModel);
        observeCardData(viewModel);
    }

    private void observeCategoryInfo(final PublishCategoryViewModel viewModel) {
        viewModel.getCategoryInfoData().observe(this, new ResultObserver<Result<PublishCategoryInfoBean>>() {
            @Override
            public void onStart() {
                super.onStart();
                // The loading view is shown from the start of the category request until it
                // completes.
                showLoading();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoading();
            }

            @Override
            public void onResult(Result<PublishCategoryInfoBean> result) {

            }
        });
    }

    private void observeCardData(final PublishCategoryViewModel viewModel) {
        viewModel.getPublicCardData().observe(this, new ResultObserver<Result<PublicCardBean>>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onResult(Result<PublicCardBean> result) {
                // A missing result or missing data leaves the current card and tracking unchanged.
                if (result == null || result.getData() == null) {
                    return;
                }
                PublicCardBean card = result.getData();
                //发布完成埋点
                HashMap<String,String> map = new HashMap<>();
                map.put("show","release_completed_click");
                map.put("infoid",card.infoid);
                WmdaTracker.trackEvent(30045L,map);
                // Kept so that onResume and onActionClick can reuse this card.
                currentCard = card;
                // An import card gets type 1 and any other card type, including null, gets 3; type
                // 2 is set only in onResume after a release succeeded.
                int cardType = "importInfosCard".equals(card.cardType) ? 1 : 3;
                categoryAdapter.setCard(card, cardType);
            }
        });
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, the card is refetched, unless a release success
        // is waiting for onResume to show it.
        if (!hidden) {
            if (releaseSucceeded) {
                return;
            }
            viewModel.fetchPublicCard();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (releaseSucceeded) {
            //使用已经请求到的接口数据，设置发布成功的卡片
            categoryAdapter.setCard(currentCard, 2);
            // Cleared after use, so only one resume shows the success card and later resumes
            // refetch.
            releaseSucceeded = false;
        } else {
            viewModel.fetchPublicCard();
        }
    }

    /**
     * 发布成功全局埋点
     */
    @Override
    public void onActionClick() {
        // Only records the success; the switch to card type 2 happens on the next onResume.
        releaseSucceeded = true;
        //发布成功展示埋点
        HashMap<String,String> map = new HashMap<>();
        map.put("show","release_success_show");
        // infoid is sent as an empty string when no card has loaded yet.
        map.put("infoid",currentCard != null ? currentCard.infoid:"");
        WmdaTracker.trackEvent(30047L,map);
    }
}
