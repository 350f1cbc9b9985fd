/*
 * Central static logger: start sets up a SharedPrefsStore, safe mode, the backend and, when
 * allowed, the activity hooks, and the presence of config marks the Tracker as started. Each log
 * call formats its text once, hands it to the optional LogDelegate, and writes it to the backend
 * when the level reaches the configured upload level. Uploads flush the backend first, then pass
 * the chosen files to LogUploader and report the result to the caller's listener. The volatile
 * fields are read once into locals, so one call works on a consistent set even while start runs on
 * another thread.
 */
package com.dortefen.log;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.dortefen.log.constants.LogTags;
import com.dortefen.log.executor.TaskExecutor;
import com.dortefen.log.executor.ThreadExecutor;
import com.dortefen.log.net.LogUploader;
import com.dortefen.log.net.UploadCallback;
import com.dortefen.log.net.UploadListener;
import com.dortefen.log.storage.SharedPrefsStore;
import com.dortefen.log.storage.Store;
import com.dortefen.log.tracker.ActivityLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.IllegalFormatException;
import java.util.List;

/**
 * <p/>
 * Description: 日志入口。日志写入应用自己的文件（{@link LogBackend}），按需上传（{@link LogUploader}）。
 */
public final class Tracker {

    /**
     * Levels are compared as plain numbers against the upload level: with an upload level of
     * LEVEL_INFO (2), only INFO, WARN, ERROR and ALWAYS entries reach the log files.
     */
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARN = 3;
    public static final int LEVEL_ERROR = 4;
    /**
     * Level of c: above every other level, so it is written whatever the upload level is.
     */
    public static final int LEVEL_ALWAYS = 6;

    private static final String KEY_IDENTIFIER = "tracker_identifier";

    /**
     * One executor shared by all of runTask's callers.
     */
    private static final TaskExecutor executor = new ThreadExecutor();
    private static final UploadCallback uploader = new LogUploader();

    /**
     * Set last in start, so a non-null config means the backend has already been initialised.
     */
    private static volatile TrackerConfig config;
    private static volatile LogBackend backend;
    private static volatile LogDelegate delegate;
    private static volatile String identifier;
    private static Store store;

    private Tracker() {
    }

    /**
     * Starts the Tracker with the default settings; product is the app id sent with uploads.
     */
    public static void init(Context context, String product) {
        start(context, new TrackerConfig.Builder(context).setAppId(product).build(), null);
    }

    /**
     * Only the first call takes effect. A null backend means the default {@link WLogBackend}.
     */
    public static synchronized void start(Context context, TrackerConfig trackerConfig,
                                          LogBackend logBackend) {
        // A second start is ignored even when it carries other settings or another backend.
        if (config != null || context == null || trackerConfig == null) {
            return;
        }
        // The passed context is only checked for null; the store and the backend use the config's
        // context, which the Builder resolves to the application context where there is one.
        Context appContext = trackerConfig.getContext();
        store = new SharedPrefsStore(appContext);
        identifier = store.getString(KEY_IDENTIFIER, null);
        // SafeMode reads the crash count before the hooks below are registered, so isOn already
        // reflects the previous runs.
        SafeMode.init(store);

        LogBackend b = logBackend != null ? logBackend : new WLogBackend();
        b.init(appContext, trackerConfig);
        backend = b;
        // Assigned after backend so that log, which needs both, never sees a config without a
        // ready backend.
        config = trackerConfig;

        if (!SafeMode.isOn() && appContext instanceof Application) {
            // Activity hooks are registered only outside safe mode and only when the config holds
            // an Application context.
            new ActivityLogger().register((Application) appContext);
        }
        // Hands the backend's file list for a null day to LogFileCleaner.
        LogFileCleaner.scheduleCleanup(b.getFiles(null));
    }

    public static TrackerConfig getConfig() {
        return config;
    }

    public static void setLogger(LogDelegate logger) {
        delegate = logger;
    }

    public static String getIdentifier() {
        return identifier;
    }

    /**
     * The id sent with uploads (IMEI at start, the user id after login). It is kept for the next
     * start and bound to the device on the log server. Empty ids are ignored.
     */
    public static void setIdentifier(String id) {
        // Empty ids are rejected, so an id once set cannot be cleared through this method.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        identifier = id;
        // Before start there is no store or backend, so the id is kept in memory only.
        if (store != null) {
            store.putString(KEY_IDENTIFIER, id);
        }
        LogBackend b = backend;
        if (b != null) {
            b.addIdentifiers(id);
        }
    }

    public static void runTask(Runnable task) {
        executor.execute(task);
    }

    public static void flush() {
        LogBackend b = backend;
        if (b != null) {
            b.flush(false);
        }
    }

