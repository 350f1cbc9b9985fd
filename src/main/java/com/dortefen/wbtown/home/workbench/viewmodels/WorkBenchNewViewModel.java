/*
 * Loads the workbench home data and runs single item actions, publishing every result through
 * LiveData for the screen to observe. refreshHome fetches the current user, maps it to its id and
 * asks the home repository for that user's data. Each result goes out through postHomeInfo, the
 * same path loadCachedHome uses for stored data. Each item action makes one repository call, and
 * most report loading, data and error through their own ResultLiveData. The isLoadingHome flag is
 * shared by refreshHome and cancelSubscriptions: while it is set, refreshHome returns at once, and
 * it is cleared by the refresh subscriber's callbacks or by cancelSubscriptions.
 */
package com.dortefen.wbtown.home.workbench.viewmodels;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dortefen.commons.rx.DefaultSubscriber;
import com.dortefen.commons.rx.RxUtils2;
import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.wbtown.components.adapterdelegates.base.ArrayItemList;
import com.dortefen.wbtown.components.adapterdelegates.base.CompositeAdapter;
import com.dortefen.wbtown.components.livedata.ResultLiveData;
import com.dortefen.wbtown.home.workbench.header.WorkbenchHeaderHolder;
import com.dortefen.wbtown.home.workbench.model.LoadFailedFloor;
import com.dortefen.wbtown.repo.UserDataRepo;
import com.dortefen.wbtown.repo.UserRepo;
import com.dortefen.wbtown.repo.WorkBenchRepository;
import com.dortefen.wbtown.repo.WorkbenchRepo2;
import com.dortefen.wbtown.repo.bean.UserInfoBean;
import com.dortefen.wbtown.repo.bean.home.HomeInfoBean;
import com.dortefen.wbtown.repo.bean.workbench.ItemChangeBean;
import com.dortefen.wbtown.repo.bean.workbench.ItemShareBean;
import com.dortefen.wbtown.repo.bean.workbench.MarketTipsBean;
import com.dortefen.wbtown.repo.bean.workbench.WorkbenchUpGradeDataBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.ItemFloorShare;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

public class WorkBenchNewViewModel extends AndroidViewModel {

    public static final int TYPE_REFRESH = 1;
    public static final int TYPE_LOAD_MORE = 2;
    private Context context;
    private UserDataRepo localStore;
    private UserRepo userInfoRepo;
    private WorkBenchRepository workbenchRepo;
    private WorkbenchRepo2 homeRepo;

    /**
     * Each of these holders is set to loading when its call subscribes, then receives data or an
     * error; the getters below hand the same instances to observers.
     */
    private ResultLiveData<Boolean> toggleResult;
    private ResultLiveData<Floor> shareResult;
    private ResultLiveData<Boolean> deleteResult;
    private ResultLiveData<Void> refreshStatus;

    /**
     * Written only through postHomeInfo, which drops null beans, so observers never receive null
     * from this holder.
     */
    private MutableLiveData<HomeInfoBean> homeInfoLiveData;
    private MutableLiveData<WorkbenchUpGradeDataBean> upgradeDataLiveData;

    /**
     * refreshHome stores its subscription here; cancelSubscriptions releases all three fields.
     */
    private Subscription refreshSubscription;
    private Subscription homeSubscription;
    private Subscription floorSubscription;


    /**
     * The adapter source is made of two sections in a fixed order, so every primary floor is
     * listed before every secondary floor.
     */
    private CompositeAdapter<Floor> floorSource;
    private ArrayItemList<Floor> primaryFloors;
    private ArrayItemList<Floor> secondaryFloors;
    private LoadFailedFloor placeholderFloor;

    private volatile int pageIndex;
    private volatile boolean isLoading;
    private volatile boolean hasNoMorePages;
    private volatile boolean isLoadingHome;
    private volatile boolean isRefreshing;

