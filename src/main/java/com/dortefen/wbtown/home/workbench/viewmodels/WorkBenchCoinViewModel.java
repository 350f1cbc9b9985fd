/*
 * Keeps a paged list of coin task items for a composite adapter and publishes screen state through
 * LiveData. Network pages come from WorkbenchRepo through requestCoins: refresh and reloadCoins
 * fetch page 1 and replace the list, while loadMore fetches nextPage with the shareListParam taken
 * from the previous response and appends to the list. The subscriber callbacks raise and clear the
 * refreshing and loadingMore flags that gate new requests, and pass each response to
 * handleCoinsResult. That method updates the paging state, the items and the trailing load-more
 * item. Each successful refresh is also saved per user through the DAO, and loadUserCoins reads
 * that saved copy back through handleCoinsBean.
 */
package com.dortefen.wbtown.home.workbench.viewmodels;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.commons.rx.DefaultSubscriber;
import com.dortefen.commons.rx.RxUtils2;
import com.dortefen.commons.utils.ToastUtils2;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.adapterdelegates.base.ArrayItemList;
import com.dortefen.wbtown.components.adapterdelegates.base.CompositeAdapter;
import com.dortefen.wbtown.repo.UserRepo;
import com.dortefen.wbtown.repo.WorkbenchRepo;
import com.dortefen.wbtown.repo.bean.UserInfoBean;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemBaseBean;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemBean;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemTypeBean;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemloadMoreBean;
import com.dortefen.wbtown.repo.bean.workbench.CoinsBean;
import com.dortefen.wbtown.repo.bean.workbench.FlashTaskBean;
import com.dortefen.wbtown.repo.dao.WorkBenchCoinDAO;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

/**
 * WorkBench coins view model.
 */

public class WorkBenchCoinViewModel extends AndroidViewModel {

    /**
     * Sent as the page size with every request. A page holding exactly this many items that is not
     * marked last gets the load-more item appended, so 20 items with isLastPage false adds it,
     * while 13 items does not.
     */
    public static final int PAGE_SIZE = 20;
    /**
     * Passed through requestCoins to the subscriber, this tag selects which busy flag is touched,
     * how the list is changed and how errors are shown.
     */
    public static final int TYPE_REFRESH = 1;
    public static final int TYPE_LOAD_MORE = 2;

    private WorkbenchRepo coinRepository;
    private UserRepo userRepository;
    private WorkBenchCoinDAO coinStore;

    private Context context;

    /**
     * Set in onStart and cleared on result, error or completion. A running refresh blocks both
     * refresh and loadMore, while a running load more blocks only loadMore.
     */
    private volatile boolean refreshing;
    private volatile boolean loadingMore;
    /**
     * Copied from the most recent response that carried data, and read together with the page size
     * to decide whether the load-more item is appended.
     */
    private volatile boolean lastPage;

    /**
     * Kept so that a newer request can cancel an older one of the same kind, and so that
     * cancelRequests can stop both.
     */
    private Subscription refreshSubscription;
    private Subscription loadMoreSubscription;

    /**
     * Sent with load-more requests only; refresh always sends an empty string. It keeps its old
     * value when a response has no data.
     */
    private String shareListParam;

    /**
     * Its only section is itemList, added in the constructor, so changes made to itemList are what
     * the adapter shows.
     */
    private CompositeAdapter<CoinItemBaseBean> adapter = new CompositeAdapter<>();

    /**
     * add load more item in the tail of the composite items.
     */
    private CoinItemloadMoreBean loadMoreItem = new CoinItemloadMoreBean();

    /**
     * Holds the task items and possibly the shared loadMoreItem instance, which is always removed
     * or replaced before it is appended again, so it appears at most once and only at the end.
     */
    private ArrayItemList<CoinItemBaseBean> itemList = new ArrayItemList<>();

    /**
     * The page index of next page.
     */
    private volatile int nextPage = 1;

    /**
     * The time of the last successful refresh.
     */
    private long lastRefreshTime = 0;

