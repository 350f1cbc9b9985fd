/*
 * Drives a workbench list built from two sources: a base block of user info and primary floors
 * fetched through the user's id, and a paged floor list. refreshAll clears the paged section,
 * restarts paging at page 1 and merges both fetches. It routes each emitted wrapper by its type: 1
 * goes to applyRefreshResult, 2 goes to applyLoadMoreResult. loadMore then asks for the next page,
 * showing a placeholder floor at the end of the list while it waits and switching it to an error
 * floor if the page fails. fetchPage updates pageIndex, hasNoMorePages and loadFailed, and these
 * decide both the next request and the value of emptyStateLiveData.
 */
package com.dortefen.wbtown.home.workbench.viewmodels;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dortefen.commons.rx.DefaultSubscriber;
import com.dortefen.commons.rx.RxUtils2;
import com.dortefen.commons.log.Logger2;
import com.dortefen.wbtown.components.adapterdelegates.base.ArrayItemList;
import com.dortefen.wbtown.components.adapterdelegates.base.CompositeAdapter;
import com.dortefen.wbtown.components.livedata.ResultLiveData;
import com.dortefen.wbtown.home.workbench.model.LoadDataWrapper;
import com.dortefen.wbtown.home.workbench.model.LoadFailedFloor;
import com.dortefen.wbtown.repo.UserDataRepo;
import com.dortefen.wbtown.repo.UserRepo;
import com.dortefen.wbtown.repo.WorkBenchRepository;
import com.dortefen.wbtown.repo.bean.UserInfoBean;
import com.dortefen.wbtown.repo.bean.workbench.ListDataBean;
import com.dortefen.wbtown.repo.bean.workbench.WorkBenchListDataBean;
import com.dortefen.wbtown.repo.bean.workbench.WorkBenchUserInfoBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@Deprecated
public class WorkBenchViewModel extends AndroidViewModel {

    private Context context;
    private UserDataRepo localStore;
    private UserRepo userInfoRepo;
    private WorkBenchRepository workbenchRepo;

    private ResultLiveData<Void> refreshStatus;
    private ResultLiveData<Void> loadMoreStatus;
    private ResultLiveData<WorkBenchUserInfoBean> userInfoLiveData;
    private MutableLiveData<Boolean> emptyStateLiveData;
    private ResultLiveData<Boolean> toggleResult;

    private CompositeAdapter<Floor> floorSource;
    /**
     * primaryFloors holds the base floors and is replaced on each refresh; floorList holds the
     * paged floors plus the placeholder.
     */
    private ArrayItemList<Floor> primaryFloors;
    private ArrayItemList<Floor> floorList;
    /**
     * A single placeholder instance is reused, and the show methods update it in place when
     * floorList already contains it.
     */
    private LoadFailedFloor placeholderFloor;

    /**
     * The next page number to request; it advances only when a page arrives without error.
     */
    private volatile int pageIndex;
    private volatile boolean loadFailed;
    private volatile boolean hasNoMorePages;
    /**
     * Kept so refreshAll can unsubscribe a page request still in flight before it clears
     * floorList.
     */
    private Subscription loadMoreSubscription;

    public WorkBenchViewModel(Application application) {
        super(application);
        floorSource = new CompositeAdapter<>();
        primaryFloors = new ArrayItemList<>();
        floorList = new ArrayItemList<>();
        placeholderFloor = new LoadFailedFloor();
        pageIndex = 1;
        toggleResult = new ResultLiveData<>();
        refreshStatus = new ResultLiveData<>();
        loadMoreStatus = new ResultLiveData<>();
        userInfoLiveData = new ResultLiveData<>();
        emptyStateLiveData = new MutableLiveData<>();
        context = application.getApplicationContext();
        localStore = UserDataRepo.getInstance(context);
        userInfoRepo = new UserRepo(context);
        workbenchRepo = new WorkBenchRepository(context);

        floorSource.addSection(primaryFloors)
                .addSection(floorList);
    }

    public ResultLiveData<Void> getRefreshStatus() {
        return refreshStatus;
    }

    public ResultLiveData<Void> getLoadMoreStatus() {
        return loadMoreStatus;
    }

    public ResultLiveData<WorkBenchUserInfoBean> getUserInfoLiveData() {
        return userInfoLiveData;
    }

    public MutableLiveData<Boolean> getEmptyStateLiveData() {
        return emptyStateLiveData;
    }

    public ResultLiveData<Boolean> getToggleResult() {
        return toggleResult;
    }

    public CompositeAdapter<Floor> getFloorSource() {
        return floorSource;
    }

    /**
     * Publishes stored user info and replaces the primary floors from local storage; the paged
     * section is left untouched.
     */
    public void loadCachedList() {
        WorkBenchListDataBean cached = localStore.getWorkBenchData();
        applyUserInfo(cached);
        primaryFloors.replaceAll(cached.getFloors());
    }