    public WorkBenchNewViewModel(Application application) {
        super(application);
        floorSource = new CompositeAdapter<>();
        primaryFloors = new ArrayItemList<>();
        secondaryFloors = new ArrayItemList<>();
        placeholderFloor = new LoadFailedFloor();
        pageIndex = 1;
        toggleResult = new ResultLiveData<>();
        shareResult = new ResultLiveData<>();
        deleteResult = new ResultLiveData<>();
        refreshStatus = new ResultLiveData<>();
        homeInfoLiveData = new MutableLiveData<>();
        // The Application, not an Activity, is the context handed to all four repositories.
        this.context = application;
        localStore = UserDataRepo.getInstance(this.context);
        userInfoRepo = new UserRepo(this.context);
        homeRepo = new WorkbenchRepo2(this.context);
        workbenchRepo = new WorkBenchRepository(this.context);
        upgradeDataLiveData = new MutableLiveData<>();
        // Section order here decides display order, and replaceFloor searches the sections in the
        // same order.
        floorSource.addSection(primaryFloors)
                .addSection(secondaryFloors);
    }

    public ResultLiveData<Boolean> getToggleResult() {
        return toggleResult;
    }

    public ResultLiveData<Floor> getShareResult() {
        return shareResult;
    }

    public ResultLiveData<Boolean> getDeleteResult() {
        return deleteResult;
    }

    public ResultLiveData<Void> getRefreshStatus() {
        return refreshStatus;
    }

    public MutableLiveData<HomeInfoBean> getHomeInfoLiveData() {
        return homeInfoLiveData;
    }

    public MutableLiveData<WorkbenchUpGradeDataBean> getUpgradeDataLiveData() {
        return upgradeDataLiveData;
    }

    public CompositeAdapter<Floor> getFloorSource() {
        return floorSource;
    }

    /**
     * Publishes locally stored home info through the same path as fresh data; when nothing is
     * stored, observers get no update and the screen keeps whatever it had.
     */
    public void loadCachedHome() {
        HomeInfoBean cached = localStore.getHomeInfo();
        if (cached != null) {
            postHomeInfo(cached);
        }
    }

