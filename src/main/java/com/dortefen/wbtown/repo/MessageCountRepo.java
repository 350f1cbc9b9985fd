/*
 * Fetches the message count through a service built on the createWbestClient client and turns a
 * failed or empty ApiResult into onError, so subscribers only ever receive a non-null
 * MessageCountBean.
 */
package com.dortefen.wbtown.repo;

import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.commons.network.cheetah.ApiClient;
import com.dortefen.wbtown.repo.api.MessageCountApi;
import com.dortefen.wbtown.repo.bean.message.MessageCountBean;

import rx.Observable;
import rx.functions.Func1;

public class MessageCountRepo {
    /**
     * Package-private rather than private, so other classes in this package can reach the service
     * directly.
     */
    MessageCountApi messageCountApi;
    public MessageCountRepo(){
        messageCountApi = ApiClient.createWbestClient().getService(MessageCountApi.class);
    }

    public Observable<MessageCountBean> loadMessageCount(){
        return messageCountApi.getMessageCount().flatMap(new Func1<ApiResult<MessageCountBean>, Observable<MessageCountBean>>() {
            @Override
            public Observable<MessageCountBean> call(ApiResult<MessageCountBean> result) {
               return handleResult(result);
            }
        });
    }

    /**
     * A null envelope, isSuccess() false or null data all yield the same Exception message.
     */
    private Observable<MessageCountBean> handleResult(ApiResult<MessageCountBean> result){
        if(result == null || !result.isSuccess() || result.getData() == null){
            return Observable.error(new Exception("getmessagecount api error"));
        }

        return Observable.just((result.getData()));
    }
}