    public void refreshAll() {
        // setValue requires the main thread, so refreshAll must be called from it.
        emptyStateLiveData.setValue(false);
        if (loadMoreSubscription != null) {
            loadMoreSubscription.unsubscribe();
        }
        // Clearing here means the first page from the merged stream appends to an empty paged
        // section instead of to older pages.
        floorList.clear();
        Observable<LoadDataWrapper> refreshBaseUserData =
                fetchRefreshData();
        Observable<LoadDataWrapper> refreshListData = fetchFirstPage();
        // mergeDelayError holds an error from one stream until the other ends, so the first page
        // can still be shown when the base fetch fails. fetchPage turns its own failures into
        // items, so onError below only sees base-data errors.
        Observable.mergeDelayError(refreshBaseUserData.subscribeOn(Schedulers.io()), refreshListData.subscribeOn(Schedulers.io()))
                .compose(RxUtils2.<LoadDataWrapper>ioToMain())
                .subscribe(new DefaultSubscriber<LoadDataWrapper>() {
                    @Override
                    public void onNext(LoadDataWrapper w) {
                        handleWrapper(w);
                    }

                    public void handleWrapper(LoadDataWrapper w) {
                        super.onNext(w);
                        Logger2.d("refreshAll", "receive data , data = " + w.toString());
                        // Type 1 wrappers come from fetchRefreshData and type 2 wrappers from
                        // fetchPage, so each payload cast in the apply methods matches its
                        // builder.
                        if (w.getType() == 1) {
                            applyRefreshResult(w);
                        }
                        if (w.getType() == 2) {
                            applyLoadMoreResult(w);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        Logger2.d("refreshAll", "complete");
                        // Complete is posted only after both merged streams have finished.
                        refreshStatus.postComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Logger2.e("refreshAll", "error", e);
                        refreshStatus.postError(e);
                    }
                });
    }

    /**
     * Requests page pageIndex. The loading placeholder is shown before the request, and
     * loadMoreStatus goes to complete after the page is applied, including when the page failed
     * and the error placeholder is shown.
     */
    public void loadMore() {
        loadMoreSubscription = fetchPage(pageIndex)
                .compose(RxUtils2.<LoadDataWrapper>ioToMain())
                .subscribe(new DefaultSubscriber<LoadDataWrapper>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        Logger2.d("loadMoreListData", "start");
                        showLoadingPlaceholder();
                        loadMoreStatus.setLoading();
                    }

                    @Override
                    public void onNext(LoadDataWrapper w) {
                        handleLoadMore(w);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        Logger2.d("loadMoreListData", "complete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Logger2.e("loadMoreListData", "error", e);
                        // A failed page request normally arrives in handleLoadMore as a wrapper,
                        // not here, because fetchPage resumes on error.
                        loadMoreStatus.setError(e);
                    }

                    public void handleLoadMore(LoadDataWrapper w) {
                        super.onNext(w);
                        Logger2.d("loadMoreListData", "return = " + w);
                        applyLoadMoreResult(w);
                        loadMoreStatus.setComplete();
                    }
                });
    }

