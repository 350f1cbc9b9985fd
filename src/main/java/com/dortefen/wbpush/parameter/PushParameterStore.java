/*
 * Holds the push client's configuration and identity in one process-wide singleton. Several values
 * are kept both in memory and in the SharedPreferences from PushUtils.getPreferences, so getters
 * can fall back to disk when the in-memory field is empty. Alias and user-ID changes pass through
 * FIFO queues: addAlias/addUserId enqueue, getAlias/getUserId read the head, and
 * exitAliasQueue/exitUserIdQueue dequeue it once a send finishes. Received message IDs are checked
 * against a lazily loaded list backed by DbOperator; entries older than seven days are pruned when
 * that list is first loaded. The build* methods assemble request beans from the stored app ID,
 * device ID, push number and current user ID or alias, and the check* methods copy per-type access
 * credentials from the server's access-info list into static fields.
 */
package com.dortefen.wbpush.parameter;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.dortefen.wbpush.Push;
import com.dortefen.wbpush.PushUtils;
import com.dortefen.wbpush.database.DbOperator;
import com.dortefen.wbpush.parameter.bean.AliasParamter;
import com.dortefen.wbpush.parameter.bean.AliveReportParameter;
import com.dortefen.wbpush.parameter.bean.ArriveReportParameter;
import com.dortefen.wbpush.parameter.bean.DeviceIDInfo;
import com.dortefen.wbpush.parameter.bean.DeviceIDParameter;
import com.dortefen.wbpush.parameter.bean.DeviceInfo;
import com.dortefen.wbpush.parameter.bean.DeviceResponseInfo;
import com.dortefen.wbpush.parameter.bean.HistoryMessage;
import com.dortefen.wbpush.parameter.bean.TokenParameter;
import com.dortefen.wbpush.parameter.bean.UnCallBackMessage;
import com.dortefen.wbpush.parameter.bean.UserIDParameter;
import com.dortefen.wbpush.parameter.bean.VersionInfo;
import com.dortefen.wbpush.security.CryptoUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * 保存推送所需参数，如appid,appkey等
 */
public class PushParameterStore {
    /**
     * Preference key under which setAppId persists the app ID and getAppId reads it back; it is
     * not an ID value itself.
     */
    private static String APP_ID = "appid";
    private static String TAG = "a";
    /**
     * Type codes compared case-insensitively against AccessInfo.type in checkXmSupport and
     * checkGtSupport; the first matching entry supplies the credentials.
     */
    public static String XIAOMI_TYPE = "mi";
    public static String XG_TYPE = "xg";
    public static String GETUI_TYPE = "gt";
    public static String REQUEST_VERSION = "Authorization";
    private static PushParameterStore instance = null;
    /**
     * Durations in seconds, on the same scale as currentTimeSeconds(); for example 2 * 24 * 60 *
     * 60 = 172800.
     */
    public static long TWO_DAYS_SECONDS = 2 * 24 * 60 * 60;
    public static long TWO_HOURS_SECONDS = 2 * 60 * 60;
    public static long HALF_HOUR_SECONDS = 30 * 60;
    public static long TEN_SECONDS = 10;
    /**
     * Copied into every VersionInfo and DeviceIDInfo built by this class.
     */
    private static int PROTOCOL_VERSION = 1;
    public static String KEY_DEVICE_ID = "device_id";
    /**
     * Preference keys; the three alias keys and the three user-ID keys are removed together by
     * clearStoredAlias and clearStoredUserId.
     */
    private static final String PREF_BIND_TOKEN_TIME = "bind_token_time";
    private static String PREF_APP_KEY = "appkey";
    private static String PREF_PN = "pn";
    private static String PREF_ALIAS = "alias";
    private static String PREF_ALIAS_TIME = "save_alias_time";
    private static String PREF_ALIAS_SENT = "send_alias_success";
    private static String PREF_USER_ID = "userid";
    private static String PREF_USER_ID_SENT = "send_userid_success";
    private static String PREF_USER_ID_TIME = "save_userid_time";

