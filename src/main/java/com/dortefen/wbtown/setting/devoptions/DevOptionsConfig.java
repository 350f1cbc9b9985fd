/*
 * Persists developer-option switches in a Java properties file, config.properties, under
 * configDir, and copies them into static flags on AppConfig and Logger2. initialize must run
 * first: it picks the directory and then loads the file, applying only the keys it finds.
 * saveConfig goes the other way, writing the current AppConfig flags back so a later initialize
 * restores them. configDir is static state shared by the load and save paths.
 */
package com.dortefen.wbtown.setting.devoptions;

import android.content.Context;
import android.os.Environment;

import com.dortefen.commons.AppConfig;
import com.dortefen.commons.AppContextHolder;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.utils.StorageUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

public class DevOptionsConfig {

    private static final String TAG = "a";
    private static final String KEY_GLOBAL_LOG_SWITCH = "GLOBAL_LOG_SWITCH";

    public static final String KEY_ALL_CACHE_IO = "ALL_CACHE_IO";
    public static final String KEY_RN_DEBUG_SWITCH = "RN_DEBUG_SWITCH";

    private static Context mContext;
    /**
     * Default location under the external cache dir; initialize replaces it only when external
     * storage is not mounted.
     */
    public static String configDir = StorageUtils.getExternalCacheDir() + "/btown/config";

    public static void initialize() {
        // If the holder has no context yet, nothing is loaded and configDir keeps its default, so
        // a later saveConfig still writes to the external path.
        mContext = AppContextHolder.mAppContext;
        if (mContext == null) {
            return;
        }
        // The empty branch keeps the external default when storage is mounted or the internal
        // files dir is null; otherwise the internal files dir is used.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                || null == mContext.getFilesDir()) {
        } else {
            configDir = mContext.getFilesDir().toString();
        }
        loadConfig();
    }

    private static void loadConfig() {
        File configFile = new File(configDir + "/config.properties");
        // A missing file leaves every flag at its current value.
        if (!configFile.exists()) {
            return;
        }

        Properties pro = readProperties(configFile.getAbsolutePath());
        if (pro == null) {
            return;
        }

        // Each key is applied only if present, so absent keys leave their flags untouched; this
        // one key sets four log flags at once, and Boolean.parseBoolean returns true only for
        // "true" in any case, so a value such as "yes" turns all four off.
        if (pro.containsKey(KEY_GLOBAL_LOG_SWITCH)) {
            String propertyValue = pro.getProperty(KEY_GLOBAL_LOG_SWITCH);
            Logger2.logcatEnabled = Boolean.parseBoolean(propertyValue);
            AppConfig.verboseLogSwitch = Boolean.parseBoolean(propertyValue);
            AppConfig.globalLogSwitch = Boolean.parseBoolean(propertyValue);
            AppConfig.debugLogSwitch = Boolean.parseBoolean(propertyValue);
        }
        if (pro.containsKey(KEY_ALL_CACHE_IO)) {
            String propertyValue = pro.getProperty(KEY_ALL_CACHE_IO);
            // The chained assignment gives both cache flags the same parsed value.
            AppConfig.cacheIoSwitch = AppConfig.allCacheIoSwitch = Boolean.parseBoolean(propertyValue);
        }
        if (pro.containsKey(KEY_RN_DEBUG_SWITCH)) {
            String propertyValue = pro.getProperty(KEY_RN_DEBUG_SWITCH);
            AppConfig.rnDebugSwitch = Boolean.parseBoolean(propertyValue);
        }

    }

    /**
     * On any failure, such as a missing or unreadable file, the error is logged and the Properties
     * is returned holding whatever loaded before it, possibly nothing; the result is never null.
     */
    public static Properties readProperties(String filePath) {
        Properties p = new Properties();
        try (FileInputStream in = new FileInputStream(filePath)) {
            p.load(in);
        } catch (Exception e) {
            Logger2.e(TAG, "readProperties", e);
        }
        return p;
    }


    public static void saveConfig() {
        Properties pro = new Properties();
        // Only globalLogSwitch is written for the log key; on load it fans out to all four log
        // flags, so separately set verbose or debug values do not survive a save and load.
        pro.put(KEY_GLOBAL_LOG_SWITCH, Boolean.toString(AppConfig.globalLogSwitch));
        // Only allCacheIoSwitch is saved; cacheIoSwitch is restored from the same value on load.
        pro.put(KEY_ALL_CACHE_IO, Boolean.toString(AppConfig.allCacheIoSwitch));
        pro.put(KEY_RN_DEBUG_SWITCH, Boolean.toString(AppConfig.rnDebugSwitch));
        writeProperties(pro);
    }

    private static void writeProperties(Properties configProperties) {
        Logger2.d(TAG, "写入开发者选项配置数据", configProperties.toString());
        File destFile = new File(configDir);
        // The directory chain must exist before the output stream can create the file.
        if (!destFile.exists()) {
            destFile.mkdirs();
        }
        destFile = new File(configDir + "/config.properties");
        // The old file is deleted and the new one opened with append false, so the file holds only
        // the three keys written here.
        if (destFile.exists()) {
            destFile.delete();
        }
        try (FileOutputStream out = new FileOutputStream(destFile, false)) {
            configProperties.store(out, "");
        } catch (Exception e) {
            Logger2.e(TAG, "writeProperties", e);
        }
    }

}
