/*
 * Holds the information tab data and the search jump link, loading them through
 * InformationTabsRepository and reporting each outcome as an RxBus post rather than through
 * observable fields. reloadTabs and searchTabs each subscribe to a repository stream composed with
 * RxUtils2.ioToMain. Both write the shared tabsData field, but only a tab load refreshes jumpUrl.
 * Each search is tagged with a sequence number so a reply to an older search is dropped. The owner
 * calls onDestory to cancel outstanding requests.
 */
package com.dortefen.wbtown.home.information.viewmodel;

import androidx.lifecycle.ViewModel;

import com.hwangjr.rxbus.RxBus;
import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.commons.rx.DefaultSubscriber;
import com.dortefen.commons.rx.RxUtils2;
import com.dortefen.wbtown.home.information.InformationTabsRepository;
import com.dortefen.wbtown.repo.bean.InformationTabsBean;

import java.util.List;

import rx.Subscription;

public class InformationTabsViewModel extends ViewModel {

    private String jumpUrl;//搜索的跳转链接
    private InformationTabsBean tabsData;

    private Subscription tabsSubscription;
    private Subscription searchSubscription;
    // Number of the latest search; only its result is used.
    private int searchCount;

    private InformationTabsRepository repository;

    public InformationTabsViewModel() {
        jumpUrl = "";
        // Starts with an empty bean so tabsData is non-null before any reply arrives.
        tabsData = new InformationTabsBean();
        repository = new InformationTabsRepository();
    }

    /**
     * A tab load still in flight is cancelled before the new one starts, so only the newest tab
     * request can post results.
     */
    public void reloadTabs() {
        unsubscribeQuietly(tabsSubscription);
        tabsSubscription = requestTabs();
    }

    public void searchTabs(String searchKey) {
        // The earlier request is not cancelled: it clears that tab's count on the server
        // (/info/tab/clearnum). Only its result is dropped, in requestSearch.
        searchSubscription = requestSearch(searchKey, ++searchCount);
    }

    /**
     * Posts TypeActionInformation_post_data with the bean when the tab list has items, and
     * TypeActionInformation_no_data when the data or its list is missing or empty. It also posts
     * request_error or request_finish under the type_or_action tag when the stream fails or
     * completes.
     */
    private Subscription requestTabs() {
        return repository.fetchTabs()
                .compose(RxUtils2.ioToMain())
                .subscribe(new DefaultSubscriber() {
                    @Override
                    public void onNext(Object data) {
                        // The subscriber receives untyped items, so each one is cast here; an item
                        // that is not an ApiResult throws ClassCastException.
                        ApiResult<InformationTabsBean> result = (ApiResult<InformationTabsBean>) data;
                        handleResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        RxBus.get().post("TypeActionInformation_type_or_action", "TypeActionInformation_request_error");
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        RxBus.get().post("TypeActionInformation_type_or_action", "TypeActionInformation_request_finish");
                    }


                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    public void handleResult(ApiResult<InformationTabsBean> result) {
                        super.onNext(result);
                        // A null result posts nothing, so listeners then get only the finish
                        // action, and only if the stream completes.
                        if (result != null) {
                            tabsData = result.getData();
                            if (tabsData != null) {
                                // jumpUrl changes only on a tab load; search replies leave it as
                                // it was.
                                jumpUrl = tabsData.getSearchData().getJumpUrl();
                                List<InformationTabsBean.TabDataBean> list = tabsData.getTabData();
                                // Example: a bean with three tabs is posted as data; a bean whose
                                // tab list is null or empty posts no_data instead.
                                if (null != list && list.size() > 0) {
                                    RxBus.get().post("TypeActionInformation_post_data", tabsData);
                                } else {
                                    RxBus.get().post("TypeActionInformation_type_or_action", "TypeActionInformation_no_data");
                                }
                            } else {
                                RxBus.get().post("TypeActionInformation_type_or_action", "TypeActionInformation_no_data");
                            }
                        }
                    }
                });
    }

    /**
     * searchId is the sequence number taken when this search began. Unlike tab loads, a search
     * posts no error or finish action.
     */
    private Subscription requestSearch(String searchKey, final int searchId) {
        return repository.fetchTabsByKey(searchKey)
                .compose(RxUtils2.ioToMain())
                .subscribe(new DefaultSubscriber() {
                    @Override
                    public void onNext(Object data) {
                        ApiResult<InformationTabsBean> result = (ApiResult<InformationTabsBean>) data;
                        handleResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }


                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    public void handleResult(ApiResult<InformationTabsBean> result) {
                        super.onNext(result);
                        // Example: searches 1 and 2 are started, and the reply to 1 arrives after
                        // search 2 was issued. searchCount is then 2, so reply 1 returns here and
                        // leaves tabsData untouched.
                        if (searchId != searchCount) {
                            return;
                        }
                        if (result != null) {
                            tabsData = result.getData();
                            // Unlike a tab load, a search posts the bean even when its tab list is
                            // empty. It posts nothing when the data is null.
                            if (tabsData != null) {
                                RxBus.get().post("TypeActionInformation_post_data", tabsData);
                            }
                        }
                    }
                });
    }

    /**
     * Empty until a tab load with data has set it.
     */
    public String getSearchJump() {
        return jumpUrl;
    }

    /**
     * Skips a null subscription, which means no request has started yet. It also skips one that
     * has already finished or been cancelled.
     */
    private void unsubscribeQuietly(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
    }

    /**
     * Cancelling both subscriptions stops later replies from writing fields or posting on RxBus
     * after the owner is gone.
     */
    public void onDestory() {
        unsubscribeQuietly(tabsSubscription);
        unsubscribeQuietly(searchSubscription);
    }
}