    /**
     * Default returned by getSavedAlias, and the only alias value saveAlias writes without
     * encrypting it.
     */
    private static String EMPTY_ALIAS = "";
    private static String EMPTY_USER_ID = "";
    public static String DEFAULT_ZERO_CODE = "000000";
    /**
     * Static and mutable: checkXmSupport overwrites both with the accessid/accesskey of the first
     * "mi" access entry, and getXmAppId/getXmAppKey return whatever they currently hold.
     */
    public static String XIAOMI_APP_ID = "YOUR_XIAOMI_APP_ID";
    public static String XIAOMI_APP_KEY = "YOUR_XIAOMI_APP_KEY";
    /**
     * Filled by checkGtSupport from the first "gt" access entry; checkGetuiConfig compares
     * manifest values against them, so checkGtSupport must run first or the comparison is made
     * against empty strings.
     */
    public static String GETUI_APP_ID = "";
    public static String GETUI_APP_KEY = "";

    /**
     * In-memory copies; when one is empty, the matching getter that takes a Context falls back to
     * SharedPreferences.
     */
    private String appId;
    private String appKey;
    private String pushNumber;
    private String deviceId;
    private String emptyText = "";
    private boolean xmPushEnabled = false;
    private boolean getuiPushEnabled = false;
    private boolean alternatePushEnabled = false;
    //一段时间内收到消息列表，用于去重
    private ArrayList<HistoryMessage> historyMessages;
    /**
     * Pending user IDs in arrival order; the head is the value currently being sent, and it is
     * removed only by exitUserIdQueue.
     */
    private ArrayList<String> pendingUserIds = new ArrayList<>();
    private ArrayList<String> pendingAliases = new ArrayList<>();

    /**
     * Binding values held only in memory, never persisted here; buildTokenParameter sends
     * bindToken and bindSecret.
     */
    private String bindToken;
    private String bindSecret;
    private String bindExtra;
    private boolean binderEnabled;
    private String userId;
    private boolean enableBinderUserId;
    /**
     * Access entries from the device response, set through setAccessInfos; while it is null both
     * check* methods return false without touching the static credentials.
     */
    ArrayList<DeviceResponseInfo.AccessInfo> accessInfos;
    /**
     * Last alias read from or removed from the queue; getAlias falls back to it once the queue is
     * empty.
     */
    private String mAlias;

    /**
     * Synchronized lazy creation, so concurrent first calls still share one instance.
     */
    public static synchronized PushParameterStore getInstance() {
        if (instance == null) {
            instance = new PushParameterStore();
        }
        return instance;
    }

    private PushParameterStore() {
    }

    public void setAppId(String appId, Context context) {
        // The field is set before persisting, so a failed preference write still leaves the new ID
        // usable for the rest of this process.
        this.appId = appId;
        try {
            SharedPreferences prefs = PushUtils.getPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(APP_ID, this.appId);
            editor.commit();
        } catch (Exception e) {
            PushUtils.logError(TAG, "setAppID error:" + e.toString());
        }
    }

    public void setAppKey(String appKey, Context context) {
        // store appKey encrypted; getAppKey reads it back when needed
        this.appKey = appKey;
        try {
            SharedPreferences prefs = PushUtils.getPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            // If encryption or the write throws, the catch only logs: the field holds the new key
            // while the preferences keep the previous ciphertext.
            editor.putString(PREF_APP_KEY, CryptoUtil.encrypt(PushUtils.pushKey, this.appKey));
            editor.commit();
        } catch (Exception e) {
            PushUtils.logError(TAG, "setAppKey error:" + e.toString());
        }
    }

    public void setPn(String pushNumber, Context context) {
        // A null push number clears the field to "" and leaves the stored value alone; a null
        // context updates memory only.
        if (pushNumber != null) {
            this.pushNumber = pushNumber;
            if (context == null) {
                return;
            }
            try {
                SharedPreferences prefs = PushUtils.getPreferences(context);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(PREF_PN, pushNumber);
                editor.commit();
            } catch (Exception e) {
                PushUtils.logError(TAG, "setAppID error:" + e.toString());
            }
        } else {
            this.pushNumber = "";
        }
    }

    //记录离线alias队列
    public synchronized void addAlias(String aliasName) {
        // Duplicates are allowed; each add needs its own exitAliasQueue call to drain.
        if (pendingAliases != null) {
            pendingAliases.add(aliasName);
        }
    }

    //获取当前发送alias
    public synchronized String getAlias() {
        // Reads the head without removing it, and also records it in mAlias. Example:
        // addAlias("a") then getAlias() gives "a"; after exitAliasQueue("a") empties the queue,
        // getAlias() still gives "a".
        String alias = mAlias;
        if (pendingAliases != null && pendingAliases.size() > 0) {
            alias = pendingAliases.get(0);
            mAlias = alias;
        }
        return alias;
    }

