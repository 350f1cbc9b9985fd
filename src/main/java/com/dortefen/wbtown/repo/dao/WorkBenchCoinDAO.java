/*
 * Caches coin beans per user id as JSON through SPUtils, and offers a read that deletes the entry
 * afterwards. Writing uses CoinsBean.getCustomGson, while reading uses a default Gson.
 * getAndClearCoinData builds on getCoinData and removes the key only after a successful read, so a
 * failed read leaves the entry in place.
 */
package com.dortefen.wbtown.repo.dao;

import android.content.Context;

import com.google.gson.Gson;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.utils.SPUtils;
import com.dortefen.wbtown.repo.bean.workbench.CoinsBean;

import rx.Emitter;
import rx.Observable;

public class WorkBenchCoinDAO {

    private static final String SP_FILE_NAME = "workbench_local_coin_data_21";

    private Context context;

    public WorkBenchCoinDAO(Context context) {
        this.context = context;
    }

    public Observable<CoinsBean> saveCoinData(long uid, CoinsBean coinsBean) {
        return Observable.create(emitter -> {
            try {
                // Serialization uses the bean's own Gson configuration, which the default-Gson
                // read in getCoinData must be able to parse.
                Gson gson = CoinsBean.getCustomGson();
                String coinStr = gson.toJson(coinsBean);
                SPUtils.putValue(SP_FILE_NAME, String.valueOf(uid), coinStr);
                Logger2.debug("saveWorkBenchCoinData", "save success");
                emitter.onNext(coinsBean);
                emitter.onCompleted();
            } catch (Exception e) {
                Logger2.error("saveWorkBenchCoinData", "save error", e);
                emitter.onError(e);
            }
        }, Emitter.BackpressureMode.NONE);
    }

    public Observable<CoinsBean> getCoinData(long uid) {
        return Observable.create(emitter -> {
            try {
                String coinData = SPUtils.getValue(SP_FILE_NAME, String.valueOf(uid), "").toString();
                Gson gson = new Gson();
                // A missing uid gives the empty default, which parses to null, so the stream emits
                // null.
                CoinsBean coinsBean = gson.fromJson(coinData, CoinsBean.class);
                Logger2.debug("getWorkBenchCoinDataByUid", "data = " + coinData);
                emitter.onNext(coinsBean);
                emitter.onCompleted();
            } catch (Exception e) {
                Logger2.error("getWorkBenchCoinDataByUid", "error", e);
                emitter.onError(e);
            }
        }, Emitter.BackpressureMode.NONE);
    }

    public Observable<CoinsBean> getAndClearCoinData(long uid) {
        return getCoinData(uid).map(coinsBean -> {
            // Runs once getCoinData emits, even when it emitted null for an absent entry. Removal
            // happens per subscription, so a second subscription reads an entry that has already
            // been cleared.
            SPUtils.removeValue(SP_FILE_NAME, String.valueOf(uid));
            return coinsBean;
        });
    }
}
