/*
 * Wraps three PingApi services bound to different hosts. One fetches the domains to ping, one
 * posts ping data to the assist host, and one sends ping data on the createTzappClient client with
 * its ApiResult unwrapped. Only uploadPing checks the response; the other two return the service
 * Observables unchanged.
 */
package com.dortefen.wbtown.repo;

import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.commons.network.cheetah.ApiClient;
import com.dortefen.wbtown.repo.api.PingApi;
import com.dortefen.wbtown.repo.bean.ping.PingDomainBean;

import rx.Observable;
import rx.functions.Func1;

public class PingRepo {
    private static final String TAG = "UploadPingRepo";
    private PingApi nassistPingApi;
    private PingApi assistPingApi;
    private PingApi pingApi;
    public PingRepo(){
        nassistPingApi = ApiClient.createClient("https://nassist.example").getService(PingApi.class);
        assistPingApi = ApiClient.createClient("https://assist.example").getService(PingApi.class);
        pingApi = ApiClient.createTzappClient().getService(PingApi.class);
    }

    /**
     * 获取待ping域名信息
     */
    public Observable<PingDomainBean> getPingDomain(){
        return nassistPingApi.getDomainPing();
    }

    /**
     * 上报ping数据
     */
    public Observable<String> uploadPingFromAssist(String pingData){
        return assistPingApi.getDns(pingData);
    }

    /**
     * 上报ping数据
     */
    public Observable<String> uploadPing(String pingData){
        return pingApi.sendPingData(pingData).flatMap(new Func1<ApiResult<String>, Observable<String>>() {
            @Override
            public Observable<String> call(ApiResult<String> result) {
                return handleResult(result);
            }
        });
    }

    /**
     * Unlike the similar checks elsewhere, null data is not rejected: a successful reply with null
     * data emits null through Observable.just.
     */
    private Observable<String> handleResult(ApiResult<String> result){
        if(result == null || !result.isSuccess()){
            return Observable.error(new Exception("upload api return data error"));
        }

        return Observable.just(result.getData());
    }
}
