/*
 * Serves navigation data from two sources: a local NavigationListDAO cache and a remote
 * NavigationApi on the createWbestClient client. A successful remote fetch is written through the
 * cache, and the Observable returned by saveNavigationList becomes the result. Local reads and
 * remote refreshes are separate calls, and the caller chooses their order.
 */
package com.dortefen.wbtown.repo;

import android.content.Context;

import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.commons.network.cheetah.ApiClient;
import com.dortefen.wbtown.repo.api.NavigationApi;
import com.dortefen.wbtown.repo.dao.NavigationListDAO;
import com.dortefen.wbtown.repo.bean.navi.NavigationInfoBean;
import com.dortefen.wbtown.repo.exception.RemoteApiException;

import rx.Observable;
import rx.functions.Func1;

public class NavigationRepo {
    private NavigationApi navigationApi;
    private NavigationListDAO navigationCache;

    public NavigationRepo(Context context){
        navigationApi = ApiClient.createWbestClient().getService(NavigationApi.class);
        navigationCache = new NavigationListDAO(context);
    }

    public Observable<NavigationInfoBean> loadNavigationLocal(){
        return navigationCache.getNavigationList();
    }

    public Observable<NavigationInfoBean> loadNavigationRemote(){
        Observable<ApiResult<NavigationInfoBean>> remoteRequest = navigationApi.getNavigation();
        return remoteRequest.flatMap(new Func1<ApiResult<NavigationInfoBean>, Observable<NavigationInfoBean>>() {
            @Override
            public Observable<NavigationInfoBean> call(ApiResult<NavigationInfoBean> result) {
               return handleRemoteResult(result);
            }
        });

    }

    /**
     * On success the data goes to the DAO, and its save Observable is returned, so what
     * subscribers receive depends on saveNavigationList. On any failure, including a null
     * envelope, a RemoteApiException wrapping the result is emitted after the result is logged.
     */
    private Observable<NavigationInfoBean> handleRemoteResult(ApiResult<NavigationInfoBean> result){
        if(result!=null&&result.isSuccess()&&result.getData()!=null){
            Logger2.debug("fetchNavigationListFromRemote", "fetch success , " + String.valueOf(result.getData()));
            return navigationCache.saveNavigationList(result.getData());
        }else{
            Logger2.error("fetchNavigationListFromRemote", "fetch error ," + result);
            return Observable.error(new RemoteApiException(result));
        }
    }

}