    /**
     * Starts one home refresh unless one is already marked as running. Progress goes to
     * refreshStatus: loading on subscribe, then complete or error. The fetched bean goes to
     * homeInfoLiveData.
     */
    public void refreshHome() {
        if (isLoadingHome) {
            return;
        }
        unsubscribeQuietly(homeSubscription);

        refreshSubscription = fetchHomeInfo()
                .compose(RxUtils2.<HomeInfoBean>ioToMain())
                .subscribe(new DefaultSubscriber<HomeInfoBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The flag is set in onStart, which runs when subscribe is called and
                        // before any item arrives, so a second refreshHome call in that window
                        // stops at the guard.
                        isLoadingHome = true;
                        refreshStatus.postLoading();
                    }

                    @Override
                    public void onNext(HomeInfoBean homeInfoBean) {
                        applyHomeInfo(homeInfoBean);
                    }

                    public void applyHomeInfo(HomeInfoBean homeInfo) {
                        super.onNext(homeInfo);
                        // Clearing the flag on the item as well as on completion lets a new
                        // refresh start as soon as data has arrived.
                        isLoadingHome = false;
                        postHomeInfo(homeInfo);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        isLoadingHome = false;
                        // Observers see complete only after the home item, if any, has been
                        // posted.
                        refreshStatus.postComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Clearing the flag on failure lets a later refreshHome call retry.
                        isLoadingHome = false;
                        refreshStatus.postError(e);
                    }
                });
    }

    /**
     * postValue can be called from any thread; the value reaches observers later on the main
     * thread.
     */
    private void postHomeInfo(HomeInfoBean bean) {
        if (bean == null) {
            return;
        }
        homeInfoLiveData.postValue(bean);
    }

    /**
     * Chains the user lookup into the home fetch. For example, a user with id 42 leads to
     * fetchWorkbenchData(42). If the user lookup fails, the home request is never made and the
     * error goes to the subscriber.
     */
    private Observable<HomeInfoBean> fetchHomeInfo() {
        return userInfoRepo.getUserInfo()
                .map(new Func1<UserInfoBean, Long>() {
                    @Override
                    public Long call(UserInfoBean it) {
                        return toUserId(it);
                    }

                    public Long toUserId(UserInfoBean it) {
                        return it.getId();
                    }
                })
                .flatMap(new Func1<Long, Observable<HomeInfoBean>>() {
                    @Override
                    public Observable<HomeInfoBean> call(Long it) {
                        return fetchHome(it);
                    }

                    public Observable<HomeInfoBean> fetchHome(Long it) {
                        return homeRepo.fetchWorkbenchData(it);
                    }
                });
    }


    /**
     * Swaps oldItem for newItem at the same position. Only the first match is replaced, the
     * primary section is searched before the secondary one, and nothing changes when either
     * argument is null or oldItem is in neither section.
     */
    public void replaceFloor(Floor oldItem, Floor newItem) {
        if (oldItem == null || newItem == null) {
            return;
        }
        int index;
        if (primaryFloors != null) {
            index = primaryFloors.indexOf(oldItem);
            if (index >= 0) {
                primaryFloors.setItem(index, newItem);
                return;
            }
        }
        if (secondaryFloors != null) {
            index = secondaryFloors.indexOf(oldItem);
            if (index >= 0) {
                secondaryFloors.setItem(index, newItem);
            }
        }
    }

    /**
     * Requests market tips using the index, condition id, type and unique id of the given bean,
     * then hands the returned data straight to the header holder. A null bean makes no request,
     * and errors go only to the base subscriber.
     */
    public void applyMarketTips(final WorkbenchHeaderHolder holder, final MarketTipsBean marketTips) {
        if (marketTips == null) {
            return;
        }
        homeRepo.getMarketTips(marketTips.getIndex(), marketTips.getConditionId(), marketTips.getType(), marketTips.getUniqId())
                .compose(RxUtils2.<ApiResult<MarketTipsBean>>ioToMain())
                .subscribe(new DefaultSubscriber<ApiResult<MarketTipsBean>>() {
                    @Override
                    public void onNext(ApiResult<MarketTipsBean> marketTipsBeanApiResult) {
                        handleMarketTips(marketTipsBeanApiResult);
                    }

                    public void handleMarketTips(ApiResult<MarketTipsBean> marketTipsBeanApiResult) {
                        super.onNext(marketTipsBeanApiResult);
                        // getData() may be null, and it is passed to the holder as is.
                        holder.setMarketTips(marketTipsBeanApiResult.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Acknowledges a tip by id. TextUtils.isEmpty treats null and "" alike, so neither makes a
     * request. The response is passed only to the base subscriber.
     */
    public void dismissNotice(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        homeRepo.acknowledgeTip(id)
                .compose(RxUtils2.<ApiResult<Void>>ioToMain())
                .subscribe(new DefaultSubscriber<ApiResult<Void>>() {
                    @Override
                    public void onNext(ApiResult<Void> voidApiResult) {
                        handleAck(voidApiResult);
                    }

                    public void handleAck(ApiResult<Void> voidApiResult) {
                        super.onNext(voidApiResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Fetches upgrade data and posts it only when the response reports success and carries a
     * non-null bean. Failed or empty responses and errors leave upgradeDataLiveData unchanged.
     */
    public void loadUpgradeData() {
        homeRepo.getWorkbenchUpgradeData()
                .compose(RxUtils2.<ApiResult<WorkbenchUpGradeDataBean>>ioToMain())
                .subscribe(new DefaultSubscriber<ApiResult<WorkbenchUpGradeDataBean>>() {
                    @Override
                    public void onNext(ApiResult<WorkbenchUpGradeDataBean> data) {
                        handleUpgrade(data);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    public void handleUpgrade(ApiResult<WorkbenchUpGradeDataBean> data) {
                        super.onNext(data);
                        if (data != null && data.isSuccess()) {
                            WorkbenchUpGradeDataBean dataBean = data.getData();
                            if (dataBean != null) {
                                upgradeDataLiveData.postValue(dataBean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * Calls removeWorkBench with the given id and reports progress, the Boolean result or an error
     * through toggleResult.
     */
    public void toggleItem(int id) {

        workbenchRepo.removeWorkBench(id)
                .compose(RxUtils2.<Boolean>ioToMain())
                .subscribe(new DefaultSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        handleToggle(aBoolean);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        toggleResult.postError(e);
                    }

                    public void handleToggle(Boolean aBoolean) {
                        toggleResult.postData(aBoolean);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        toggleResult.postLoading();
                    }
                });
    }


    /**
     * Fetches the item change for id and index and wraps it as a share floor posted through
     * shareResult.
     */
    public void shareItem(String id, int index) {
        workbenchRepo.getItemChange(id, index)
                .compose(RxUtils2.<ApiResult<ItemChangeBean>>ioToMain())
                .subscribe(new DefaultSubscriber<ApiResult<ItemChangeBean>>() {


                    @Override
                    public void onNext(ApiResult<ItemChangeBean> itemChangeBeanApiResult) {
                        handleShare(itemChangeBeanApiResult);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        shareResult.postError(e);
                    }

                    public void handleShare(ApiResult<ItemChangeBean> itemChangeBeanApiResult) {
                        ItemFloorShare share = new ItemFloorShare();
                        // Every share floor built here gets the same "task_double" style, whatever
                        // the response contains.
                        share.setFloorStyle("task_double");
                        // When the response has no data, an empty ItemShareBean is used, so the
                        // posted floor still has a data object.
                        if (itemChangeBeanApiResult.getData() != null) {
                            share.setData(itemChangeBeanApiResult.getData().getData());
                        }else{
                            share.setData(new ItemShareBean());
                        }
                        shareResult.postData(share);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        shareResult.postLoading();
                    }
                });
    }

    /**
     * Calls likeItem with the id and reports progress, the Boolean result or an error through
     * deleteResult.
     */
    public void deleteItem(String id) {
        workbenchRepo.likeItem(id)
                .compose(RxUtils2.<Boolean>ioToMain())
                .subscribe(new DefaultSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        handleDelete(aBoolean);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        deleteResult.postError(e);
                    }

                    public void handleDelete(Boolean aBoolean) {
                        deleteResult.postData(aBoolean);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        deleteResult.postLoading();
                    }
                });
    }

    /**
     * Calls unlikeItem with the id. The result and any error reach only the base subscriber, and
     * no LiveData is updated.
     */
    public void reportItem(String id) {
        workbenchRepo.unlikeItem(id)
                .compose(RxUtils2.<Boolean>ioToMain())
                .subscribe(new DefaultSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        handleResult(aBoolean);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    public void handleResult(Boolean aBoolean) {

                    }
                });

    }

    /**
     * Calls reportItem with the id. As in reportItem above, the outcome is not published to any
     * LiveData.
     */
    public void followItem(String id) {
        workbenchRepo.reportItem(id)
                .compose(RxUtils2.<Boolean>ioToMain())
                .subscribe(new DefaultSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        handleResult(aBoolean);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    public void handleResult(Boolean aBoolean) {

                    }
                });
    }

    /**
     * Is null-safe and skips subscriptions that are already unsubscribed, so it can be called on
     * any of the three fields at any time.
     */
    private void unsubscribeQuietly(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Releases every tracked subscription and resets isLoadingHome, which is what lets a cancelled
     * refresh be followed by a new refreshHome call.
     */
    public void cancelSubscriptions() {
        unsubscribeQuietly(homeSubscription);
        unsubscribeQuietly(floorSubscription);
        unsubscribeQuietly(refreshSubscription);
        isLoadingHome = false;
    }
}
