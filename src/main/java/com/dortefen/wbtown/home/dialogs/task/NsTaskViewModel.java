/*
 * Loads the task dialog data from HomeDialogRepo and exposes it to observers through a
 * ResultLiveData. loadTask() drops any earlier subscription before subscribing again, so repeated
 * calls keep only the latest request. onCleared drops the last one when the ViewModel is
 * discarded. Results pass through the RxUtils2.ioToMain transformer before reaching the
 * subscriber.
 */
package com.dortefen.wbtown.home.dialogs.task;

import androidx.lifecycle.ViewModel;

import com.dortefen.commons.rx.DefaultSubscriber;
import com.dortefen.commons.rx.RxUtils2;
import com.dortefen.wbtown.components.livedata.ResultLiveData;
import com.dortefen.wbtown.repo.HomeDialogRepo;
import com.dortefen.wbtown.repo.bean.homedialog.NsTaskDialogBean;

import rx.Subscription;

public class NsTaskViewModel extends ViewModel {
    private HomeDialogRepo mHomeDialogRepo = new HomeDialogRepo();
    private Subscription mSubscription;
    private ResultLiveData<NsTaskDialogBean> mOpertaion = new ResultLiveData<>();

    public void loadTask() {
        // A repeated call replaces the pending request instead of adding a second one;
        // mSubscription may be null on the first call.
        RxUtils2.unsubscribeIfNotNull(mSubscription);
        mSubscription = mHomeDialogRepo.getNsTaskDialog()
                .compose(RxUtils2.ioToMain())
                .subscribe(new DefaultSubscriber<NsTaskDialogBean>() {
                    @Override
                    public void onNext(NsTaskDialogBean bean) {
                        super.onNext(bean);
                        // A null result is ignored, so observers keep the last value rather than
                        // receiving null.
                        if(bean == null) return;
                        mOpertaion.setData(bean);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go only to DefaultSubscriber's handling; the live data is left
                        // unchanged.
                        super.onError(e);
                    }
                });
    }
    /**
     * Returns the same instance on every call, so observers attach once and receive each later
     * load.
     */
    public ResultLiveData<NsTaskDialogBean> getOpertaion() {
        return mOpertaion;
    }

    @Override
    protected void onCleared() {
        // Cancels the pending load so that its callback does not run after the ViewModel is
        // cleared.
        RxUtils2.unsubscribeIfNotNull(mSubscription);
        super.onCleared();
    }
}
