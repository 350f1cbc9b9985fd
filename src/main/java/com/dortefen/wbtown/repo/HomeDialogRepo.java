/*
 * Loads the data behind the home screen's dialogs from the app API and reports dialog status. The
 * three getters each unwrap their ApiResult the same way: a result that is present, successful and
 * holds data is emitted, and anything else becomes an error with the same message text.
 * reportUploadStatus is fire-and-forget: it subscribes on the IO scheduler and ignores every
 * outcome.
 */
package com.dortefen.wbtown.repo;

import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.commons.network.cheetah.ApiClient;
import com.dortefen.wbtown.repo.api.HomeDialogApi;
import com.dortefen.wbtown.repo.bean.homedialog.HomeDialogBean;
import com.dortefen.wbtown.repo.bean.homedialog.NsTaskDialogBean;
import com.dortefen.wbtown.repo.bean.homedialog.OperationDialogBean;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HomeDialogRepo {
    private HomeDialogApi homeDialogApi;

    public HomeDialogRepo() {
        this.homeDialogApi = ApiClient.createAppClient().getService(HomeDialogApi.class);
    }

    /**
     * A successful response with an empty list still passes, because only a null list counts as a
     * failure.
     */
    public Observable<List<HomeDialogBean>> getHomeDialogs() {
        return homeDialogApi.getPopWindows()
                .flatMap(new Func1<ApiResult<List<HomeDialogBean>>, Observable<List<HomeDialogBean>>>() {
                    @Override
                    public Observable<List<HomeDialogBean>> call(ApiResult<List<HomeDialogBean>> listApiResult) {
                        return handleResult(listApiResult);
                    }

                    // Each anonymous Func1 carries its own copy of this check, so changing the
                    // rule means editing all three getters.
                    private Observable<List<HomeDialogBean>> handleResult(ApiResult<List<HomeDialogBean>> result) {
                        if (result == null || !result.isSuccess() || result.getData() == null) {
                            return Observable.error(new Exception("load update info from server error"));
                        }
                        return Observable.just(result.getData());
                    }
                });
    }

    /**
     * Same unwrapping as getHomeDialogs, applied to the new-task popup.
     */
    public Observable<NsTaskDialogBean> getNsTaskDialog() {
        return homeDialogApi.getNewTaskPopup()
                .flatMap(new Func1<ApiResult<NsTaskDialogBean>, Observable<NsTaskDialogBean>>() {
                    @Override
                    public Observable<NsTaskDialogBean> call(ApiResult<NsTaskDialogBean> result) {
                        return handleResult(result);
                    }

                    private Observable<NsTaskDialogBean> handleResult(ApiResult<NsTaskDialogBean> result) {
                        if (result == null || !result.isSuccess() || result.getData() == null) {
                            return Observable.error(new Exception("load update info from server error"));
                        }
                        return Observable.just(result.getData());
                    }
                });
    }

    /**
     * Same unwrapping again, applied to the station popup.
     */
    public Observable<OperationDialogBean> getOperationDialog() {
        return homeDialogApi.getStationPopup()
                .flatMap(new Func1<ApiResult<OperationDialogBean>, Observable<OperationDialogBean>>() {
                    @Override
                    public Observable<OperationDialogBean> call(ApiResult<OperationDialogBean> result) {
                        return handleResult(result);
                    }

                    private Observable<OperationDialogBean> handleResult(ApiResult<OperationDialogBean> result) {
                        if (result == null || !result.isSuccess() || result.getData() == null) {
                            return Observable.error(new Exception("load update info from server error"));
                        }
                        return Observable.just(result.getData());
                    }
                });
    }

    public void reportUploadStatus(String type, String status) {
        // The call returns at once without keeping the subscription, so it can't be cancelled. The
        // empty callbacks mean failures never reach the caller.
        this.homeDialogApi.uploadStatus(type, status)
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ApiResult<Void>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ApiResult<Void> result) {

                    }
                });
    }
}
