/*
 * Wraps two WorkBenchApi services, one from createWbestClient and one from createTzappClient, plus
 * local list storage, and exposes their results as Observables. Workbench list and floor calls go
 * through workBenchApi, while item change, like, unlike and report calls go through itemApi. The
 * four Boolean methods each turn a null result, an unsuccessful result or a stream error into
 * false, so their subscribers get a Boolean instead of an error. The deprecated list methods
 * either read the local copy with a bundled fallback, or fetch the list and persist it, and the
 * floor list method appends a marker floor on the last page.
 */
package com.dortefen.wbtown.repo;

import android.content.Context;

import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.commons.network.cheetah.ApiClient;
import com.dortefen.wbtown.components.login.LoginFactory;
import com.dortefen.wbtown.components.login.contract.LoginSession;
import com.dortefen.wbtown.repo.api.WorkBenchApi;
import com.dortefen.wbtown.repo.bean.workbench.ItemChangeBean;
import com.dortefen.wbtown.repo.bean.workbench.ListDataBean;
import com.dortefen.wbtown.repo.bean.workbench.SupplementBean;
import com.dortefen.wbtown.repo.bean.workbench.WorkBenchListDataBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;
import com.dortefen.wbtown.repo.bean.workbench.floor.list.SupplementFloor;
import com.dortefen.wbtown.repo.dao.UserInfoDAO;
import com.dortefen.wbtown.repo.dao.WorkBenchListLocalSource;

import java.util.List;

import rx.Observable;

public class WorkBenchRepository {
    /**
     * Number of floors asked for on each getListPage request.
     */
    private static final int PAGE_SIZE = 10;

    private WorkBenchApi workBenchApi;
    private WorkBenchApi itemApi;
    private LoginSession loginAccount;
    private UserInfoDAO userInfoDao;
    private WorkBenchListLocalSource workBenchListDao;
    private WorkBenchListDataBean cachedListData;

    /**
     * Both API services and the local sources are built once here; the Context is needed by the
     * login service and by the list storage.
     */
    public WorkBenchRepository(Context context) {
        loginAccount = LoginFactory.createLoginService(context);
        workBenchApi = ApiClient.createWbestClient().getService(WorkBenchApi.class);
        itemApi = ApiClient.createTzappClient().getService(WorkBenchApi.class);
        userInfoDao = new UserInfoDAO();
        workBenchListDao = new WorkBenchListLocalSource(context);
    }

    @Deprecated
    public Observable<WorkBenchListDataBean> getWorkBenchList(long uid) {
        // A read error is turned into null, so a missing cache and an unreadable cache both fall
        // through to loadInnerData below.
        return workBenchListDao.getWorkBenchListData(uid)
                .onErrorReturn(throwable -> null)
                .flatMap(workBenchListDataBean -> {
                    if (workBenchListDataBean == null) {
                        return workBenchListDao.loadInnerData();
                    } else {
                        return Observable.just(workBenchListDataBean);
                    }
                });
    }

    @Deprecated
    public Observable<WorkBenchListDataBean> fetchWorkBenchListAndSave(long uid) {
        // Only a successful result with non-null data is saved under uid, and subscribers receive
        // whatever the save Observable emits; any other result becomes an error.
        return workBenchApi.getIndex().flatMap(result -> {
            if (result != null && result.isSuccess() && result.getData() != null) {
                Logger2.debug("requestWorkBenchListAndUpdateLocal", "api result = " + result.toString());
                return workBenchListDao.saveListData(uid, result.getData());
            } else {
                return Observable.error(new Exception("get workbench list error"));
            }
        });
    }

    public Observable<Boolean> removeWorkBench(int workBenchId) {
        // A failed result and a thrown error both become false, so callers only need to branch on
        // the Boolean.
        return workBenchApi.reportFriends(workBenchId)
                .flatMap(apiResult -> {
                    if (apiResult != null && apiResult.isSuccess()) {
                        return Observable.just(true);
                    } else {
                        return Observable.just(false);
                    }
                })
                .onErrorReturn(throwable -> false);
    }

    @Deprecated
    public Observable<ListDataBean> getWorkBenchFloorList(int wbId) {
        // Requests PAGE_SIZE floors for wbId and, on success, may change the returned floor list
        // before emitting it.
        return workBenchApi.getListPage(wbId, PAGE_SIZE).flatMap(result -> {
            if (result != null && result.isSuccess() && result.getData() != null) {
                ListDataBean data = result.getData();
                List<Floor> floors = data.getFloors();

                // 如果当前是最后一页数据 且 原始 data 中没有最后一页补齐的 floor
                if (data.isLastPage()) {

                    // 原始 data 中最后一个 floor
                    Floor lastFloor = null;
                    // On an empty list, lastFloor stays null, and null is never an instance of
                    // SupplementFloor, so an empty last page still gets the marker.
                    if (floors.size() >= 1) {
                        lastFloor = floors.get(floors.size() - 1);
                    } else {
                        lastFloor = null;
                    }

                    // 如果最后一个元素不为补齐数据
                    if (!(lastFloor instanceof SupplementFloor)) {
                        SupplementBean supplementBean = new SupplementBean();
                        supplementBean.setRealyLastPage(true);
                        SupplementFloor supplementFloor = new SupplementFloor();
                        supplementFloor.setData(supplementBean);
                        floors.add(supplementFloor);
                    }
                }

                return Observable.just(data);
            }

            // Reached when the result is null, unsuccessful or has no data.
            return Observable.error(new Exception("request list data api error"));
        });
    }

    public Observable<ApiResult<ItemChangeBean>> getItemChange(String itemId, int changeType) {
        // Returns the raw ApiResult without checking success, so the caller has to inspect it.
        return itemApi.getReplaceInfo(itemId, changeType);
    }

    public Observable<Boolean> likeItem(String itemId) {
        // Uses the same true/false mapping as removeWorkBench, but against itemApi.
        return itemApi.reportShareTask(itemId)
                .flatMap(apiResult -> {
                    if (apiResult != null && apiResult.isSuccess()) {
                        return Observable.just(true);
                    } else {
                        return Observable.just(false);
                    }
                })
                .onErrorReturn(throwable -> false);
    }

    public Observable<Boolean> unlikeItem(String itemId) {
        // Same mapping again, so an unlike that fails on the server and one that fails in
        // transport look the same to the caller.
        return itemApi.clickShare(itemId)
                .flatMap(apiResult -> {
                    if (apiResult != null && apiResult.isSuccess()) {
                        return Observable.just(true);
                    } else {
                        return Observable.just(false);
                    }
                })
                .onErrorReturn(throwable -> false);
    }

    /**
     * Same mapping again; only the itemApi call differs.
     */
    public Observable<Boolean> reportItem(String itemId) {
        return itemApi.openShareUrl(itemId)
                .flatMap(apiResult -> {
                    if (apiResult != null && apiResult.isSuccess()) {
                        return Observable.just(true);
                    } else {
                        return Observable.just(false);
                    }
                })
                .onErrorReturn(throwable -> false);
    }
}
