/*
 * Fetches home dialog entries and operation dialog data from HomeDialogRepo on Rx streams and
 * hands each result to a ResultLiveData, which the screen reads through the two getters.
 * requestList keeps its subscription, so calling it again cancels the earlier request;
 * requestOperationData does not keep its subscription. reportUploadStatus passes a popup id and a
 * status straight to the repo.
 */
package com.dortefen.wbtown.repo.bean.homedialog;

import androidx.lifecycle.ViewModel;

import com.dortefen.commons.rx.DefaultSubscriber;
import com.dortefen.commons.rx.RxUtils2;
import com.dortefen.wbtown.components.livedata.ResultLiveData;
import com.dortefen.wbtown.repo.HomeDialogRepo;

import java.util.List;

import rx.Subscription;

/**
 * 首页弹窗
 */
public class HomeDialogViewModel extends ViewModel {

    /**
     * One repo per ViewModel instance; every request and report in this class goes through it.
     */
    private HomeDialogRepo mHomeDialogRepo = new HomeDialogRepo();

    /**
     * Only the subscription from requestList is stored here, and each call replaces it.
     */
    private Subscription mSubscription;

    private ResultLiveData<HomeDialogBean> mOpertaion = new ResultLiveData<>();
    private ResultLiveData<OperationDialogBean> mOperationDialogData = new ResultLiveData<>();

    public void requestList() {
        // Cancels any earlier list request first, so an older, slower response cannot deliver
        // beans after a newer call.
        RxUtils2.unsubscribeIfNotNull(mSubscription);
        mSubscription = mHomeDialogRepo.getHomeDialogs()
                .compose(RxUtils2.ioToMain())
                .subscribe(new DefaultSubscriber<List<HomeDialogBean>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(List<HomeDialogBean> list) {
                        super.onNext(list);
                        // A null list is dropped without touching mOpertaion, and null entries
                        // inside the list are skipped below.
                        if (list == null) {
                            return;
                        }
                        // Each non-null bean goes to setData in list order, so a list of three
                        // beans runs setData three times.
                        for (HomeDialogBean bean : list) {
                            if (bean != null) {
                                mOpertaion.setData(bean);
                            }
                        }
                    }
                });
    }

    public void requestOperationData() {
        // The returned subscription is not kept, so calling this twice leaves both requests
        // running.
        mHomeDialogRepo.getOperationDialog()
                .compose(RxUtils2.ioToMain())
                .subscribe(new DefaultSubscriber<OperationDialogBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(OperationDialogBean item) {
                        super.onNext(item);
                        if (item == null) {
                            return;
                        }
                        mOperationDialogData.postData(item);
                    }
                });
    }

    public ResultLiveData<HomeDialogBean> getOpertaion() {
        return mOpertaion;
    }

    public ResultLiveData<OperationDialogBean> getOperationDialogData() {
        return mOperationDialogData;
    }

    public void reportUploadStatus(String popupId, String status) {
        mHomeDialogRepo.reportUploadStatus(popupId, status);
    }
}
