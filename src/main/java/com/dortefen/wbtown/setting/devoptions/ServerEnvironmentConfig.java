/*
 * Holds the selected server environment (on, dev or test) in currentEnvironment, saves it as a
 * one-key JSON object in config.json under configDir, and on load points ApiClient's web, API and
 * store base URLs at the matching hosts. initialize does nothing in release builds; otherwise it
 * picks configDir by storage state and calls loadConfig, which reads the file, sets
 * currentEnvironment and applies the URLs. saveEnvironment only writes currentEnvironment out; the
 * URLs change when loadConfig next finds the key.
 */
package com.dortefen.wbtown.setting.devoptions;

import android.content.Context;
import android.os.Environment;

import com.dortefen.commons.AppConfig;
import com.dortefen.commons.log.LogTags;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.network.cheetah.ApiClient;
import com.dortefen.commons.utils.StorageUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerEnvironmentConfig {

    public static final String KEY_SERVER_ENVIRONMENT = "SERVER_ENVIRONMENT";

    private static final String TAG = LogTags.getPrefixedTag(ServerEnvironmentConfig.class);

    /**
     * The environment names are mutable statics, and selectUrl compares currentEnvironment against
     * their current values with equals.
     */
    public static String ENV_ON = "on";
    public static String ENV_DEV = "dev";
    public static String ENV_TEST = "test";
    /**
     * Stays "on" when no file or no key is found.
     */
    public static String currentEnvironment = ENV_ON;
    public static String configDir = StorageUtils.getExternalCacheDir() + "/config";

    public static void initialize(Context context) {

        // In release builds configDir keeps its default and no file is read, so ApiClient's URLs
        // are not set here.
        if (AppConfig.isRelease) {
        } else {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                    || null == context.getFilesDir()) {
            } else {
                configDir = context.getFilesDir().toString();
            }
            loadConfig();
        }
    }

    public static void saveEnvironment() {
        JSONObject jb = new JSONObject();
        try {
            jb.put(KEY_SERVER_ENVIRONMENT, currentEnvironment);
        } catch (JSONException e) {
            Logger2.e(TAG, e.toString());
        }
        writeConfigFile(jb.toString());
    }

    /**
     * Replaces config.json with the given text as is; nothing checks that it is valid JSON.
     */
    public static void writeConfigFile(String json) {
        File destFile;
        Logger2.d(TAG, json);
        destFile = new File(configDir);
        if (!destFile.exists()) {
            destFile.mkdirs();
        }
        destFile = new File(configDir + "/config.json");
        if (destFile.exists()) {
            destFile.delete();
        }
        try {
            // Copies the string in 1024-char chunks; FileWriter encodes with the platform default
            // charset, while readFileToString decodes as UTF-8.
            BufferedReader bufferedReader = new BufferedReader(new StringReader(json));
            BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(destFile));
            char buf[] = new char[1024];
            int len;
            while ((len = bufferedReader.read(buf)) != -1) {
                bufferedWriter.write(buf, 0, len);
            }
            bufferedWriter.flush();
            bufferedWriter.close();
            bufferedReader.close();
        } catch (IOException e) {
            Logger2.e(TAG, e.toString());
        }
    }

    public static void loadConfig() {
        File configFile = new File(configDir + "/config.json");
        if (!configFile.exists()) {
            return;
        }
        try {
            // Invalid JSON throws JSONException, caught by the general catch below and logged at
            // debug level, leaving currentEnvironment unchanged.
            JSONObject job = new JSONObject(readFileToString(configFile));
            Logger2.d(TAG, job.toString());
            if (job.has(KEY_SERVER_ENVIRONMENT)) {
                // applyEnvironment runs only when the key exists, so a file without it leaves the
                // URLs as they were.
                currentEnvironment = job.getString(KEY_SERVER_ENVIRONMENT);
                applyEnvironment();
            }
        } catch (IOException e) {
            Logger2.d(TAG, e.toString());
        } catch (Exception e) {
            Logger2.d(TAG, e.toString());
        }
    }

    /**
     * Line breaks are dropped while joining lines, so a file "{\n\"k\":1\n}" is read as
     * "{\"k\":1}", which still parses since newlines between JSON tokens are only whitespace.
     */
    public static String readFileToString(File stream) throws IOException {
        FileInputStream aInputStream = new FileInputStream(stream);
        BufferedReader reader = new BufferedReader(new InputStreamReader(aInputStream, "UTF-8"));
        try {
            String line;
            String data = "";
            while ((line = reader.readLine()) != null) {
                data += line;
            }
            return data;
        } finally {

            reader.close();
        }
    }

    /**
     * All three URLs follow the same currentEnvironment; in dev and test the store URL uses the
     * same host as the web URL.
     */
    private static void applyEnvironment() {

        ApiClient.webBaseUrl = selectUrl("https://m.devhost.example", "https://m.testhost.example", "https://m.onlinehost.example");
        ApiClient.apiBaseUrl = selectUrl("https://api.devhost.example", "https://api.testhost.example", "https://api.onlinehost.example");
        ApiClient.storeBaseUrl = selectUrl("https://m.devhost.example", "https://m.testhost.example", "https://store.onlinehost.example");

    }

    // Any environment other than dev or test falls back to the online URL.
    private static String selectUrl(String dev, String test, String on) {
        String result = on;
        if (ENV_DEV.equals(currentEnvironment)) {
            result = dev;

        } else if (ENV_TEST.equals(currentEnvironment)) {
            result = test;

        } else if (ENV_ON.equals(currentEnvironment)) {
            result = on;
        }
        return result;
    }

}
