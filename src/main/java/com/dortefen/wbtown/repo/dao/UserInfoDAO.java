/*
 * Keeps user records as JSON through SPUtils in file "userinfo", keyed by the user id as decimal
 * text, and keeps personal info lists in file "personalinfo" under a caller-supplied hash. On
 * success the Observable methods emit one value and complete; on failure most of them log and call
 * onError. getUserInfoSync is a blocking read that returns null instead of failing.
 * updateUserDecoration changes only a stored copy, so it needs a record already saved for the same
 * id.
 */
package com.dortefen.wbtown.repo.dao;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.utils.SPUtils;
import com.dortefen.wbtown.repo.bean.UserInfoBean;
import com.dortefen.wbtown.repo.bean.mine.PersonalInfoBean;

import java.util.List;

import rx.Emitter;
import rx.Observable;

public class UserInfoDAO {

    private static final String SP_FILE_NAME = "userinfo";
    private static final String PERSONAL_INFO_KEY = "personalinfo";

    public Observable<UserInfoBean> saveUserInfo(UserInfoBean userInfoBean) {
        return Observable.create(emitter -> {
            try {
                Gson gson = new Gson();
                String value = gson.toJson(userInfoBean);
                // The key is the id as decimal text, for example 1001 becomes "1001", so a second
                // save for the same id replaces the first.
                SPUtils.putValue(SP_FILE_NAME, String.valueOf(userInfoBean.getId()), value);
                Logger2.debug("saveUserInfo", "success  " + userInfoBean);
                emitter.onNext(userInfoBean);
                emitter.onCompleted();
            } catch (Exception e) {
                Logger2.error("saveUserInfo", "error " + userInfoBean, e);
                emitter.onError(e);
            }
        }, Emitter.BackpressureMode.NONE);
    }

    public Observable<UserInfoBean> updateUserDecoration(UserInfoBean userInfoBean, int decoration) {
        return Observable.create(emitter -> {
            try {
                Gson gson = new Gson();
                // Works from the stored record, not the passed bean, and takes only the id from
                // the argument. If nothing is stored, Gson yields null, setDecorate throws, and
                // the error reaches onError.
                String savedUserInfo = SPUtils.getValue(SP_FILE_NAME, String.valueOf(userInfoBean.getId()), "").toString();
                UserInfoBean savedUserInfoBean = gson.fromJson(savedUserInfo, UserInfoBean.class);
                savedUserInfoBean.setDecorate(decoration);
                // Writes the record back under its stored id, so only decorate changes and the
                // other saved fields keep their values.
                SPUtils.putValue(SP_FILE_NAME, String.valueOf(savedUserInfoBean.getId()), gson.toJson(savedUserInfoBean));
                Logger2.debug("updateUserDecoration", "success  " + savedUserInfoBean);
                emitter.onNext(savedUserInfoBean);
                emitter.onCompleted();
            } catch (Exception e) {
                Logger2.error("updateUserDecoration", "error " + userInfoBean, e);
                emitter.onError(e);
            }
        }, Emitter.BackpressureMode.NONE);
    }

    public Observable<Boolean> clearUserInfo() {
        return Observable.create(emitter -> {
            // Removes every entry in the user file, including records for other ids, and emits
            // true once clear returns.
            SPUtils.clear(SP_FILE_NAME);
            emitter.onNext(true);
            emitter.onCompleted();
        }, Emitter.BackpressureMode.NONE);
    }

    public Observable<UserInfoBean> deleteUserInfo(UserInfoBean userInfoBean) {
        return Observable.create(emitter -> {
            try {
                // Removes only this bean's id entry and emits the argument bean itself.
                SPUtils.removeValue(SP_FILE_NAME, String.valueOf(userInfoBean.getId()));
                Logger2.debug("deleteById", "success  " + userInfoBean);
                emitter.onNext(userInfoBean);
                emitter.onCompleted();
            } catch (Exception e) {
                Logger2.error("deleteById", "error " + userInfoBean, e);
                emitter.onError(e);
            }
        }, Emitter.BackpressureMode.NONE);
    }

    public Observable<UserInfoBean> getUserInfoById(long id) {
        return Observable.create(emitter -> {
            try {
                Gson gson = new Gson();
                // A missing id reads as the empty string, which Gson turns into null, so the
                // stream emits null instead of an error.
                String savedUserInfo = SPUtils.getValue(SP_FILE_NAME, String.valueOf(id), "").toString();
                UserInfoBean userInfoBean = gson.fromJson(savedUserInfo, UserInfoBean.class);
                Logger2.debug("getById", "success  " + userInfoBean);
                emitter.onNext(userInfoBean);
                emitter.onCompleted();
            } catch (Exception e) {
                Logger2.error("getById", "error id=" + id, e);
                emitter.onError(e);
            }
        }, Emitter.BackpressureMode.NONE);
    }

    public Observable<List<PersonalInfoBean>> getPersonalInfoList(String hash) {
        return Observable.create(emitter -> {
            try {
                Gson gson = new Gson();
                String savedUserInfo = SPUtils.getValue(PERSONAL_INFO_KEY, hash, "").toString();
                // The TypeToken keeps the generic element type, so Gson builds PersonalInfoBean
                // objects instead of generic maps.
                List<PersonalInfoBean> userInfoBean = gson.fromJson(savedUserInfo, new TypeToken<List<PersonalInfoBean>>() {
                }.getType());
                Logger2.debug("getById", "success  " + userInfoBean);
                emitter.onNext(userInfoBean);
                emitter.onCompleted();
            } catch (Exception e) {
                Logger2.error("getById", "error id=" + hash, e);
                emitter.onError(e);
            }
        }, Emitter.BackpressureMode.NONE);
    }

    public Observable<List<PersonalInfoBean>> savePersonalInfoList(List<PersonalInfoBean> userInfoBean, String hash) {
        return Observable.create(emitter -> {
            try {
                Gson gson = new Gson();
                String value = gson.toJson(userInfoBean);
                // The hash is used directly as the key, so saving two lists under the same hash
                // keeps only the later one.
                SPUtils.putValue(PERSONAL_INFO_KEY, hash, value);
                emitter.onNext(userInfoBean);
                emitter.onCompleted();
            } catch (Exception e) {
                Logger2.error("saveUserInfo", "error " + userInfoBean, e);
                emitter.onError(e);
            }
        }, Emitter.BackpressureMode.NONE);
    }

    /**
     * Blocking version of getUserInfoById for callers outside a stream. It returns null both for a
     * missing record and when the read or parse throws.
     */
    public UserInfoBean getUserInfoSync(long uid) {
        Gson gson = new Gson();
        UserInfoBean userInfoBean = null;
        try {
            String savedUserInfo = SPUtils.getValue(SP_FILE_NAME, String.valueOf(uid), "").toString();
            userInfoBean = gson.fromJson(savedUserInfo, UserInfoBean.class);
        } catch (Exception e) {
            // unreadable stored data yields null
        }
        return userInfoBean;
    }
}