    public synchronized int getAliasCount() {
        return pendingAliases != null ? pendingAliases.size() : 0;
    }

    /**
     * Removes the head, makes it the current alias, and returns true only when it equals the
     * argument, ignoring case. Example: queue ["x","y"], exitAliasQueue("X") removes "x", returns
     * true, and leaves ["y"]. On an empty queue nothing is removed and the result is true only for
     * an empty-string argument.
     */
    public synchronized boolean exitAliasQueue(String alias) {
        boolean ret = false;
        String exitAlias = "";
        if (pendingAliases != null && pendingAliases.size() > 0) {
            exitAlias = pendingAliases.remove(0);
            mAlias = exitAlias;
        }
        if (exitAlias != null && exitAlias.equalsIgnoreCase(alias)) {
            ret = true;
        }
        PushUtils.logDebug(TAG, "exitQueueAlias ret :" + ret);
        return ret;
    }

    //存储离线userid队列
    public synchronized void addUserId(String newId) {
        if (pendingUserIds != null) {
            pendingUserIds.add(newId);
        }
    }

    //获取当前userid
    public synchronized String getUserId() {
        // Unlike getAlias, only reads the head and leaves the userId field unchanged; that field
        // changes only in exitUserIdQueue and saveUserId.
        String newUserId = userId;
        if (pendingUserIds != null && pendingUserIds.size() > 0) {
            newUserId = pendingUserIds.get(0);
        }
        return newUserId;
    }

    public synchronized int getUserIdCount() {
        return pendingUserIds != null ? pendingUserIds.size() : 0;
    }

    /**
     * Same contract as exitAliasQueue: dequeue the head, make it the current userId, and report
     * whether it matches the argument, ignoring case.
     */
    public synchronized boolean exitUserIdQueue(String newuserId) {
        boolean ret = false;
        String exitId = "";
        if (pendingUserIds != null && pendingUserIds.size() > 0) {
            exitId = pendingUserIds.remove(0);
            userId = exitId;
        }
        if (exitId != null && exitId.equalsIgnoreCase(newuserId)) {
            ret = true;
        }
        PushUtils.logDebug(TAG, "exitQueueUserID ret :" + ret);
        return ret;
    }

    /**
     * Read and written only through the synchronized accessors below, so updates are visible
     * across threads; the unit is whatever the caller passes.
     */
    private long lastUpdateTime = 0;

    public synchronized void setLastUpdateTime(long newUpdateTime) {
        lastUpdateTime = newUpdateTime;
    }

    public synchronized long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void storeDeviceId(String deviceId, Context context) {
        // Memory is updated first, so a null context or a failed write still leaves the ID
        // available to getDeviceId in this process.
        this.deviceId = deviceId;
        if (context == null) {
            return;
        }
        try {
            SharedPreferences prefs = PushUtils.getPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(KEY_DEVICE_ID, deviceId);
            editor.commit();
        } catch (Exception e) {
            PushUtils.logError(TAG, "store deviceID to sharedPreferences error: " + e.toString());
        }
    }

    public void setAccessInfos(ArrayList<DeviceResponseInfo.AccessInfo> infos) {
        accessInfos = infos;
    }

    public void setBindToken(String bindToken) {
        this.bindToken = bindToken;
    }

    public void setBindSecret(String bindSecret) {
        this.bindSecret = bindSecret;
    }

    public void setBindExtra(String extra) {
        this.bindExtra = extra;
    }

    public void setBinderEnabled(boolean enabled) {
        this.binderEnabled = enabled;
    }

    /**
     * getPushType returns "mi" whenever this has been set to null or empty.
     */
    private String pushType = "mi";

    public void setPushType(String type) {
        pushType = type;
    }

    public void setXmPushEnabled(boolean flag) {
        xmPushEnabled = flag;
    }

    public boolean isXmPushEnabled() {
        return xmPushEnabled;
    }

    public String getPushType() {
        return TextUtils.isEmpty(pushType) ? "mi" : pushType;
    }

    public boolean isBinderEnabled() {
        return binderEnabled;
    }

    public void setEnableBinderUserId(boolean enable) {
        this.enableBinderUserId = enable;
    }

