/*
 * Supplies home (workbench) data, preferring a local copy and refreshing it from the server on
 * request. getHomeInfo reads the stored HomeInfoBean for an id and falls back to the local
 * source's loadInnerData when the read fails or finds nothing. fetchWorkbenchData downloads the
 * data and saves it under the same id, so later reads return it. The remaining methods pass
 * straight through to the HomeApi.
 */
package com.dortefen.wbtown.repo;

import android.content.Context;

import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.network.cheetah.ApiClient;
import com.dortefen.wbtown.repo.api.HomeApi;
import com.dortefen.wbtown.repo.bean.home.HomeInfoBean;
import com.dortefen.wbtown.repo.bean.workbench.MarketTipsBean;
import com.dortefen.wbtown.repo.bean.workbench.WorkbenchUpGradeDataBean;
import com.dortefen.wbtown.repo.dao.HomeInfoLocalSource;

import rx.Observable;
import rx.functions.Func1;

/**
 * 工作台数据仓库
 */
public class WorkbenchRepo2 {

    private HomeApi workbenchApi;
    private HomeInfoLocalSource homeLocalRepo;

    public WorkbenchRepo2(Context context) {
        workbenchApi = ApiClient.createTzappClient().getService(HomeApi.class);
        homeLocalRepo = new HomeInfoLocalSource(context);
    }


    /**
     * A local read error is mapped to null, so it never reaches the subscriber. Both that case and
     * a missing record fall back to loadInnerData.
     */
    public Observable<HomeInfoBean> getHomeInfo(long id) {
        return homeLocalRepo.getHomeInfo(id)
                .onErrorReturn(new Func1<Throwable, HomeInfoBean>() {
                    @Override
                    public HomeInfoBean call(Throwable throwable) {
                        return null;
                    }
                }).flatMap(new Func1<HomeInfoBean, Observable<HomeInfoBean>>() {
                    @Override
                    public Observable<HomeInfoBean> call(HomeInfoBean homeInfoBean) {
                        if(homeInfoBean == null)
                        {
                            return homeLocalRepo.loadInnerData();
                        }
                        return Observable.just(homeInfoBean);
                    }
                });
    }

    /**
     * 从远端获取workbenchData
     * @return
     */
    public Observable<HomeInfoBean> fetchWorkbenchData(final long id) {
        // The id is not sent to the server; it only chooses where the response is saved. The
        // emitted value is whatever saveHomeInfo emits, and a null, failed or data-less result
        // becomes an error.
        return workbenchApi
                .getHomeIndexData()
                .flatMap(new Func1<ApiResult<HomeInfoBean>, Observable<HomeInfoBean>>() {
                    @Override
                    public Observable<HomeInfoBean> call(ApiResult<HomeInfoBean> homeInfoBeanApiResult) {
                        if (homeInfoBeanApiResult == null || !homeInfoBeanApiResult.isSuccess() || homeInfoBeanApiResult.getData() == null) {
                            return Observable.error(new Exception("get workbench data error"));
                        }
                        Logger2.d("requestWorkBenchDataAndUpdateLocal", "api result = " + homeInfoBeanApiResult.toString());

                        return homeLocalRepo.saveHomeInfo(
                                id,
                                homeInfoBeanApiResult.getData());
                    }

                });
    }

    /**
     * 获取工作台提示
     *
     * @return
     */
    public Observable<ApiResult<MarketTipsBean>> getMarketTips(int numId, int tabId, int isHomeFlag, int heat) {
        // Passes all four arguments to readGuideContent unchanged and returns the raw ApiResult
        // without checking it or caching it locally.
        return workbenchApi.readGuideContent(numId, tabId, isHomeFlag, heat);
    }

    /**
     * 获取工作台升级信息
     */
    public Observable<ApiResult<WorkbenchUpGradeDataBean>> getWorkbenchUpgradeData() {
        return workbenchApi.getGradePop();
    }

    /**
     * 确认引导提示
     */
    public Observable<ApiResult<Void>> acknowledgeTip(String ids) {
        return workbenchApi.unlockInfo(ids);
    }

}
