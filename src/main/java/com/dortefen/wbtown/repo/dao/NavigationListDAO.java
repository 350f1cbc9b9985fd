/*
 * Stores one navigation info object as Gson JSON through SPUtils in file "navigation_list" and
 * reads it back. Each save overwrites the previous value, so only the latest list is kept. Each
 * method does its work on subscribe, then signals completion.
 */
package com.dortefen.wbtown.repo.dao;

import android.content.Context;

import com.google.gson.Gson;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.utils.SPUtils;
import com.dortefen.wbtown.repo.bean.navi.NavigationInfoBean;

import rx.Emitter;
import rx.Observable;

public class NavigationListDAO {

    private static final String TAG = "NavigationListDAO";
    private static final String SP_FILE_NAME = "navigation_list";
    private static final String LIST_KEY_PREFIX = "navigation_list_";

    private static final String INNER_DATA_PATH = "inner/navigation_list_inner_data.json";

    private Context context;

    public NavigationListDAO(Context context) {
        this.context = context;
    }

    public Observable<NavigationInfoBean> saveNavigationList(NavigationInfoBean navigationInfoBean) {
        return Observable.create(emitter -> {
            try {
                Gson gson = new Gson();
                String navigationJson = gson.toJson(navigationInfoBean);
                // The prefix is used on its own as the key, with no suffix, so all callers share
                // one stored slot.
                SPUtils.putValue(SP_FILE_NAME, LIST_KEY_PREFIX, navigationJson);
                emitter.onNext(navigationInfoBean);
            } catch (Exception e) {
                Logger2.error(TAG, "save navigation list error", e);
                emitter.onError(e);
            } finally {
                emitter.onCompleted();
            }
        }, Emitter.BackpressureMode.NONE);
    }

    public Observable<NavigationInfoBean> getNavigationList() {
        return Observable.create(emitter -> {
            try {
                // A missing entry gives the empty default, and Gson parses empty input to null, so
                // an empty store emits null instead of an error.
                String navigationJson = SPUtils.getValue(SP_FILE_NAME, LIST_KEY_PREFIX, "").toString();
                Gson gson = new Gson();
                NavigationInfoBean navigationInfoBean = gson.fromJson(navigationJson, NavigationInfoBean.class);
                emitter.onNext(navigationInfoBean);
            } catch (Exception e) {
                Logger2.error(TAG, "get navigation list error", e);
                emitter.onError(e);
            } finally {
                emitter.onCompleted();
            }
        }, Emitter.BackpressureMode.NONE);
    }
}