    public boolean isEnableBinderUserId() {
        PushUtils.logDebug(TAG, "getEnableBinderUserID: " + enableBinderUserId);
        return enableBinderUserId;
    }

    public String getXmAppId() {
        PushUtils.logDebug(TAG, "getXMPushID:" + XIAOMI_APP_ID);
        return XIAOMI_APP_ID;
    }

    public String getXmAppKey() {
        PushUtils.logDebug(TAG, "getXMPushKey:" + (TextUtils.isEmpty(XIAOMI_APP_KEY) ? "empty" : "***"));
        return XIAOMI_APP_KEY;
    }

    /**
     * Returns the in-memory key if set; otherwise decrypts the stored ciphertext with
     * PushUtils.pushKey. Gives null when the context is null, nothing is stored, or decryption
     * throws. The decrypted value is not cached in appKey, so each such call decrypts again.
     */
    public String getAppKey(Context context) {
        if (!TextUtils.isEmpty(appKey))
            return appKey;
        if (context == null) {
            return null;
        }
        String decryptAppkey = null;
        try {
            SharedPreferences prefs = PushUtils.getPreferences(context);
            String encryptAppkey = prefs.getString(PREF_APP_KEY, "");
            if (!TextUtils.isEmpty(encryptAppkey))
                decryptAppkey = CryptoUtil.decrypt(PushUtils.pushKey, encryptAppkey);
        } catch (Exception e) {
            PushUtils.logError(TAG, "getAppKey error:" + e.toString());
        }
        return decryptAppkey;
    }

    /**
     * Case-insensitive linear search of the cached history. The cache is filled on first use after
     * pruning the database, and an empty or null ID returns false without loading anything.
     */
    public synchronized boolean hasMessage(String msgId, Context context) {
        if (TextUtils.isEmpty(msgId))
            return false;
        if (historyMessages == null) {
            //重新加载
            DbOperator.getInstance(context).deleteBeforeTime(new HistoryMessage(msgId, null, false, 0), Long.valueOf(currentTimeString()) - 7 * 24 * 60 * 60);
            historyMessages = (ArrayList<HistoryMessage>) DbOperator.getInstance(context).queryAll(new HistoryMessage(msgId, null, false, 0));
        }
        boolean hasId = false;
        for (int i = 0; i < historyMessages.size(); i++) {
            if (msgId.equalsIgnoreCase(historyMessages.get(i).msgid)) {
                hasId = true;
                break;
            }
        }
        return hasId;
    }

    public synchronized void saveMessage(String msgId, String title, boolean hasMsgBack, Context context) {
        // The database is always written; the cache is appended only if it is already loaded, and
        // otherwise the next lazy load reads the new row from the database.
        HistoryMessage newMsg = new HistoryMessage(msgId, title, hasMsgBack, Long.valueOf(currentTimeString()));
        if (historyMessages != null) {
            historyMessages.add(newMsg);
        }
        DbOperator.getInstance(context).save(newMsg);
    }

    /**
     * Returns the first cached entry whose ID matches ignoring case, or null for an empty ID, a
     * null context or no match. It loads the cache the same way hasMessage does.
     */
    public synchronized HistoryMessage getMessage(String msgId, Context context) {
        HistoryMessage targetMessage = null;
        if (TextUtils.isEmpty(msgId) || context == null)
            return targetMessage;
        if (historyMessages == null) {
            //重新加载
            DbOperator.getInstance(context).deleteBeforeTime(new HistoryMessage(msgId, null, false, 0), Long.valueOf(currentTimeString()) - 7 * 24 * 60 * 60);
            historyMessages = (ArrayList<HistoryMessage>) DbOperator.getInstance(context).queryAll(new HistoryMessage(msgId, null, false, 0));
        }
        for (int i = 0; i < historyMessages.size(); i++) {
            if (msgId.equalsIgnoreCase(historyMessages.get(i).msgid)) {
                targetMessage = historyMessages.get(i);
                break;
            }
        }
        return targetMessage;
    }

    /**
     * 获取extra
     */
    public String getBindExtra() {
        return bindExtra;
    }

