/*
 * Adapts the logging interface to WLog. init points logDir at the app's files directory and starts
 * WLog with debug output off. log maps numeric levels to WLog calls, and getFiles lists written
 * log files in descending path order. upload flushes, then asks WLog to upload files by name.
 * Before init has set logDir, getFiles returns an empty list.
 */
package com.dortefen.log;

import android.content.Context;

import com.dortefen.log.net.UploadListener;
import com.dortefen.log.util.DeviceInfo2;
import com.dortefen.wblog.WLog;
import com.dortefen.wblog.WLogConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class WLogBackend implements LogBackend {


    private String logDir;

    @Override
    public void flush(boolean isSync) {
        WLog.flush();
    }

    @Override
    public void release() {

    }

    @Override
    public void init(Context context, TrackerConfig config) {
        logDir = context.getFilesDir().getAbsolutePath() + "/wlog/cate-0";
        WLog.init(context, new WLogConfig.Builder().setDebugLogEnable(false).build());
        WLog.saveUserInfo(DeviceInfo2.getUserInfo());
        WLog.saveUserInfo(DeviceInfo2.getDeviceInfo());
    }

    @Override
    public void log(int level, String tag, String msg, Object... args) {
        // A varargs call without arguments passes an empty array, not null, so msg goes
        // through String.format only when arguments are given.
        if (args != null && args.length > 0) {
            msg = String.format(msg, args);
        }
        // Levels 0 and 6 go to verbose, 1 to debug, 2 to info, 3 to warn, and 4 and 5 to error;
        // any other level is dropped.
        switch (level) {
            case 0:
            case 6:
                WLog.v(tag, msg);
                break;
            case 1:
                WLog.d(tag, msg);
                break;
            case 2:
                WLog.i(tag, msg);
                break;
            case 3:
                WLog.w(tag, msg);
                break;
            case 4:
            case 5:
                WLog.e(tag, msg);
                break;
        }
    }

    @Override
    public List<File> getFiles(Date day) {
        ArrayList<File> files = new ArrayList<File>();
        if (logDir != null) {
            File dir = new File(logDir);
            if (dir.exists() && dir.isDirectory()) {
                File[] listFiles = dir.listFiles();
                if (listFiles != null) {
                    for (File f : listFiles) {
                        if (f.isFile() && !f.getName().endsWith(".mmap")) {
                            files.add(f);
                        }
                    }
                }

            }
        }
        Collections.sort(files, new Comparator() {
            @Override
            public int compare(Object obj1, Object obj2) {
                return compareFiles((File) obj1, (File) obj2);
            }

            public int compareFiles(File f1, File f2) {
                // Negated File.compareTo gives descending pathname order; within one directory
                // that is by name, so "b.log" sorts before "a.log".
                return -f1.compareTo(f2);
            }
        });
        return files;
    }

    @Override
    public void upload(List<File> files, UploadListener uploadListener) {
        flush(false);
        // A non-empty list with a listener uploads only its first file; a non-empty list with a
        // null listener uploads nothing, and the listener is not passed to WLog.
        if (files != null && files.size() > 0 && uploadListener != null) {
            WLog.uploadFile(0, files.get(0).getName());
        }
        // A null or empty list uploads every file getFiles finds.
        if (files == null || files.size() == 0) {
            List<File> logFiles = getFiles(null);
            for (File file : logFiles) {
                WLog.uploadFile(0, file.getName());
            }
        }
    }

    @Override
    public void addIdentifiers(String... id) {
        WLog.saveUserInfo(id);
    }
}