    /**
     * Log files kept by the backend, newest first; empty before the Tracker starts.
     */
    public static List<File> getLogFiles(Date day) {
        LogBackend b = backend;
        if (b == null) {
            // A fresh list, so callers may change it.
            return new ArrayList<File>();
        }
        return b.getFiles(day);
    }

    public static void uploadLog(File file, UploadListener listener) {
        if (file == null) {
            report(listener, false, "no log file");
            return;
        }
        upload(Collections.singletonList(file), listener);
    }

    /**
     * Uploads the log files last written at or before date (all of them for a null date).
     */
    public static void uploadLogsBefore(Date date, UploadListener listener) {
        List<File> files = new ArrayList<File>();
        for (File file : getLogFiles(date)) {
            // The day narrows the backend's list, and the time then filters it: with a date of
            // 12:00, a file last written at 12:05 is left out.
            if (date == null || file.lastModified() <= date.getTime()) {
                files.add(file);
            }
        }
        if (files.isEmpty()) {
            report(listener, false, "no log file");
            return;
        }
        upload(files, listener);
    }

    private static void upload(List<File> files, final UploadListener listener) {
        // Before start the listener is told of the failure at once, on the calling thread.
        if (config == null) {
            report(listener, false, "tracker not started");
            return;
        }
        // Flushing first lets entries still buffered in the backend reach the files that are about
        // to be sent.
        flush();
        uploader.upload(files, new UploadListener() {
            @Override
            public void onResult(boolean suc, String content) {
                // The result is itself logged through the Tracker at debug level, so it reaches
                // the delegate and, if the upload level allows, the files.
                debug(LogTags.TAG_TRACKER, "upload result: %s, %s", suc, content);
                report(listener, suc, content);
            }
        });
    }

    private static void report(UploadListener listener, boolean suc, String content) {
        if (listener != null) {
            listener.onResult(suc, content);
        }
    }

    public static void v(String tag, String msg, Object... args) {
        log(LEVEL_VERBOSE, tag, msg, args);
    }

    public static void d(String tag, String msg, Object... args) {
        log(LEVEL_DEBUG, tag, msg, args);
    }

    public static void i(String tag, String msg, Object... args) {
        log(LEVEL_INFO, tag, msg, args);
    }

    public static void w(String tag, String msg, Object... args) {
        log(LEVEL_WARN, tag, msg, args);
    }

    public static void e(String tag, String msg, Object... args) {
        log(LEVEL_ERROR, tag, msg, args);
    }

    public static void c(String tag, String msg, Object... args) {
        log(LEVEL_ALWAYS, tag, msg, args);
    }

    public static void verbose(String tag, String msg, Object... args) {
        v(tag, msg, args);
    }

    public static void debug(String msg) {
        d(LogTags.TAG_TRACKER, msg);
    }

    public static void debug(String tag, String msg, Object... args) {
        d(tag, msg, args);
    }

    public static void info(String tag, String msg, Object... args) {
        i(tag, msg, args);
    }

    public static void warn(String tag, String msg, Object... args) {
        w(tag, msg, args);
    }

    public static void error(String tag, String msg, Object... args) {
        e(tag, msg, args);
    }

    public static void error(String tag, String msg, Throwable t) {
        // A Throwable third argument selects this overload over the varargs one; no args are
        // passed on, so a '%' in the message or the trace is not read as a format.
        e(tag, msg + "\n" + Log.getStackTraceString(t));
    }

    public static void error(String tag, Throwable t) {
        e(tag, Log.getStackTraceString(t));
    }

    private static void log(int level, String tag, String msg, Object... args) {
        LogDelegate d = delegate;
        LogBackend b = backend;
        TrackerConfig cfg = config;
        // Returns before formatting when nobody would receive the text, so no formatting is done
        // before a logger is set or start is called.
        if (d == null && b == null) {
            return;
        }
        String text = format(msg, args);
        if (d != null) {
            d.log(level, tag, text);
        }
        // The delegate receives every level, but the backend only receives entries once the
        // Tracker is started and the level reaches the upload level.
        if (b != null && cfg != null && level >= cfg.getUploadLevel()) {
            // Already formatted: a null array keeps the backend from formatting it again.
            b.log(level, tag, text, (Object[]) null);
        }
    }

    /**
     * Without args the text is kept as it is, so a '%' in it is no format error.
     */
    private static String format(String msg, Object... args) {
        if (msg == null) {
            msg = "null";
        }
        if (args == null || args.length == 0) {
            return msg;
        }
        try {
            return String.format(msg, args);
        } catch (IllegalFormatException e) {
            // A bad pattern falls back to the raw text plus the args: format("%d", "x") gives "%d
            // [x]".
            return msg + " " + Arrays.toString(args);
        }
    }
}