    /**
     * Uses the in-memory ID if non-empty; otherwise reads the preference, with the in-memory value
     * as its default. A null context or a read error returns the in-memory value.
     */
    public String getDeviceId(Context context) {
        String id = deviceId;
        if (!TextUtils.isEmpty(id))
            return id;
        if (context == null) {
            return id;
        }
        try {
            SharedPreferences prefs = PushUtils.getPreferences(context);
            id = prefs.getString(KEY_DEVICE_ID, deviceId);
        } catch (Exception e) {
            PushUtils.logError(TAG, "get sharedPreferences deviceID error: " + e.toString());
        }
        return id;
    }

    /**
     * A non-empty field wins. With a null context the result is null; otherwise the stored value
     * is returned, or "" if none. Exceptions from the preference read propagate here.
     */
    public String getAppId(Context context) {
        String aid = null;
        if (!TextUtils.isEmpty(appId)) {
            aid = appId;

        }
        if (aid != null || context == null) {
            return aid;
        }
        return PushUtils.getPreferences(context).getString(APP_ID, "");
    }

    /**
     * Unlike the other getters, a non-null context always reads the preference, with the in-memory
     * value only as its default, so the stored value wins. Example: field "x", stored "y" gives
     * "y".
     */
    public String getPn(Context context) {
        String pn = null;
        if (!TextUtils.isEmpty(pushNumber)) {
            pn = pushNumber;
        }
        if (context == null) {
            return pn;
        }
        try {
            SharedPreferences prefs = PushUtils.getPreferences(context);
            pn = prefs.getString(PREF_PN, pushNumber);
        } catch (Exception e) {
            PushUtils.logError(TAG, "getPn error: " + e.toString());
        }
        return pn;
    }

    /**
     * Has the side effect of overwriting XIAOMI_APP_ID/XIAOMI_APP_KEY with the first matching
     * entry; later matches are ignored.
     */
    public boolean checkXmSupport() {
        if (accessInfos == null) {
            PushUtils.logDebug(TAG, "isSupportXMPush accessInfos is null");
            return false;
        }
        boolean isSupport = false;
        for (int i = 0; i < accessInfos.size(); i++) {
            if (XIAOMI_TYPE.equalsIgnoreCase(accessInfos.get(i).type)) {
                XIAOMI_APP_ID = accessInfos.get(i).accessid;
                XIAOMI_APP_KEY = accessInfos.get(i).accesskey;
                isSupport = true;
                break;
            }
        }
        PushUtils.logDebug(TAG, "isSupportXMPush :" + isSupport);
        return isSupport;
    }

    /**
     * Same scan as checkXmSupport, for "gt"; it fills GETUI_APP_ID/GETUI_APP_KEY, which
     * checkGetuiConfig later compares against.
     */
    public boolean checkGtSupport() {
        if (accessInfos == null) {
            PushUtils.logDebug(TAG, "isSupportGTPush accessInfos is null");
            return false;
        }
        boolean isSupport = false;
        for (int i = 0; i < accessInfos.size(); i++) {
            if (GETUI_TYPE.equalsIgnoreCase(accessInfos.get(i).type)) {
                GETUI_APP_ID = accessInfos.get(i).accessid;
                GETUI_APP_KEY = accessInfos.get(i).accesskey;
                isSupport = true;
                break;
            }
        }
        PushUtils.logDebug(TAG, "isSupportGTPush :" + isSupport);
        return isSupport;
    }

    /**
     * Uses the raw appId field with no preference fallback, so the ID is null unless setAppId has
     * run in this process; most other builders do the same with appId, deviceId and pushNumber.
     */
    public VersionInfo buildVersionInfo() {
        VersionInfo info = new VersionInfo();
        info.version = PROTOCOL_VERSION;
        info.appid = appId;
        return info;
    }

    public DeviceInfo buildDeviceInfo(Context context) {
        return PushUtils.buildDeviceInfo(context, appId, pushNumber);
    }

    public DeviceIDParameter buildDeviceIdParameter(Context context) {
        return new DeviceIDParameter(PROTOCOL_VERSION, appId, PushUtils.buildDeviceInfo(context, appId, pushNumber));
    }

    public TokenParameter buildTokenParameter(Context context) {
        // Permission state is sampled when the parameter is built, not when it is sent.
        boolean hasPermission = PushUtils.hasAllPermissions(context);
        return new TokenParameter(new DeviceIDInfo(PROTOCOL_VERSION, appId, deviceId), PushUtils.buildDeviceInfo(context, appId, pushNumber), bindToken, bindSecret, hasPermission);
    }