    /**
     * pageIndex is not advanced by a failed page, so a retry asks for the same page again.
     */
    public void retryLoadMore() {
        loadMore();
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
     * Wraps the base list data as a type 1 wrapper for the merged refresh stream.
     */
    private Observable<LoadDataWrapper> fetchRefreshData() {
        return fetchListData().flatMap(new Func1<WorkBenchListDataBean, Observable<LoadDataWrapper>>() {
            @Override
            public Observable<LoadDataWrapper> call(final WorkBenchListDataBean it) {
                return toListWrapper(it);
            }

            public Observable<LoadDataWrapper> toListWrapper(WorkBenchListDataBean workBenchListDataBean) {
                LoadDataWrapper w = new LoadDataWrapper();
                w.setData(workBenchListDataBean);
                w.setType(1);
                return Observable.just(w);
            }
        });
    }


    /**
     * pageIndex is reset when refreshAll builds the stream, before anything subscribes to it.
     */
    private Observable<LoadDataWrapper> fetchFirstPage() {
        pageIndex = 1;
        return fetchPage(pageIndex);
    }

    /**
     * Publishes user info and replaces the primary floors from a type 1 payload; null wrappers or
     * payloads change nothing.
     */
    private void applyRefreshResult(LoadDataWrapper w) {
        if (w == null) {
            return;
        }
        WorkBenchListDataBean payload = (WorkBenchListDataBean) w.getData();
        if (payload == null) {
            return;
        }

        applyUserInfo(payload);

        primaryFloors.replaceAll(payload.getFloors());
    }

    /**
     * The user info bean is published even when it is null, as long as the payload itself is not
     * null.
     */
    private void applyUserInfo(WorkBenchListDataBean payload) {
        if (payload != null) {
            WorkBenchUserInfoBean userInfoBean = payload.getUserInfo();
            userInfoLiveData.setData(userInfoBean);
        }
    }

    /**
     * Either appends a page's floors or shows the error placeholder, then updates
     * emptyStateLiveData. For example, a successful page with floors [A, B] calls appendFloors.
     * The failure wrapper from fetchPage has a floors list holding the placeholder, so it gets
     * past the early return and reaches showErrorPlaceholder.
     */
    private void applyLoadMoreResult(LoadDataWrapper w) {
        if (w == null || w.getData() == null) {
            return;
        }
        ListDataBean payload = (ListDataBean) w.getData();
        // A failed wrapper that has no floors list is dropped with no change to the list or to
        // emptyStateLiveData.
        if (!w.isSuccess() && payload.getFloors() == null) {
            return;
        }

        if (!w.isSuccess()) {
            showErrorPlaceholder();
        } else {
            appendFloors(payload.getFloors());
        }
        // true while further pages can still be requested
        emptyStateLiveData.setValue(!loadFailed && !hasNoMorePages);
    }


    /**
     * Puts the placeholder in state 1 and adds it to the end of floorList, or refreshes its row if
     * it is already there.
     */
    private void showLoadingPlaceholder() {
        placeholderFloor.setState(1);
        if (floorList.contains(placeholderFloor)) {
            floorList.update(placeholderFloor);
        } else {
            floorList.add(placeholderFloor);
        }
    }

    /**
     * Same as showLoadingPlaceholder but with state 2, so the same row switches from loading to
     * error.
     */
    private void showErrorPlaceholder() {
        placeholderFloor.setState(2);
        if (floorList.contains(placeholderFloor)) {
            floorList.update(placeholderFloor);
        } else {
            floorList.add(placeholderFloor);
        }
    }

    /**
     * Merges a page into floorList, letting new floors take over the placeholder's row. For
     * example, [X, placeholder] plus [A, B, C] becomes [X, A, B, C]. A null or empty page removes
     * the placeholder and adds nothing. The remove(0) call changes the caller's list.
     */
    private void appendFloors(List<Floor> floors) {
        if (floors == null || floors.isEmpty()) {
            floorList.remove(placeholderFloor);
        } else {
            int placeholderIndex = floorList.indexOf(placeholderFloor);
            if (placeholderIndex > -1) {
                // the first new floor takes the placeholder's slot
                Floor floor = floors.remove(0);
                floorList.setItem(placeholderIndex, floor);
                floorList.addAll(floors);
            } else {
                floorList.addAll(floors);
            }
        }
    }


    /**
     * Looks up the current user and fetches that user's workbench list by id. An error in the user
     * lookup skips the list request and passes the error downstream.
     */
    private Observable<WorkBenchListDataBean> fetchListData() {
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
                .flatMap(new Func1<Long, Observable<WorkBenchListDataBean>>() {
                    @Override
                    public Observable<WorkBenchListDataBean> call(final Long it) {
                        return fetchList(it);
                    }

                    public Observable<WorkBenchListDataBean> fetchList(Long it) {
                        return workbenchRepo.fetchWorkBenchListAndSave(it);
                    }
                });
    }


    /**
     * Fetches one page and wraps it as type 2. On success the result is 1, and on any error the
     * result is 2 with the placeholder as the only floor. For example, after page 1 succeeds
     * pageIndex becomes 2. If page 2 then fails, pageIndex stays 2 and loadFailed becomes true.
     */
    private Observable<LoadDataWrapper> fetchPage(int index) {
        return workbenchRepo.getWorkBenchFloorList(index)
                .flatMap(new Func1<ListDataBean, Observable<LoadDataWrapper>>() {
                    @Override
                    public Observable<LoadDataWrapper> call(final ListDataBean it) {
                        return toWrapper(it);
                    }

                    public Observable<LoadDataWrapper> toWrapper(ListDataBean listDataBean) {
                        final LoadDataWrapper wrapper = new LoadDataWrapper();
                        wrapper.setType(2);
                        wrapper.setData(listDataBean);
                        wrapper.setResult(1);
                        // The increment runs only on this success path, which is why a retry after
                        // a failure asks for the same page again.
                        pageIndex++;
                        if (listDataBean.isLastPage()) {
                            // A non-last page resets the flag, so a refresh after reaching the end
                            // can page again.
                            hasNoMorePages = true;
                        } else {
                            hasNoMorePages = false;
                        }
                        loadFailed = false;
                        return Observable.just(wrapper);
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends LoadDataWrapper>>() {
                    @Override
                    public Observable<? extends LoadDataWrapper> call(final Throwable it) {
                        // a failed page becomes a result holding only the placeholder floor
                        loadFailed = true;
                        LoadDataWrapper w = new LoadDataWrapper();
                        ListDataBean failed = new ListDataBean();
                        List<Floor> floors = new ArrayList<>();
                        floors.add(placeholderFloor);
                        failed.setFloors(floors);

                        w.setType(2);
                        w.setData(failed);
                        w.setResult(2);

                        return Observable.just(w);
                    }
                });
    }


}
