/*
 * Caches the home info per user as JSON in the SPUtils store, and parses a second copy from
 * INNER_DATA_PATH. Each method returns a cold Observable, so the reads and writes run only when
 * subscribed, and again on each subscription. saveHomeInfo writes the JSON under the uid key,
 * getHomeInfo parses it back, getHomeInfoAndRemove reads the entry and then deletes it, and
 * loadInnerData parses the text at INNER_DATA_PATH.
 */
package com.dortefen.wbtown.repo.dao;

import android.content.Context;

import com.google.gson.Gson;
import com.dortefen.commons.file.FileUtils2;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.utils.SPUtils;
import com.dortefen.wbtown.repo.bean.home.HomeInfoBean;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class HomeInfoLocalSource {

    /**
     * Name of the store file; inside it the key is String.valueOf(uid), so uid 1024 is stored
     * under the key "1024".
     */
    private static final String SP_FILE_NAME = "workbench_local_data_280";
    private static final String INNER_DATA_PATH = "inner/tz_zhanzhang_home";
    /**
     * Only loadInnerData uses this context, to read the inner data.
     */
    private Context context;

    public HomeInfoLocalSource(Context context) {
        this.context = context;
    }

    public Observable<HomeInfoBean> saveHomeInfo(final long uid, final HomeInfoBean homeInfo) {
        return Observable.create(new Action1<Emitter<HomeInfoBean>>() {
            @Override
            public void call(Emitter<HomeInfoBean> listEmitter) {
                try {
                    // The bean's custom Gson does the serializing; an exception here or in the put
                    // is caught below and delivered as onError instead of being thrown to the
                    // subscriber.
                    String json = HomeInfoBean.getCustomGson().toJson(homeInfo);
                    SPUtils.putValue(SP_FILE_NAME, String.valueOf(uid), json);
                    Logger2.debug("saveWorkBenchData", "save success");
                    // The instance passed in is emitted unchanged, so subscribers can chain
                    // further work on the saved data.
                    listEmitter.onNext(homeInfo);
                    listEmitter.onCompleted();
                } catch (Exception e) {
                    Logger2.error("saveWorkBenchData", "save error", e);
                    listEmitter.onError(e);
                }
            }
        }, Emitter.BackpressureMode.NONE);
    }

    public Observable<HomeInfoBean> getHomeInfo(final long uid) {
        return Observable.create(new Action1<Emitter<HomeInfoBean>>() {
            @Override
            public void call(Emitter<HomeInfoBean> listEmitter) {
                try {
                    String data = SPUtils.getValue(SP_FILE_NAME, String.valueOf(uid), "").toString();
                    // Parsed with a plain new Gson; a malformed string throws and becomes onError.
                    HomeInfoBean listDataBean = new Gson().fromJson(data, HomeInfoBean.class);
                    Logger2.debug("getWorkBenchDataByUid", "data = " + data);
                    listEmitter.onNext(listDataBean);
                    listEmitter.onCompleted();
                } catch (Exception e) {
                    Logger2.error("getWorkBenchDataByUid", "error", e);
                    listEmitter.onError(e);
                }
            }
        }, Emitter.BackpressureMode.NONE);
    }

    /**
     * The removal sits in map, so it runs only after the read emits; if the read errors, map never
     * runs and the entry stays. An exception thrown by the removal reaches the subscriber as
     * onError.
     */
    public Observable<HomeInfoBean> getHomeInfoAndRemove(final long uid) {
        return getHomeInfo(uid).map(new Func1<HomeInfoBean, HomeInfoBean>() {
            @Override
            public HomeInfoBean call(HomeInfoBean listData) {
                SPUtils.removeValue(SP_FILE_NAME, String.valueOf(uid));
                return listData;
            }
        });
    }

    public Observable<HomeInfoBean> loadInnerData() {
        return Observable.create(new Action1<Emitter<HomeInfoBean>>() {
            @Override
            public void call(Emitter<HomeInfoBean> listEmitter) {
                try {
                    // Reads only the text at INNER_DATA_PATH through the context; the uid store is
                    // neither read nor changed.
                    String data = FileUtils2.readAsset(context, INNER_DATA_PATH);
                    Logger2.debug("loadInnerData", "success , data = " + data);
                    listEmitter.onNext(new Gson().fromJson(data, HomeInfoBean.class));
                    listEmitter.onCompleted();
                } catch (Exception e) {
                    Logger2.error("loadInnerData", "error", e);
                    listEmitter.onError(e);
                }
            }
        }, Emitter.BackpressureMode.NONE);
    }
}
