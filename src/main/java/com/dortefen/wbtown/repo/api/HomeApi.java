/*
 * Retrofit service for home-screen data: the home index data, the grade popup data, a form POST
 * that reads guide content by tip index, condition, type and script ids, and a form POST that
 * unlocks info by lock id.
 */
package com.dortefen.wbtown.repo.api;

import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.wbtown.repo.bean.home.HomeInfoBean;
import com.dortefen.wbtown.repo.bean.workbench.MarketTipsBean;
import com.dortefen.wbtown.repo.bean.workbench.WorkbenchUpGradeDataBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import rx.Observable;

public interface HomeApi {

    @FormUrlEncoded
    @POST("/index/readguidecontent")
    Observable<ApiResult<MarketTipsBean>> readGuideContent(@Field("index") int tipIndex, @Field("conditionId") int conditionId, @Field("type") int type, @Field("scriptId") int scriptId);

    @GET("/home/indexdata")
    Observable<ApiResult<HomeInfoBean>> getHomeIndexData();

    @GET("/index/gradepop")
    Observable<ApiResult<WorkbenchUpGradeDataBean>> getGradePop();

    @FormUrlEncoded
    @POST("/index/unlock/info")
    Observable<ApiResult<Void>> unlockInfo(@Field("lockId") String lockId);
}
