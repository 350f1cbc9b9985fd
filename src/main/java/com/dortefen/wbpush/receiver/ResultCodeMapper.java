/*
 * Turns result codes into localized string resources and converts push-service result codes into
 * those codes. The singleton's private constructor fills a static map that getErrorMessage reads.
 * mapErrorCode is static and works without the instance.
 */
package com.dortefen.wbpush.receiver;

import android.content.Context;

import com.dortefen.wbpush.R;

import java.util.HashMap;
import java.util.Map;

public class ResultCodeMapper {

    /**
     * Keys are the CODE_ values as they stood when the constructor ran. Reassigning a public CODE_
     * field later does not update the map.
     */
    private static Map<Integer, Integer> messageStringIds = new HashMap<>();

    private static ResultCodeMapper instance;

    public static int CODE_REGISTER_OK = 0;
    public static int CODE_BIND_USER_ID_OK = 1;
    public static int CODE_BIND_ALIAS_OK = 2;
    public static int CODE_NETWORK_ERROR = 1001;
    public static int CODE_NO_LOCATION = 1002;
    public static int CODE_PERMISSION_DENY = 1003;
    public static int CODE_USERID_HAD_BINDER = 1007;
    public static int CODE_USERID_EMPTY = 1008;
    public static int CODE_MESSAGEID_EMPTY = 1009;
    public static int CODE_UNBINDER = 1010;
    public static int CODE_AUTHENTICATE_ERROR = 1011;
    public static int CODE_INTERNAL_ERROR = 1012;
    public static int CODE_BIND_USER_ID_DENY = 1013;
    public static int CODE_APPID_EMPTY = 1014;

    /**
     * The method is synchronized so that concurrent first calls build and fill the map only once.
     */
    public static synchronized ResultCodeMapper getInstance() {
        if (instance == null)
            instance = new ResultCodeMapper();
        return instance;
    }

    private ResultCodeMapper() {

        messageStringIds.put(CODE_REGISTER_OK, R.string.wpush_register_push_ok);
        messageStringIds.put(CODE_BIND_USER_ID_OK, R.string.wpush_bind_user_id_ok);
        messageStringIds.put(CODE_BIND_ALIAS_OK, R.string.wpush_bind_alias_ok);
        messageStringIds.put(CODE_NETWORK_ERROR, R.string.wpush_network_error);
        messageStringIds.put(CODE_NO_LOCATION, R.string.wpush_no_location);
        messageStringIds.put(CODE_PERMISSION_DENY, R.string.wpush_permission_deny);
        messageStringIds.put(CODE_USERID_HAD_BINDER, R.string.wpush_userid_had_binder);
        messageStringIds.put(CODE_USERID_EMPTY, R.string.wpush_userid_empty);
        messageStringIds.put(CODE_MESSAGEID_EMPTY, R.string.wpush_messageid_empty);
        messageStringIds.put(CODE_UNBINDER, R.string.wpush_unbinder);
        messageStringIds.put(CODE_AUTHENTICATE_ERROR, R.string.wpush_authenticate_error);
        messageStringIds.put(CODE_INTERNAL_ERROR, R.string.wpush_internal_error);
        messageStringIds.put(CODE_BIND_USER_ID_DENY, R.string.wpush_bind_user_id_deny);
        messageStringIds.put(CODE_APPID_EMPTY, R.string.wpush_appid_empty);
    }

    /**
     * Returns null for a null context. errorCode must be a mapped CODE_ value; any other makes get
     * return null, and unboxing that to an int resource id throws NullPointerException.
     */
    public String getErrorMessage(Context context, int errorCode) {
        if (context == null)
            return null;

        return context.getString(messageStringIds.get(errorCode));
    }

    // 将小米推送的结果码映射为本 SDK 的错误码
    public static int mapErrorCode(long resultCode) {
        int code;
        // Example: 70000004 gives CODE_NETWORK_ERROR (1001), 70000002 gives
        // CODE_AUTHENTICATE_ERROR (1011), and any other value, 0 included, gives
        // CODE_INTERNAL_ERROR (1012).
        if (resultCode == 70000004L) {
            code = ResultCodeMapper.CODE_NETWORK_ERROR;
        } else if (resultCode == 70000002L) {
            code = ResultCodeMapper.CODE_AUTHENTICATE_ERROR;
        } else {
            code = ResultCodeMapper.CODE_INTERNAL_ERROR;
        }
        return code;
    }

}
