/*
 * Keeps one ResultLiveData with the WeChat mini program share info and fills it from
 * WxMiniAppRepository on request. loadShareInfo runs the repository call through
 * RxUtils2.ioToMain. It then posts the bean as data, or logs the failure and posts it as an error.
 */
package com.dortefen.wbtown.home.personal.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.rx.DefaultSubscriber;
import com.dortefen.commons.rx.RxUtils2;
import com.dortefen.wbtown.components.livedata.ResultLiveData;
import com.dortefen.wbtown.repo.WxMiniAppRepository;
import com.dortefen.wbtown.repo.bean.mine.WxMiniAppShareInfoBean;

/**
 * Loads the station's mini program code and its share texts (/stationmgr/miniapp) for the mini
 * program share page.
 */
public class WXMiniAppInfoViewModel extends AndroidViewModel {
    private static final String TAG = "WXMiniAppInfoViewModel";

    private WxMiniAppRepository repository;
    private ResultLiveData<WxMiniAppShareInfoBean> shareInfoResult = new ResultLiveData<>();

    public WXMiniAppInfoViewModel(Application application) {
        super(application);
        // The repository is built with the application context rather than an activity's.
        repository = new WxMiniAppRepository(application.getApplicationContext());
    }

    public ResultLiveData<WxMiniAppShareInfoBean> getShareInfoResult() {
        return shareInfoResult;
    }

    /**
     * Each call starts another request, and no loading state is set first, unlike loadPersonalInfo
     * in PersonalViewModel.
     */
    public void loadShareInfo() {
        repository.getWxMiniAppShareInfo()
                .compose(RxUtils2.<WxMiniAppShareInfoBean>ioToMain())
                .subscribe(new DefaultSubscriber<WxMiniAppShareInfoBean>() {
                    @Override
                    public void onNext(WxMiniAppShareInfoBean bean) {
                        shareInfoResult.setData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.error(TAG, "load mini app share info error", e);
                        shareInfoResult.setError(e);
                    }
                });
    }
}
