/*
 * Retrofit service for the workbench: it fetches the index, pages through the list, gets
 * replacement info for lock ids, and reports friend counts and share-task events. A share click
 * puts the task id in the path, while openShareUrl sends a GET to whatever URL the caller passes.
 */
package com.dortefen.wbtown.repo.api;

import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.wbtown.repo.bean.workbench.ItemChangeBean;
import com.dortefen.wbtown.repo.bean.workbench.ListDataBean;
import com.dortefen.wbtown.repo.bean.workbench.WorkBenchListDataBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;
import rx.Observable;

public interface WorkBenchApi {

    @GET("/index/replace/info")
    Observable<ApiResult<ItemChangeBean>> getReplaceInfo(@Query("lockId") String lockIds, @Query("type") int type);

    @GET("/stationmgr/index")
    Observable<ApiResult<WorkBenchListDataBean>> getIndex();

    /**
     * Paging is driven entirely by the caller: page number and page size both go out as query
     * parameters.
     */
    @GET("/stationmgr/listpage")
    Observable<ApiResult<ListDataBean>> getListPage(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("/stationmgr/reportfriends")
    Observable<ApiResult<Void>> reportFriends(@Field("friendsNum") int num);

    @GET("/index/sharetask/report")
    Observable<ApiResult<Void>> reportShareTask(@Query("taskId") String taskId);

    /**
     * The task id replaces {taskId} in the path and is URL-encoded, so id 42 requests
     * /index/shareClick/42.
     */
    @GET("/index/shareClick/{taskId}")
    Observable<ApiResult<Void>> clickShare(@Path("taskId") String taskId);

    @GET
    Observable<ApiResult<Void>> openShareUrl(@Url String url);
}
