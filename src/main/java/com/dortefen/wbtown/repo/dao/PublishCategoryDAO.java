/*
 * Persists category info as JSON through SPUtils in file "category", with one entry per parent id,
 * and can also parse a bundled asset copy from INNER_DATA_PATH. The stored reader and the bundled
 * reader emit the same bean type, so either can supply the data. Each Observable does its work on
 * subscribe and emits one value.
 */
package com.dortefen.wbtown.repo.dao;

import android.content.Context;

import com.google.gson.Gson;
import com.dortefen.commons.file.FileUtils2;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.utils.SPUtils;
import com.dortefen.wbtown.repo.bean.category.PublishCategoryInfoBean;

import rx.Emitter;
import rx.Observable;

public class PublishCategoryDAO {
    private static final String TAG = "CategoryDAO";
    private static final String SP_FILE_NAME = "category";
    private static final String PUBLIC_CATEGORY_PREFIX = "public_category_";
    private static final String INNER_DATA_PATH = "inner/public_category_inner_data.json";

    private Context context;

    public PublishCategoryDAO(Context context) {
        this.context = context;
    }

    public Observable<PublishCategoryInfoBean> savePublicCategory(Long parentId, PublishCategoryInfoBean infoBean) {
        return Observable.create(emitter -> {
            try {
                Gson gson = new Gson();
                String jsonString = gson.toJson(infoBean);
                // The key is the prefix plus parentId; for example, parentId 12 gives
                // "public_category_12", and string concatenation turns a null parentId into
                // "public_category_null".
                SPUtils.putValue(SP_FILE_NAME, PUBLIC_CATEGORY_PREFIX + parentId, jsonString);
                emitter.onNext(infoBean);
            } catch (Exception e) {
                Logger2.error(TAG, "savePublicCategory error", e);
                emitter.onError(e);
            } finally {
                emitter.onCompleted();
            }
        }, Emitter.BackpressureMode.NONE);
    }

    public Observable<PublishCategoryInfoBean> getPublicCategory(Long parentId) {
        return Observable.create(emitter -> {
            try {
                // Uses the same key scheme as the save. An absent key reads as the empty string,
                // which Gson parses to null, so this emits null.
                String jsonString = SPUtils.getValue(SP_FILE_NAME, PUBLIC_CATEGORY_PREFIX + parentId, "").toString();
                Gson gson = new Gson();
                PublishCategoryInfoBean infoBean = gson.fromJson(jsonString, PublishCategoryInfoBean.class);
                emitter.onNext(infoBean);
            } catch (Exception e) {
                Logger2.error(TAG, "getPublicCategory error", e);
                emitter.onError(e);
            } finally {
                emitter.onCompleted();
            }
        }, Emitter.BackpressureMode.NONE);
    }

    public Observable<PublishCategoryInfoBean> getInnerPublicCategory() {
        return Observable.create(emitter -> {
            try {
                // Reads the asset through the Context. A missing or malformed file is logged and
                // reaches the subscriber through onError.
                String jsonString = FileUtils2.readAsset(context, INNER_DATA_PATH);
                Gson gson = new Gson();
                PublishCategoryInfoBean infoBean = gson.fromJson(jsonString, PublishCategoryInfoBean.class);
                emitter.onNext(infoBean);
            } catch (Exception e) {
                Logger2.error(TAG, "getPublicCategory error", e);
                emitter.onError(e);
            } finally {
                emitter.onCompleted();
            }
        }, Emitter.BackpressureMode.NONE);
    }
}