    /**
     * mark the live data of no items tips.
     */
    private MutableLiveData<Pair<String, String>> noItemTipsLiveData = new MutableLiveData<>();

    /**
     * mark the live data of has items.
     */
    private MutableLiveData<Boolean> hasItemsLiveData = new MutableLiveData<>();

    /**
     * mark the live data of empty items.
     */
    private MutableLiveData<Boolean> emptyLiveData = new MutableLiveData<>();

    /**
     * mark the live data of loading.
     */
    private MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();

    /**
     * mark the live data of prompt text.
     */
    private MutableLiveData<String> promptLiveData = new MutableLiveData<>();

    /**
     * Registers itemList as the adapter section once, then builds the repository and DAO from the
     * application context.
     */
    public WorkBenchCoinViewModel(Application context) {
        super(context);
        this.context = context;
        adapter.addSection(itemList);

        coinRepository = new WorkbenchRepo(context);
        userRepository = new UserRepo(this.context);
        coinStore = new WorkBenchCoinDAO(this.context);
    }

    public MutableLiveData<Pair<String, String>> getNoItemTipsLiveData() {
        return noItemTipsLiveData;
    }

    public MutableLiveData<Boolean> getHasItemsLiveData() {
        return hasItemsLiveData;
    }

    public MutableLiveData<Boolean> getEmptyLiveData() {
        return emptyLiveData;
    }

