/*
 * Sends share information to the server on the IO scheduler without returning anything to the
 * caller, and logs whether the ApiResult reported success.
 */
package com.dortefen.wbtown.repo;

import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.commons.network.cheetah.ApiClient;
import com.dortefen.commons.rx.SimpleSubscriber;
import com.dortefen.wbtown.repo.api.ShareReportApi;

import rx.Observable;
import rx.schedulers.Schedulers;

public class ShareReportRepo {
    private ShareReportApi shareReportApi;
    public ShareReportRepo(){
        shareReportApi = ApiClient.createWbestClient().getService(ShareReportApi.class);
    }

    public void reportShare(String shareInfo){
        Observable<ApiResult<Void>> request = shareReportApi.reportShare(shareInfo);
        // Only onNext is overridden, so transport errors go to SimpleSubscriber's own onError and
        // this class logs nothing for them.
        request.subscribeOn(Schedulers.io()).subscribe(new SimpleSubscriber<ApiResult<Void>>(){
            @Override
            public void onNext(ApiResult<Void> result) {
                super.onNext(result);
                if(result!=null&&result.isSuccess()){
                    Logger2.debug("reportShareSuccess", "report success");
                }else{
                    // A null result logs msg = null instead of throwing.
                    Logger2.error("reportShareSuccess", "report error, msg = "+(result == null ? null : result.getMsg()));
                }
            }
        });
    }
}
