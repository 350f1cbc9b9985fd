/*
 * A singleton Bugly crash callback that returns the IMEI, site and phone for each crash report. It
 * also formats the crash details into a text block and appends it to a log file in the external
 * cache. registContext keeps the application context and reads the IMEI, and setSiteAndPhone fills
 * the other two fields, which otherwise stay "non". The file write runs on an RxJava io thread and
 * is skipped when AppConfig.skipLocalCrashLog is set.
 */
package com.dortefen.commons.crash;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;
import com.dortefen.commons.file.FileUtils2;
import com.dortefen.commons.AppConfig;
import com.dortefen.commons.device.DeviceUtils2;
import com.dortefen.commons.utils.StorageUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class CrashLogger extends CrashReport.CrashHandleCallback{
    private String imei = "non";//设备标志
    private String site = "non";
    private String phone = "non";

    /**
     * Evaluated once at class initialization, so the path reflects the external cache dir at that
     * moment.
     */
    public final static String LOG_FILE_PATH = StorageUtils.getExternalCacheDir()
            + "/btown/buglylog.txt";
    private Context mContext;

    public static CrashLogger getInstance() {
        return Holder.INSTANCE;
    }

    public void registContext(Context context) {
        if (context != null) {
            // The application context is kept rather than the one passed in, so an Activity passed
            // here is not held by this singleton.
            mContext = context.getApplicationContext();
            imei = DeviceUtils2.getImei(mContext);
        }
    }

    public void setSiteAndPhone(String site, String phone) {
        this.site = site;
        this.phone = phone;
    }

    @Override
    public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType,
                                                               String errorMessage, String errorStack) {
        StringBuilder buff = new StringBuilder();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        buff.append("Bug=====================Bug======================Bug\r\n")
            .append("error time:").append(simpleDateFormat.format(new Date())).append("\r\n")
            .append("crashType:").append(crashType).append("\r\n")
            .append("errorType:").append(errorType).append("\r\n")
            .append("errorMessage:").append(errorMessage).append("\r\n")
            .append("errorStack:").append(errorStack).append("\r\n");
        /** 在io线程中把崩溃信息追加到本地日志文件 **/
        if (!AppConfig.skipLocalCrashLog) {
            // The write is subscribed on Schedulers.io(), so the returned map reaches Bugly
            // without waiting for the file append. Both subscribe actions are empty, so any error
            // from the stream is dropped.
            Observable.just(buff.toString()).doOnNext(new Action1<String>() {
                @Override
                public void call(String s) {
                    writeLogFile(s);
                }

                public void writeLogFile(String log) {
                    try {
                        FileUtils2.appendToFile(LOG_FILE_PATH, log);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }).subscribeOn(Schedulers.io()).subscribe(Actions.empty(), Actions.empty());
        }
        Map<String, String> map = new LinkedHashMap<>();
        map.put("imei", imei);
        map.put("site", site);
        map.put("phone", phone);
        return map;
    }

    private CrashLogger() {
    }

    private static class Holder {
        static CrashLogger INSTANCE = new CrashLogger();
    }
}