    public MutableLiveData<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }

    public CompositeAdapter<CoinItemBaseBean> getAdapter() {
        return adapter;
    }

    /**
     * load more work bench coins.
     */
    public void loadMore() {
        // No load more runs while a refresh is running. A refresh also cancels any load more, so
        // refresh takes priority.
        if (loadingMore || refreshing) {
            return;
        }

        // cancel previous.
        unsubscribeQuietly(loadMoreSubscription);

        // Before the first response shareListParam is still null, so an empty string is sent
        // instead.
        String param = shareListParam != null ? shareListParam : "";
        // nextPage is not changed here; it only advances after a successful load more, so a failed
        // attempt retries the same page.
        loadMoreSubscription = requestCoins(nextPage, PAGE_SIZE, param, TYPE_LOAD_MORE, false);
    }

    /**
     * refresh work bench coins without showing the loading indicator.
     */
    public void refresh() {
        fetchCoins(false);
    }

    /**
     * Ignored while a refresh is running. Otherwise it cancels any load more and clears its flag,
     * because the refresh will replace the list that the load more would have appended to.
     */
    private void fetchCoins(final boolean withLoadingVisible) {
        if (refreshing) {
            return;
        }

        // cancel previous.
        unsubscribeQuietly(loadMoreSubscription);
        loadingMore = false;
        unsubscribeQuietly(refreshSubscription);
        refreshSubscription = requestCoins(1, PAGE_SIZE, "", TYPE_REFRESH, withLoadingVisible);
    }


    /**
     * Same as refresh, except that the loading LiveData is set to true when the request starts.
     * claimFlashTask calls this after a successful claim.
     */
    public void reloadCoins() {
        fetchCoins(true);
    }

    /**
     * shareListParam here is the parameter, not the field. The returned subscription is stored by
     * the caller so that it can be cancelled later.
     */
    private Subscription requestCoins(final int page, int pageSize, String shareListParam, final int type,
                                      final boolean withLoadingVisible) {
        return coinRepository.getCoins(page, pageSize, shareListParam)
                .compose(RxUtils2.<ApiResult<CoinsBean>>ioToMain())
                .subscribe(new DefaultSubscriber<ApiResult<CoinsBean>>() {

                    @Override
                    public void onNext(ApiResult<CoinsBean> apiResult) {
                        handleResult(apiResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clears the flag for this request type, shows the fixed failure text for
                        // that type and hides the loading indicator.
                        super.onError(e);
                        String msg = "";
                        if (TYPE_REFRESH == type) {
                            refreshing = false;
                            msg = "刷新金币失败，请重试";
                        } else if (TYPE_LOAD_MORE == type) {
                            loadingMore = false;
                            msg = "加载金币失败，请重试";
                        }
                        showError(type, msg);
                        getLoadingLiveData().setValue(false);
                    }

                    // Clears the busy flag before handling the result, so it is already down even
                    // when the response reports a failure code. Such responses go through the
                    // error branch of handleCoinsResult.
                    public void handleResult(ApiResult<CoinsBean> apiResult) {
                        super.onNext(apiResult);
                        if (TYPE_REFRESH == type) {
                            lastRefreshTime = System.currentTimeMillis();
                            refreshing = false;
                        } else if (TYPE_LOAD_MORE == type) {
                            loadingMore = false;
                        }
                        handleCoinsResult(apiResult, type);

                        getLoadingLiveData().setValue(false);
                    }

                    // Clears the flag again; onNext or onError will normally have cleared it
                    // already.
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (TYPE_REFRESH == type) {
                            refreshing = false;
                        } else if (TYPE_LOAD_MORE == type) {
                            loadingMore = false;
                        }
                    }

                    // RxJava calls onStart synchronously inside subscribe, so the busy flag is
                    // already set before requestCoins returns and the next guard check sees it.
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (TYPE_REFRESH == type) {
                            refreshing = true;
                        } else if (TYPE_LOAD_MORE == type) {
                            loadingMore = true;
                        }
                        getLoadingLiveData().setValue(withLoadingVisible);
                    }
                });
    }

    @SuppressWarnings("unchecked")
    private void handleCoinsResult(ApiResult<CoinsBean> apiResult, int type) {
        // A null or unsuccessful response shows the server message, or the fixed text when that
        // message is null. The list, nextPage and paging values are left unchanged.
        if (apiResult == null || !apiResult.isSuccess()) {

            String msg = null;
            if (apiResult != null) {
                msg = apiResult.getMsg();
            }
            if (msg == null) {
                msg = "加载金币失败，请重试";
            }

            showError(type, msg);

            return;
        }

        CoinsBean result = apiResult.getData();

        // Defaults to an empty list, so a missing task list is treated the same as an empty page.
        List<CoinItemBaseBean> newPage = new ArrayList<>();

        if (result != null) {
            if (result.getGoldTaskList() != null) {
                newPage = result.getGoldTaskList();
            }
            // lastPage and shareListParam are updated only when the response carries data.
            lastPage = result.isLastPage();
            shareListParam = result.getShareListParam();

            if (!TextUtils.isEmpty(result.getPrompt())) {
                promptLiveData.setValue(result.getPrompt());
            }
        }

        if (type == TYPE_REFRESH) {

            // Each successful refresh is passed on for storage, so that loadUserCoins can restore
            // it later.
            saveCoins(result);

            // Page 1 has just been loaded, so the next load more asks for page 2.
            nextPage = 2;
            itemList.replaceAll(newPage);
            // An empty refresh publishes the no-item tip pair from the response, or two empty
            // strings when there was no data. A non-empty refresh publishes true on
            // hasItemsLiveData.
            if (newPage.size() <= 0) {
                Pair<String, String> pair;
                if (result != null) {
                    pair = new Pair<>(result.getNoItemTips(), result.getNoItemContentTips());
                } else {
                    pair = new Pair<>("", "");
                }
                noItemTipsLiveData.setValue(pair);
            } else {
                hasItemsLiveData.setValue(true);
            }
        } else {
            // The loader is removed before the append so that it stays last. For example, 20 tasks
            // plus the loader, followed by another full page, gives 40 tasks plus the loader, and
            // nextPage goes from 2 to 3.
            nextPage++;
            itemList.remove(loadMoreItem);
            itemList.addAll(newPage);
        }
        // Applies to both refresh and load more. A short page, or one marked last, leaves the list
        // without the loader.
        if (newPage.size() == PAGE_SIZE && !lastPage) {
            loadMoreItem.setState(1);
            itemList.add(loadMoreItem);
        }
    }

    /**
     * A load-more error puts the loader into state 2 and redraws it in place if it is present. A
     * refresh error shows the empty view only when the list has nothing to show, so earlier items
     * stay visible, and it shows a toast when the message is not empty.
     */
    private void showError(int type, String msg) {
        if (type == TYPE_LOAD_MORE) {
            loadMoreItem.setState(2);
            if (itemList.contains(loadMoreItem)) {
                itemList.update(loadMoreItem);
            }

        } else if (type == TYPE_REFRESH) {
            // show error view when already in empty state.
            if (itemList.getItemCount() <= 0) {
                emptyLiveData.setValue(true);
            }
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils2.showToast(msg);
            }
        }
    }

    /**
     * Applies a stored CoinsBean the way a refresh does: it replaces the list, sets nextPage to 2,
     * publishes the tips or has-items state and appends the loader. It does not save or update the
     * prompt, and a null bean changes nothing.
     */
    private void handleCoinsBean(CoinsBean result) {
        if (result == null) {
            return;
        }

        List<CoinItemBaseBean> newPage = new ArrayList<>();

        if (result.getGoldTaskList() != null) {
            newPage = result.getGoldTaskList();
        }
        lastPage = result.isLastPage();
        shareListParam = result.getShareListParam();

        nextPage = 2;
        itemList.replaceAll(newPage);
        if (newPage.size() <= 0) {
            Pair<String, String> pair;
            if (result != null) {
                pair = new Pair<>(result.getNoItemTips(), result.getNoItemContentTips());
            } else {
                pair = new Pair<>("", "");
            }
            noItemTipsLiveData.setValue(pair);
        } else {
            hasItemsLiveData.setValue(true);
        }
        if (newPage.size() == PAGE_SIZE && !lastPage) {
            loadMoreItem.setState(1);
            itemList.add(loadMoreItem);
        }
    }

    /**
     * store the refreshed coins for the current user.
     */
    private void saveCoins(final CoinsBean coinsBean) {
        // Maps the user info to its id, using 0 when the user info is null, then saves the bean
        // under that id through the DAO. The outcome is passed only to DefaultSubscriber.
        userRepository.getUserInfo().map(new Func1<UserInfoBean, Long>() {
            @Override
            public Long call(UserInfoBean userInfoBean) {
                if (userInfoBean != null) {
                    return userInfoBean.getId();
                }
                return 0l;
            }
        }).flatMap(new Func1<Long, Observable<CoinsBean>>() {
            @Override
            public Observable<CoinsBean> call(Long uid) {
                if (uid != null) {
                    return WorkBenchCoinViewModel.this.coinStore.saveCoinData(uid, coinsBean);
                }
                return Observable.error(new Throwable("uid null"));
            }
        }).compose(RxUtils2.<CoinsBean>ioToMain()).subscribe(new DefaultSubscriber<CoinsBean>() {

            @Override
            public void onNext(CoinsBean result) {
                handleSaved(result);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            public void handleSaved(CoinsBean result) {
                super.onNext(result);
            }
        });
    }

    /**
     * Uses the same id lookup as saveCoins, reads the stored bean for that user and applies it
     * through handleCoinsBean. Errors reach only DefaultSubscriber.onError and leave the list as
     * it was.
     */
    public void loadUserCoins() {
        userRepository.getUserInfo().map(new Func1<UserInfoBean, Long>() {
            @Override
            public Long call(UserInfoBean userInfoBean) {
                if (userInfoBean != null) {
                    return userInfoBean.getId();
                }
                return 0l;
            }
        }).flatMap(new Func1<Long, Observable<CoinsBean>>() {
            @Override
            public Observable<CoinsBean> call(Long uid) {
                if (uid != null) {
                    return WorkBenchCoinViewModel.this.coinStore.getCoinData(uid);
                }
                return Observable.error(new Throwable("uid null"));
            }
        }).compose(RxUtils2.<CoinsBean>ioToMain()).subscribe(new DefaultSubscriber<CoinsBean>() {

            @Override
            public void onNext(CoinsBean result) {
                onCoins(result);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            public void onCoins(CoinsBean result) {
                super.onNext(result);
                handleCoinsBean(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Shows loading when the request starts. A code of 0 with data shows the task message and
     * calls reloadCoins, which shows loading again. Other codes show the server message, a null
     * result shows no_face_msg and a network error shows no_net.
     */
    public void claimFlashTask(String flashTaskId) {
        coinRepository.getFlashTask(flashTaskId)
                .compose(RxUtils2.<ApiResult<FlashTaskBean>>ioToMain())
                .subscribe(new DefaultSubscriber<ApiResult<FlashTaskBean>>() {

                    @Override
                    public void onNext(ApiResult<FlashTaskBean> apiResult) {
                        handleClaimResult(apiResult);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        getLoadingLiveData().setValue(true);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    public void handleClaimResult(ApiResult<FlashTaskBean> result) {
                        super.onNext(result);
                        getLoadingLiveData().setValue(false);

                        if (result == null) {
                            ToastUtils2.showToastRes(R.string.no_face_msg);
                        } else if (result.getCode() == 0 && result.getData() != null) {
                            ToastUtils2.showToast(result.getData().getMessage());
                            reloadCoins();
                        } else {
                            ToastUtils2.showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getLoadingLiveData().setValue(false);
                        ToastUtils2.showToastRes(R.string.no_net);
                    }
                });
    }

    /**
     * Sends the same flash task request as claimFlashTask, but only forwards the result to
     * DefaultSubscriber, without touching any LiveData or the list.
     */
    public void queryFlashTask(String flashTaskId) {
        coinRepository.getFlashTask(flashTaskId)
                .compose(RxUtils2.<ApiResult<FlashTaskBean>>ioToMain())
                .subscribe(new DefaultSubscriber<ApiResult<FlashTaskBean>>() {

                    @Override
                    public void onNext(ApiResult<FlashTaskBean> apiResult) {
                        handleQueryResult(apiResult);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    public void handleQueryResult(ApiResult<FlashTaskBean> result) {
                        super.onNext(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * unsubscribe the subscription if it is still active.
     */
    private void unsubscribeQuietly(Subscription subscription) {
        // Null is accepted because both subscriptions stay null until their first request.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * The flags are cleared here because an unsubscribed subscriber gets no further callbacks that
     * would clear them. Without this, later refresh and loadMore calls would keep returning early.
     */
    public void cancelRequests() {
        unsubscribeQuietly(refreshSubscription);
        unsubscribeQuietly(loadMoreSubscription);
        refreshing = false;
        loadingMore = false;
    }

    private List<CoinItemBaseBean> buildSampleItems() {
        List<CoinItemBaseBean> sampleItems = new ArrayList<>();

        CoinItemBean task01 = new CoinItemBean();
        task01.setTitle("头条奖励1期");
        task01.setDesc("最高可赚2400金币，已赚200金币");
        CoinItemTypeBean item01 = new CoinItemTypeBean();
        item01.setType("profit");
        item01.setData(task01);

        CoinItemBean task02 = new CoinItemBean();
        task02.setTitle("头条运营奖");
        task02.setDesc("最高可赚2400金币，已赚200金币");
        CoinItemTypeBean item02 = new CoinItemTypeBean();
        item02.setType("profit");
        item02.setData(task02);

        CoinItemBean task03 = new CoinItemBean();
        task03.setTitle("世纪家园两室一厅房屋出粗，干净整洁靠谱，有意看一下看一下");
        task03.setDesc("最高可赚2400金币，已赚200金币");
        CoinItemTypeBean item03 = new CoinItemTypeBean();
        item03.setType("profit");
        item03.setData(task03);

        sampleItems.add(item01);
        sampleItems.add(item02);
        sampleItems.add(item03);

        return sampleItems;
    }

    /**
     * The prompt is set only from network responses that carry a non-empty prompt. It is exposed
     * as read-only LiveData, unlike the other getters.
     */
    public LiveData<String> getPromptLiveData() {
        return promptLiveData;
    }

}
