/*
 * Loads the message center data through a service built on the createTzappClient client and
 * unwraps the ApiResult envelope, so subscribers get either the data object or an error.
 */
package com.dortefen.wbtown.repo;

import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.commons.network.cheetah.ApiClient;
import com.dortefen.wbtown.repo.api.MessageCenterApi;
import com.dortefen.wbtown.repo.bean.message.MessageCenterBean;

import rx.Observable;
import rx.functions.Func1;

public class MessageCenterRepo {
    private MessageCenterApi messageApi;

    public MessageCenterRepo(){
        messageApi = ApiClient.createTzappClient().getService(MessageCenterApi.class);
    }

    public Observable<MessageCenterBean> loadMessageCenter(){
        Observable<ApiResult<MessageCenterBean>> request = messageApi.getMessageList();
        // flatMap replaces each server response with a one-item or error Observable, so an
        // unsuccessful reply arrives through onError instead of onNext.
        return request.flatMap(new Func1<ApiResult<MessageCenterBean>, Observable<MessageCenterBean>>() {
            @Override
            public Observable<MessageCenterBean> call(ApiResult<MessageCenterBean> result) {
                return handleResult(result);
            }
        });
    }

    /**
     * Three cases fail: a null envelope, isSuccess() false, or null data. All give the same
     * generic Exception, so a subscriber cannot tell them apart.
     */
    private Observable<MessageCenterBean> handleResult(ApiResult<MessageCenterBean> result){
        if(result == null || !result.isSuccess() || result.getData() == null){
            return Observable.error(new Exception("load update info from server error"));
        }

        return Observable.just(result.getData());
    }

}
