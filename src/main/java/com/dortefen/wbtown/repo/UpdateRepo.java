/*
 * Checks the server for an app update and matches the answer against previously downloaded
 * versions stored by UpdateInfoDAO. The calls fit together in sequence: loadUpdateInfo fetches the
 * server data, checkLocalUpdate takes that bean and decides whether an already downloaded file can
 * be used, and saveUpdateInfo stores a record for later lookups. checkLocalUpdate returns the
 * server bean when the local lookup gives null, points to a missing file, or fails.
 */
package com.dortefen.wbtown.repo;

import android.content.Context;

import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.commons.network.cheetah.ApiClient;
import com.dortefen.wbtown.repo.api.UpdateCheckApi;
import com.dortefen.wbtown.repo.bean.UpdateInfoBean;
import com.dortefen.wbtown.repo.dao.UpdateInfoDAO;

import java.io.File;

import rx.Observable;
import rx.functions.Func1;

public class UpdateRepo {
    private Context context;
    private UpdateCheckApi updateApi;
    private UpdateInfoDAO updateLocalCache;

    public UpdateRepo(Context context){
        this.context = context;
        updateApi = ApiClient.createWbestClient().getService(UpdateCheckApi.class);
        updateLocalCache = new UpdateInfoDAO();
    }
    public Observable<UpdateInfoBean> loadUpdateInfo(){
        Observable<ApiResult<UpdateInfoBean>> request = updateApi.checkVersion();
        return request.flatMap(new Func1<ApiResult<UpdateInfoBean>, Observable<UpdateInfoBean>>() {
            @Override
            public Observable<UpdateInfoBean> call(ApiResult<UpdateInfoBean> result) {
                return handleResult(result);
            }

        });
    }

    /**
     * Same envelope rule as the other repositories: a null result, a failed flag or null data
     * becomes one generic error.
     */
    private Observable<UpdateInfoBean> handleResult(ApiResult<UpdateInfoBean> result){
        if(result == null || !result.isSuccess() || result.getData() == null){
            return Observable.error(new Exception("load update info from server error"));
        }

        return Observable.just(result.getData());
    }

    public Observable<UpdateInfoBean> loadUpdateFromLocal(String version){
        return updateLocalCache.getDownloadedVersionByVersion(version);
    }

    /**
     * serverInfo must not be null, because its getNewVersion() is the lookup key for the local
     * record.
     */
    public Observable<UpdateInfoBean> checkLocalUpdate(final UpdateInfoBean serverInfo){
        Observable<UpdateInfoBean> localObservable = updateLocalCache.getDownloadedVersionByVersion(serverInfo.getNewVersion());
        Observable<UpdateInfoBean> lastRequest = localObservable.flatMap(new Func1<UpdateInfoBean, Observable<UpdateInfoBean>>() {
            @Override
            public Observable<UpdateInfoBean> call(UpdateInfoBean local) {
                return handleLocalVersion(local);
            }

            private Observable<UpdateInfoBean> handleLocalVersion(UpdateInfoBean local){
                if(local == null){
                    return Observable.just(serverInfo);
                }
                // The local record keeps its save path but takes the force flag and MD5 from the
                // server, so the returned bean carries current server values. For example,
                // isForceUpdate() true stores 1.
                local.setForceUpdate(serverInfo.isForceUpdate()? 1 : 0);
                local.setApkMD5(serverInfo.getApkMD5());
                File localFile = new File(local.getLocalSavePath());
                // If the record's file no longer exists, the server bean is returned without the
                // local flag, as if nothing had been downloaded.
                if(localFile.exists()){
                    local.setUpdateInLocal(true);
                    return Observable.just(local);
                }else{

                    return Observable.just(serverInfo);
                }
            }
        });

        // Errors from the DAO lookup or from handleLocalVersion, such as new File with a null save
        // path, are logged and replaced by the server bean. If the lookup completes without
        // emitting an item, nothing is emitted here either.
        return lastRequest.onErrorResumeNext(new Func1<Throwable, Observable<? extends UpdateInfoBean>>() {
            @Override
            public Observable<? extends UpdateInfoBean> call(Throwable throwable) {
                Logger2.error("loadUpdateInfoFromLocal", "error" ,throwable);
                return Observable.just(serverInfo);
            }
        });
    }

    public Observable<UpdateInfoBean> saveUpdateInfo(UpdateInfoBean infoBean){
        return updateLocalCache.saveDownloadedVersion(infoBean);
    }

}
