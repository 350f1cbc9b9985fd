/*
 * Keeps user IDs from being uploaded again within thirty days of a successful bind. addUserIds, as
 * a TaskExecutor task, prunes expired records from a JSON array kept in CacheStore, compares the
 * hashes of the given IDs with the records left, and passes the rest to bindUserIds. bindUserIds
 * uploads them as a JSON array together with the device ID. Only when the upload callback reports
 * code 0 does saveBoundUsers, on a further executor task, append records built from their hashes
 * to the same cached array.
 */
package com.dortefen.wblog.user;

import android.text.TextUtils;

import com.dortefen.wblog.WLog;
import com.dortefen.wblog.core.DeviceIdProvider;
import com.dortefen.wblog.core.NetworkClient;
import com.dortefen.wblog.core.StringHasher;
import com.dortefen.wblog.log.CacheStore;
import com.dortefen.wblog.log.Logger2;
import com.dortefen.wblog.log.TaskExecutor;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 跟踪用户标记缓存
 */
public class UserBindCache {
    private final static String LOG_TAG = "";
    private NetworkClient uploader;

    /**
     * CacheStore key under which the bound-ID records are kept as JSON array text; readCache and
     * writeCache are the only methods here that touch it.
     */
    private final String cacheKey = "wlog_cache_data";
    private final String emptyPrefix = "";
    private final String emptySuffix = "";

    public UserBindCache(NetworkClient uploader) {
        this.uploader = uploader;
    }

    /**
     * 绑定用户标记
     */
    public void addUserIds(final String... userIds) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (userIds == null || userIds.length == 0) return;
                ArrayList<String> boundIds = new ArrayList<String>(); //存储已经绑定id
                //1.检查缓存标记是否过期
                try {
                    JSONArray array = readCache();
                    int length = array.length();
                    if (length > 0) {
                        JSONArray validArray = new JSONArray();
                        long nowTime = System.currentTimeMillis();
                        for (int i = 0; i < length; i++) {
                            JSONObject jsonObject = array.getJSONObject(i);
                            // A record with no usable time reads as 0, so it always falls outside
                            // the window below and is dropped.
                            long cacheTime = jsonObject.optLong(emptyPrefix, 0);
                            // The L suffix keeps the product in long: 30 days is 2,592,000,000 ms,
                            // which is above Integer.MAX_VALUE, so int arithmetic would overflow
                            // to a negative limit and mark every record invalid.
                            boolean isValid = (nowTime - cacheTime) < 30L * 24 * 60 * 60 * 1000;
                            //过期时间 一个月内的有效
                            if (isValid) {
                                validArray.put(jsonObject);
                                boundIds.add(jsonObject.optString(emptyPrefix, emptySuffix));
                            }
                        }
                        // The cache is rewritten only when at least one record expired, so a run
                        // with nothing expired does no write.
                        if (validArray.length() != length) {
                            writeCache(validArray);
                        }
                    }
                } catch (Exception e) {
                    // A failure while pruning leaves boundIds holding only what was collected
                    // before it, so the remaining given IDs are treated as unbound and uploaded.
                    e.printStackTrace();
                }
                //2.把本地用户标记和已缓存的标记对比，以去掉重复标记
                ArrayList<String> unBindIds = new ArrayList<String>(); //存储未绑定id
                for (String userId : userIds) {
                    // IDs are matched by hash because only hashes are cached; empty IDs and IDs of
                    // 100 or more characters are skipped and never uploaded.
                    if (!TextUtils.isEmpty(userId) && !(userId.length() >= 100) && !boundIds.contains(StringHasher.hash(userId))) {
                        unBindIds.add(userId);
                    }
                }
                //3.把本地未标记的用户绑定
                if (unBindIds.size() > 0) {
                    bindUserIds(unBindIds);
                }
            }
        });
    }

    /**
     * 未绑定id上传
     */
    private void bindUserIds(final ArrayList<String> ids) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (ids == null)
                    return;
                final JSONArray array = new JSONArray();
                for (String id : ids) {
                    array.put(id);
                }
                String message = array.toString();
                Logger2.debug(LOG_TAG, message);
                String deviceId = DeviceIdProvider.getDeviceId(false);
                // Nothing is cached until the server answers, so a failed upload leaves these IDs
                // uncached and a later addUserIds call sends them again.
                uploader.upload(deviceId, message, new WLog.ResultCallback() {
                    @Override
                    public void onResult(final int code, String reason) {
                        // The result is handed back to the executor so the cache update runs as an
                        // executor task, like the other cache reads and writes.
                        TaskExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                if (code == 0) {
                                    saveBoundUsers(array);
                                } else {
                                    Logger2.error(LOG_TAG, "bind user fail ");
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * 保存已绑定用户标记的哈希及绑定时间
     */
    private void saveBoundUsers(JSONArray allBoundId) {
        long now = System.currentTimeMillis();
        // New records are appended to the current cache, so earlier records that are still within
        // the window are kept.
        JSONArray array = readCache();
        try {
            for (int i = 0, n = allBoundId.length(); i < n; i++) {
                String boundId = allBoundId.getString(i);
                JSONObject idJson = new JSONObject();
                boundId = StringHasher.hash(boundId);
                if (TextUtils.isEmpty(boundId)) {
                    continue;
                }
                idJson.put(emptyPrefix, boundId);
                idJson.put(emptyPrefix, now);
                array.put(idJson);
            }
        } catch (Exception e) {
        }
        // The write also happens after a failure in the loop, keeping the records built before it.
        writeCache(array);
    }


    private void writeCache(JSONArray array) {
        CacheStore.put(cacheKey, array.toString());
    }

    private JSONArray readCache() {
        String cache = CacheStore.get(cacheKey);
        JSONArray array;
        try {
            // Cache text that is not a valid JSON array is replaced by an empty one, so a damaged
            // cache makes every ID look unbound.
            array = new JSONArray(cache);
        } catch (JSONException e) {
            array = new JSONArray();
        }
        return array;
    }
}