    public UserIDParameter buildUserIdParameter() {
        // getUserId() supplies the queue head if any, else the current userId.
        return new UserIDParameter(new DeviceIDInfo(PROTOCOL_VERSION, appId, deviceId), getUserId());
    }

    public AliasParamter buildAliasParameter() {
        // getAlias() also updates mAlias to the queue head as a side effect.
        return new AliasParamter(new DeviceIDInfo(PROTOCOL_VERSION, appId, deviceId), getAlias());
    }

    public ArriveReportParameter buildArriveReportParameter(String msgsign, ArriveReportParameter.OperateType operateType, String oprateExtra, Context context) {
        // Unlike the other builders, this one uses the context-aware getters, so the stored app
        // ID, device ID and push number are used after a restart. ARRIVE maps to "1" and every
        // other operate type to "2".
        return new ArriveReportParameter(new DeviceIDInfo(PROTOCOL_VERSION, getAppId(context), getDeviceId(context)), getUserId(), currentTimeString(), getPn(context), PushUtils.getAppVersion(context), msgsign, String.valueOf(operateType == ArriveReportParameter.OperateType.ARRIVE ? 1 : 2), oprateExtra);
    }

    public AliveReportParameter buildAliveReportParameter(Context context) {
        // The timestamp is seconds from currentTimeString; the push number is the raw field,
        // without getPn's preference lookup.
        return new AliveReportParameter(new DeviceIDInfo(PROTOCOL_VERSION, appId, deviceId), getUserId(), currentTimeString(), pushNumber, PushUtils.getAppVersion(context));
    }

    public UnCallBackMessage buildUnCallBackMessage(Push.PushMessage message, boolean toUpload, String enableUpload, String uploadMethod) {
        return new UnCallBackMessage(message, getUserId(), toUpload, enableUpload, uploadMethod);
    }

    public DeviceResponseInfo buildDeviceResponseInfo(int code, String error, String uuid, boolean isAlter, ArrayList<DeviceResponseInfo.AccessInfo> infos) {
        return new DeviceResponseInfo(code, error, uuid, isAlter, infos);
    }

    /**
     * 保存最后时间及清除最后时间到sp
     */
    public static void saveBinderTokenTime(Context context) {
        // Stores the time in currentTimeSeconds() units; getBinderTokenTime returns 0 both after
        // clearBinderTokenTime and when nothing was ever saved.
        try {
            SharedPreferences prefs = PushUtils.getPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(PREF_BIND_TOKEN_TIME, currentTimeSeconds());
            editor.commit();
        } catch (Exception e) {
            PushUtils.logError(TAG, "setLastBinderTokenTime error: " + e.toString());
        }

    }

    public static long getBinderTokenTime(Context context) {
        long lastConfigTime = 0;
        try {
            SharedPreferences prefs = PushUtils.getPreferences(context);
            lastConfigTime = prefs.getLong(PREF_BIND_TOKEN_TIME, 0);
        } catch (Exception e) {
            PushUtils.logError(TAG, "getLastBinderTokenTime error: " + e.toString());
        }
        return lastConfigTime;
    }

    public static void clearBinderTokenTime(Context context) {
        try {
            SharedPreferences prefs = PushUtils.getPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(PREF_BIND_TOKEN_TIME, 0);
            editor.commit();
        } catch (Exception e) {
            PushUtils.logError(TAG, "clearLastBinderTokenTime error: " + e.toString());
        }
    }

    /**
     * Takes the alias from getAlias, so it saves the queue head if any, else the last alias. A
     * null alias saves nothing. A non-empty alias is encrypted with PushUtils.pushKey, and the
     * save time is stamped with it.
     */
    public void saveAlias(Context context) {
        if (context == null) {
            PushUtils.logError(TAG, "saveAlias context is null");
            return;
        }
        mAlias = getAlias();
        if (mAlias == null) {
            PushUtils.logError(TAG, "saveAlias alias is empty,not save");
            return;
        }
        try {
            SharedPreferences prefs = PushUtils.getPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            String string2Save = mAlias;
            if (!string2Save.equals(EMPTY_ALIAS)) {
                string2Save = CryptoUtil.encrypt(PushUtils.pushKey, string2Save);
            }
            editor.putString(PREF_ALIAS, string2Save);
            editor.putLong(PREF_ALIAS_TIME, currentTimeSeconds());
            editor.commit();
        } catch (Exception e) {
            PushUtils.logError(TAG, "saveAlias error:" + e.toString());
        }
    }

