/*
 * Wraps the message-centre Retrofit service so callers can fetch a page of messages as an
 * Observable; the request runs only once that Observable is subscribed.
 */
package com.dortefen.wbtown.home.message;

import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.commons.network.cheetah.ApiClient;
import com.dortefen.wbtown.repo.bean.msgsub.MsgCenterSubBean;

import rx.Observable;

public class MsgRepository {

    private MsgCenterApi api = ApiClient.createTzappClient()
            .getService(MsgCenterApi.class);

    public Observable<ApiResult<MsgCenterSubBean>> fetchMsgList(int page, int pageSize, int type, String lastId) {
        return api.getMsgList(page, pageSize, type, lastId);
    }
}
