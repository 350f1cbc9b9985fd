/*
 * Keeps the workbench list data per user as JSON in the SPUtils store, and can also parse a copy
 * read from INNER_DATA_PATH. Every method wraps its work in Observable.create, so nothing happens
 * until subscription and each subscription repeats it. The store file name differs from the one
 * HomeInfoLocalSource uses, so the same uid key in both never overwrites the other.
 */
package com.dortefen.wbtown.repo.dao;

import android.content.Context;

import com.google.gson.Gson;
import com.dortefen.commons.file.FileUtils2;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.utils.SPUtils;
import com.dortefen.wbtown.repo.bean.workbench.WorkBenchListDataBean;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class WorkBenchListLocalSource {

    /**
     * Keys in this file are String.valueOf(uid); for uid 7 the JSON is stored under "7".
     */
    private static final String SP_FILE_NAME = "workbench_local_data";
    private static final String INNER_DATA_PATH = "inner/workbench_inner_data.json";
    /**
     * Held only for loadInnerData's read; the other methods never touch it.
     */
    private Context context;

    public WorkBenchListLocalSource(Context context) {
        this.context = context;
    }

    /**
     * Writes the list data, then emits the same object and completes; any failure is logged and
     * reported through onError.
     */
    public Observable<WorkBenchListDataBean> saveListData(final long uid, final WorkBenchListDataBean listData) {
        return Observable.create(new Action1<Emitter<WorkBenchListDataBean>>() {
            @Override
            public void call(Emitter<WorkBenchListDataBean> listEmitter) {
                try {
                    String json = WorkBenchListDataBean.getCustomGson().toJson(listData);
                    SPUtils.putValue(SP_FILE_NAME, String.valueOf(uid), json);
                    Logger2.debug("saveWorkBenchListData", "save success");
                    listEmitter.onNext(listData);
                    listEmitter.onCompleted();
                } catch (Exception e) {
                    Logger2.error("saveWorkBenchListData", "save error", e);
                    listEmitter.onError(e);
                }
            }
        }, Emitter.BackpressureMode.NONE);
    }

    /**
     * Reads the uid entry and parses it; read or parse failures become onError rather than an
     * exception on the subscribing thread.
     */
    public Observable<WorkBenchListDataBean> getWorkBenchListData(final long uid) {
        return Observable.create(new Action1<Emitter<WorkBenchListDataBean>>() {
            @Override
            public void call(Emitter<WorkBenchListDataBean> listEmitter) {
                try {
                    String data = SPUtils.getValue(SP_FILE_NAME, String.valueOf(uid), "").toString();
                    WorkBenchListDataBean listDataBean = new Gson().fromJson(data, WorkBenchListDataBean.class);
                    Logger2.debug("getWorkBenchListDataByUid", "data = " + data);
                    listEmitter.onNext(listDataBean);
                    listEmitter.onCompleted();
                } catch (Exception e) {
                    Logger2.error("getWorkBenchListDataByUid", "error", e);
                    listEmitter.onError(e);
                }
            }
        }, Emitter.BackpressureMode.NONE);
    }

    /**
     * The stored entry is deleted inside map, so it is removed only when the read emits a value; a
     * failed read leaves it in place.
     */
    public Observable<WorkBenchListDataBean> getWorkBenchListDataAndRemove(final long uid) {
        return getWorkBenchListData(uid)
                .map(new Func1<WorkBenchListDataBean, WorkBenchListDataBean>() {
                    @Override
                    public WorkBenchListDataBean call(WorkBenchListDataBean listData) {
                        SPUtils.removeValue(SP_FILE_NAME, String.valueOf(uid));
                        return listData;
                    }
                });
    }

    public Observable<WorkBenchListDataBean> loadInnerData() {
        return Observable.create(new Action1<Emitter<WorkBenchListDataBean>>() {
            @Override
            public void call(Emitter<WorkBenchListDataBean> listEmitter) {
                try {
                    String data = FileUtils2.readAsset(context, INNER_DATA_PATH);
                    // The full data is logged before it is parsed, so it appears in the log even
                    // when the parse then fails.
                    Logger2.debug("loadInnerData", "success , data = " + data);
                    listEmitter.onNext(new Gson().fromJson(data, WorkBenchListDataBean.class));
                    listEmitter.onCompleted();
                } catch (Exception e) {
                    Logger2.error("loadInnerData", "error", e);
                    listEmitter.onError(e);
                }
            }
        }, Emitter.BackpressureMode.NONE);
    }

}