    /**
     * Returns "" for a null context or no stored alias; a non-empty stored value is decrypted with
     * the same key saveAlias used.
     */
    public String getSavedAlias(Context context) {
        String alias = EMPTY_ALIAS;
        if (context == null) {
            PushUtils.logError(TAG, "getSavedAlias context is null");
            return alias;
        }
        try {
            SharedPreferences prefs = PushUtils.getPreferences(context);
            alias = prefs.getString(PREF_ALIAS, EMPTY_ALIAS);
            if (!TextUtils.isEmpty(alias)) {
                alias = CryptoUtil.decrypt(PushUtils.pushKey, alias);
            }
        } catch (Exception e) {
            PushUtils.logError(TAG, "getSavedAlias error: " + e.toString());
        }
        return alias;
    }

    public long getSavedAliasTime(Context context) {
        long savedTime = 0;
        if (context == null) {
            PushUtils.logError(TAG, "getSavedAliaTime context is null");
            return savedTime;
        }
        try {
            SharedPreferences prefs = PushUtils.getPreferences(context);
            savedTime = prefs.getLong(PREF_ALIAS_TIME, 0);
        } catch (Exception e) {
            PushUtils.logError(TAG, "getSavedAliaTime error: " + e.toString());
        }
        return savedTime;
    }

    /**
     * The flag is removed together with the alias and its time by clearStoredAlias.
     */
    public void saveSendAliasSuccess(boolean flag, Context context) {
        if (context == null) {
            PushUtils.logError(TAG, "saveSendAliasSuccess context is null");
            return;
        }

        try {
            SharedPreferences prefs = PushUtils.getPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(PREF_ALIAS_SENT, flag);
            editor.commit();
        } catch (Exception e) {
            PushUtils.logError(TAG, "saveSendAliasSuccess error:" + e.toString());
        }

    }

    public boolean getSendAliasSuccess(Context context) {
        boolean sucess = false;
        if (context == null) {
            PushUtils.logError(TAG, "getSendAliasSucess context is null");
            return sucess;
        }
        try {
            SharedPreferences prefs = PushUtils.getPreferences(context);
            sucess = prefs.getBoolean(PREF_ALIAS_SENT, false);
        } catch (Exception e) {
            PushUtils.logError(TAG, "getSendAliasSuccess error:" + e.toString());
        }
        return sucess;
    }

    /**
     * Promotes the queue head, if any, into userId before saving it. Unlike the alias, the user ID
     * is stored in plain text with its save time.
     */
    public void saveUserId(Context context) {
        if (context == null) {
            PushUtils.logError(TAG, "saveUserId context is null");
            return;
        }
        userId = getUserId();
        if (userId == null) {
            PushUtils.logError(TAG, "saveUserId userid is empty,not save");
            return;
        }
        try {
            SharedPreferences prefs = PushUtils.getPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(PREF_USER_ID, userId);
            editor.putLong(PREF_USER_ID_TIME, currentTimeSeconds());
            editor.commit();
        } catch (Exception e) {
            PushUtils.logError(TAG, "saveUserId error:" + e.toString());
        }
    }

    /**
     * Removes only the persisted ID, time and sent flag; the in-memory userId and the pending
     * queue are left as they are.
     */
    public void clearStoredUserId(Context context) {
        if (context == null) {
            PushUtils.logError(TAG, "clearStoredUserId context is null");
            return;
        }
        try {
            SharedPreferences prefs = PushUtils.getPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove(PREF_USER_ID);
            editor.remove(PREF_USER_ID_TIME);
            editor.remove(PREF_USER_ID_SENT);
            editor.commit();
        } catch (Exception e) {
            PushUtils.logError(TAG, "clearStoredUserId error:" + e.toString());
        }
    }

    public void clearStoredAlias(Context context) {
        if (context == null) {
            PushUtils.logError(TAG, "clearStoredAlias context is null");
            return;
        }
        try {
            SharedPreferences prefs = PushUtils.getPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove(PREF_ALIAS);
            editor.remove(PREF_ALIAS_TIME);
            editor.remove(PREF_ALIAS_SENT);
            editor.commit();
        } catch (Exception e) {
            PushUtils.logError(TAG, "clearStoredAlias error:" + e.toString());
        }
    }

