package com.dortefen.wbtown.home.message;

import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.wbtown.repo.bean.msgsub.MsgCenterSubBean;

import retrofit2.b.f;
import retrofit2.b.t;

import rx.Observable;

public interface MsgCenterApi {

    /**
     * Each call returns one page of the message list for the given type, wrapped in ApiResult.
     */
    @f("/msgcenter/getmsglist")
    Observable<ApiResult<MsgCenterSubBean>> getMsgList(@t("pageIndex") int page,
                                                       @t("pageSize") int pageSize,
                                                       @t("type") int type,
                                                       @t("lastId") String lastId);
}
