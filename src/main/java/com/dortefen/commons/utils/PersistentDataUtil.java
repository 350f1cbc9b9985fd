/*
 * Looks up stored values by key through a ContentResolver query and keeps the device UUID in a
 * static field once a non-empty value is found.
 */
package com.dortefen.commons.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.dortefen.commons.AppConstants;
import com.dortefen.commons.log.Logger2;

public class PersistentDataUtil {

    private static String deviceUuid;

    public static String getDeviceUuid(Context context) {
        // Null or empty results are not kept, so a missing or failed lookup is retried on every
        // call.
        if (TextUtils.isEmpty(deviceUuid)) {
            deviceUuid = getPersistentValueByKey(context.getContentResolver(),
                    "device_uuid");
        }
        return deviceUuid;
    }

    /**
     * 根据key通过ContentResolver查询持久化的value数据，未找到时返回null，出错时返回空串
     * 
     * @param key
     */
    public static String getPersistentValueByKey(ContentResolver cr, String key) {
        Cursor cursor = null;
        try {
            Uri uri = Uri.withAppendedPath(
                    AppConstants.UserActionContract.BASE_URI, "persistent/key");
            cursor = cr.query(uri, null, "persistent_key = ? ", new String[] {
                key
            }, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex("persistent_value");
                // If the column is absent, getColumnIndex returns -1 and getString throws, which
                // the catch below turns into "".
                return cursor.getString(columnIndex);
            }
            return null;
        } catch (Exception e) {
            Logger2.error("CoreDataUtils", "getPersistentValueByKey", e);
        } finally {
            // The cursor is closed on every path, including the returns inside the try.
            if (cursor != null) {
                cursor.close();
            }
        }
        return "";
    }
}
