/*
 * Records update info beans as JSON through SPUtils in file "update_info", once under their own
 * version string and once under a fixed last-download key. Both lookups emit null when nothing is
 * stored, and a read or parse failure goes to onError. A lookup can only find a bean after
 * saveDownloadedVersion has stored it.
 */
package com.dortefen.wbtown.repo.dao;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.utils.SPUtils;
import com.dortefen.wbtown.repo.bean.UpdateInfoBean;

import rx.Emitter;
import rx.Observable;

public class UpdateInfoDAO {

    private static final String SP_FILE_NAME = "update_info";
    private static final String LAST_DOWNLOAD_VERSION_KEY = "last_download_version";

    public Observable<UpdateInfoBean> saveDownloadedVersion(UpdateInfoBean updateInfoBean) {
        return Observable.create(emitter -> {
            try {
                Gson gson = new Gson();
                String versionJson = gson.toJson(updateInfoBean);
                // The double write lets a bean be found by its exact version and also as the
                // latest download. A later save replaces only the last-download entry, so saving
                // "2.1" and then "2.2" leaves keys "2.1" and "2.2", with the last entry holding
                // 2.2.
                SPUtils.putValue(SP_FILE_NAME, updateInfoBean.getNewVersion(), versionJson);
                SPUtils.putValue(SP_FILE_NAME, LAST_DOWNLOAD_VERSION_KEY, versionJson);
                Logger2.debug("saveDownloadedVersionInfo", "success , version = " + versionJson);
                emitter.onNext(updateInfoBean);
            } catch (Exception e) {
                emitter.onError(e);
            } finally {
                emitter.onCompleted();
            }
        }, Emitter.BackpressureMode.NONE);
    }

    public Observable<UpdateInfoBean> getDownloadedVersionByVersion(String version) {
        return Observable.create(emitter -> {
            try {
                Gson gson = new Gson();
                String versionJson = SPUtils.getValue(SP_FILE_NAME, version, "").toString();
                // An empty string, which is also the default for a missing key, counts as not
                // found and emits null without parsing.
                if (TextUtils.isEmpty(versionJson)) {
                    Logger2.error("getDownloadedVersionInfoByVersion", "no found");
                    emitter.onNext(null);
                } else {
                    Logger2.debug("getDownloadedVersionInfoByVersion", versionJson);
                    emitter.onNext(gson.fromJson(versionJson, UpdateInfoBean.class));
                }
            } catch (Exception e) {
                emitter.onError(e);
            } finally {
                emitter.onCompleted();
            }
        }, Emitter.BackpressureMode.NONE);
    }

    /**
     * Uses the same empty check as getDownloadedVersionByVersion, but logs nothing and is created
     * with DROP backpressure instead of NONE.
     */
    public Observable<UpdateInfoBean> getLastDownloadedVersion() {
        return Observable.create(emitter -> {
            try {
                Gson gson = new Gson();
                String versionJson = SPUtils.getValue(SP_FILE_NAME, LAST_DOWNLOAD_VERSION_KEY, "").toString();
                if (TextUtils.isEmpty(versionJson)) {
                    emitter.onNext(null);
                } else {
                    emitter.onNext(gson.fromJson(versionJson, UpdateInfoBean.class));
                }
            } catch (Exception e) {
                emitter.onError(e);
            } finally {
                emitter.onCompleted();
            }
        }, Emitter.BackpressureMode.DROP);
    }
}
