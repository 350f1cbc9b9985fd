/*
 * Retrofit service for home-screen dialogs: a list of task-guide pop windows, a new-task popup and
 * a station popup, each a plain GET. uploadStatus sends a config id and a status as query
 * parameters on a GET and expects no payload.
 */
package com.dortefen.wbtown.repo.api;

import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.wbtown.repo.bean.homedialog.HomeDialogBean;
import com.dortefen.wbtown.repo.bean.homedialog.NsTaskDialogBean;
import com.dortefen.wbtown.repo.bean.homedialog.OperationDialogBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

public interface HomeDialogApi {

    @GET("/stationmgr/taskguide/popwindow")
    Observable<ApiResult<List<HomeDialogBean>>> getPopWindows();

    @GET("/home/newtask/popup")
    Observable<ApiResult<NsTaskDialogBean>> getNewTaskPopup();

    @GET("/home/station/popup")
    Observable<ApiResult<OperationDialogBean>> getStationPopup();

    @GET("/home/station/uploadstatus")
    Observable<ApiResult<Void>> uploadStatus(@Query("configId") String configId, @Query("status") String status);
}
