/*
 * Sends push statistics reports without returning anything to the caller: each method subscribes
 * immediately on the IO scheduler and only logs the outcome. Both send the push id with a fixed
 * event string to the same reportStat endpoint: push on receipt and click on tap.
 */
package com.dortefen.wbtown.repo;

import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.commons.network.cheetah.ApiClient;
import com.dortefen.commons.rx.SimpleSubscriber;
import com.dortefen.wbtown.repo.api.StatReportApi;

import rx.schedulers.Schedulers;

public class PushReportRepo {
    private StatReportApi reportApi;
    public PushReportRepo(){
        reportApi = ApiClient.createWbestClient().getService(StatReportApi.class);
    }
    public void reportPushReceive(String pushId){
        // Subscribing here starts the request at once, and the subscription is not kept. onNext
        // logs success without checking isSuccess() on the result.
        reportApi.reportStat(pushId, "push").subscribeOn(Schedulers.io())
                .subscribe(new SimpleSubscriber<ApiResult<Void>>(){
                    @Override
                    public void onNext(ApiResult<Void> result) {
                        super.onNext(result);
                        Logger2.debug("reportPushRecieve", "report success");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error is logged at debug level, after SimpleSubscriber's own onError
                        // handling has run.
                        Logger2.debug("reportPushRecieve", "report error");
                    }
                });
    }

    public void reportPushClick(String pushId){
        reportApi.reportStat(pushId, "click").subscribeOn(Schedulers.io())
                .subscribe(new SimpleSubscriber<ApiResult<Void>>(){
                    @Override
                    public void onNext(ApiResult<Void> result) {
                        // Same pattern as the receipt report: any delivered result is logged as
                        // success, whatever its isSuccess() flag says.
                        super.onNext(result);
                        Logger2.debug("reportPushClick", "report success");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Logger2.debug("reportPushClick", "report error");
                    }
                });
    }
}