    /**
     * Returns "" when the context is null, nothing is stored, or the read fails.
     */
    public String getSavedUserId(Context context) {
        String userid = EMPTY_USER_ID;
        if (context == null) {
            PushUtils.logError(TAG, "getSavedUserId context is null");
            return userid;
        }
        try {
            SharedPreferences prefs = PushUtils.getPreferences(context);
            userid = prefs.getString(PREF_USER_ID, EMPTY_USER_ID);
        } catch (Exception e) {
            PushUtils.logError(TAG, "getSavedUserId error:" + e.toString());
        }
        return userid;
    }

    public long getSavedUserIdTime(Context context) {
        long savedTime = 0;
        if (context == null) {
            PushUtils.logError(TAG, "getSavedUserIdTime context is null");
            return savedTime;
        }
        try {
            SharedPreferences prefs = PushUtils.getPreferences(context);
            savedTime = prefs.getLong(PREF_USER_ID_TIME, 0);
        } catch (Exception e) {
            PushUtils.logError(TAG, "getSavedUserId error:" + e.toString());
        }
        return savedTime;
    }

    /**
     * Cleared by clearStoredUserId together with the stored user ID and its time.
     */
    public void saveSendUserIdSuccess(boolean flag, Context context) {
        if (context == null) {
            PushUtils.logError(TAG, "saveSendUserIdSuccess context is null");
            return;
        }
        try {
            SharedPreferences prefs = PushUtils.getPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(PREF_USER_ID_SENT, flag);
            editor.commit();
        } catch (Exception e) {
            PushUtils.logError(TAG, "saveSendUserIdSuccess error:" + e.toString());
        }

    }

    public boolean getSendUserIdSuccess(Context context) {
        boolean sucess = false;
        if (context == null) {
            PushUtils.logError(TAG, "getSendUserIdSuccess context is null");
            return sucess;
        }
        try {
            SharedPreferences prefs = PushUtils.getPreferences(context);
            sucess = prefs.getBoolean(PREF_USER_ID_SENT, false);
        } catch (Exception e) {
            PushUtils.logError(TAG, "getSendUserIdSuccess error:" + e.toString());
        }
        return sucess;
    }

    private static String currentTimeString() {
        // Epoch milliseconds minus the default zone's raw offset, divided by 1000. Example: with a
        // raw offset of +8 h (28,800,000 ms), the result is 28,800 less than the epoch seconds.
        // Daylight saving is not part of getRawOffset.
        return String.valueOf((Calendar.getInstance().getTimeInMillis() - TimeZone.getDefault().getRawOffset()) / 1000);
    }

    public static long currentTimeSeconds() {
        // Same arithmetic as currentTimeString, as a long, so times saved through either one can
        // be compared directly.
        return (Calendar.getInstance().getTimeInMillis() - TimeZone.getDefault().getRawOffset()) / 1000;
    }

    /**
     * Only logs: it reads PUSH_APPID, PUSH_APPSECRET and PUSH_APPKEY from the application
     * meta-data and reports when any is empty. Otherwise it reports when the ID or key differs
     * from the "gt" credentials picked by checkGtSupport; the secret is only checked for
     * emptiness.
     */
    public void checkGetuiConfig(Context context) {
        if (context == null) {
            return;
        }
        try {
            ApplicationInfo myInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (myInfo != null && myInfo.metaData != null) {
                String appId = myInfo.metaData.getString("PUSH_APPID");
                String secret = myInfo.metaData.getString("PUSH_APPSECRET");
                String key = myInfo.metaData.getString("PUSH_APPKEY");
                if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(key) || TextUtils.isEmpty(secret)) {
                    Log.e("PushUtils", "error: getui PUSH_APPID or PUSH_APPKEY or PUSH_APPSECRET in AndroidMinifest.xml is empty ,can't use getui push, please contact wpush developer!");
                } else if (!appId.equals(GETUI_APP_ID) || !key.equals(GETUI_APP_KEY)) {
                    Log.e("PushUtils", "error: getui PUSH_APPID or PUSH_APPKEY in AndroidMinifest.xml is not correct , please contact wpush developer!");
                }
            }
        } catch (Exception e) {
            PushUtils.logError(TAG, "check getui config exception: " + e.toString());
        }
    }
}
