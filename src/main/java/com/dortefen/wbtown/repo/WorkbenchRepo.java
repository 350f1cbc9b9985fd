/*
 * Passes calls for the coin list and flash tasks straight through to the coins API on the app
 * client, returning the raw ApiResult so each caller must check success and data itself.
 */
package com.dortefen.wbtown.repo;

import android.content.Context;

import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.commons.network.cheetah.ApiClient;
import com.dortefen.wbtown.repo.api.CoinsApi;
import com.dortefen.wbtown.repo.bean.workbench.CoinsBean;
import com.dortefen.wbtown.repo.bean.workbench.FlashTaskBean;

import rx.Observable;

public class WorkbenchRepo {

    private Context context;
    private CoinsApi workbenchApi;

    public WorkbenchRepo(Context context) {
        this.context = context;

        this.workbenchApi = ApiClient.createAppClient().getService(CoinsApi.class);
    }

    @Deprecated
    public Observable<ApiResult<CoinsBean>> getCoinsLegacy(int page, int pageSize, String type) {
        // The legacy and new coin list calls take the same paging and type arguments and differ
        // only in the API method they call.
        return workbenchApi.getGoldListOld(page, pageSize, type);
    }

    public Observable<ApiResult<CoinsBean>> getCoins(int page, int pageSize, String type) {
        return workbenchApi.getNewGoldList(page, pageSize, type);
    }

    public Observable<ApiResult<FlashTaskBean>> getFlashTask(String taskId) {
        return workbenchApi.getFlashTask(taskId);
    }
}
