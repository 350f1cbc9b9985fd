/*
 * Requests the notice pop-up window for a given type through a service built on the
 * createTzappClient client and unwraps the ApiResult, so subscribers get the NoticePopWindowBean
 * or an error.
 */
package com.dortefen.wbtown.repo;

import android.content.Context;

import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.commons.network.cheetah.ApiClient;
import com.dortefen.wbtown.repo.api.NoticePopApi;
import com.dortefen.wbtown.repo.bean.noticepop.NoticePopWindowBean;

import rx.Observable;
import rx.functions.Func1;

public class NoticePopRepo {
    private NoticePopApi noticePopApi;

    public NoticePopRepo(Context context){
        noticePopApi = ApiClient.createTzappClient().getService(NoticePopApi.class);
    }

    /**
     * type is forwarded unchanged to getPopWindow; this method does not check its range.
     */
    public Observable<NoticePopWindowBean> loadNoticePop(int type){
        return noticePopApi.getPopWindow(type).flatMap(new Func1<ApiResult<NoticePopWindowBean>, Observable<? extends NoticePopWindowBean>>() {
            @Override
            public Observable<? extends NoticePopWindowBean> call(ApiResult<NoticePopWindowBean> result) {
              return handleResult(result);
            }
        });
    }

    /**
     * A null envelope, isSuccess() false or null data all map to one generic Exception.
     */
    private Observable<NoticePopWindowBean> handleResult(ApiResult<NoticePopWindowBean> result){
        if (result == null || !result.isSuccess() || result.getData() == null) {
            return Observable.error(new Exception("load notice popwindow info from server error"));
        }

        return Observable.just(result.getData());
    }
}
