/*
 * Buffers log lines in memory, appends them to one file per day, and passes those files and user
 * ids to the log server. init must run first: until it sets context, write drops entries, flush
 * has no rootDir, and uploadFile and saveUserInfo do nothing. Each write appends to the shared
 * buffer under lock and triggers flush once the buffer holds MAX_BUFFER characters. flush writes
 * under the same lock, so appends and file writes never interleave.
 */
package com.dortefen.wblog;

import android.content.Context;
import android.os.Process;

import com.dortefen.log.storage.SharedPrefsStore;
import com.dortefen.wblog.core.DeviceIdProvider;
import com.dortefen.wblog.core.NetworkClient;
import com.dortefen.wblog.log.CacheStore;
import com.dortefen.wblog.log.Logger2;
import com.dortefen.wblog.user.UserBindCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * <p/>
 * Description: 日志写入。每条日志先进缓冲，flush 时追加到 files/wlog/cate-0 下当天的文件（yyyyMMdd.log）。
 */
public class WLog {
    private static final String TAG = "WLog";
    private static final String ROOT_DIR = "wlog";
    private static final String CATE_PREFIX = "cate-";
    private static final int DEFAULT_CATE = 0;
    private static final String FILE_SUFFIX = ".log";
    /**
     * The buffer is written out by itself once it holds this many characters.
     */
    private static final int MAX_BUFFER = 16 * 1024;

    /**
     * Result of an upload: code 0 on success, reason is the server's answer or the error.
     */
    public interface ResultCallback {
        void onResult(int code, String reason);
    }

    /**
     * Guards buffer, both SimpleDateFormats (which are not thread-safe) and the one-time setup in
     * init.
     */
    private static final Object lock = new Object();
    private static final StringBuilder buffer = new StringBuilder();
    private static final SimpleDateFormat lineTime =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
    private static final SimpleDateFormat fileDay = new SimpleDateFormat("yyyyMMdd", Locale.US);

    /**
     * Set last in init, so a non-null context means the other fields are ready; volatile so write
     * and uploadFile can check it without taking the lock.
     */
    private static volatile Context context;
    private static volatile WLogConfig config;
    private static File rootDir;
    private static NetworkClient networkClient;
    private static UserBindCache userBindCache;

    public static void init(Context ctx, WLogConfig cfg) {
        synchronized (lock) {
            // A second init is ignored, so the first context and config are kept.
            if (context != null) {
                return;
            }
            // Prefers the application context so the static field does not hold a shorter-lived
            // Context such as an Activity.
            Context appContext = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
            config = cfg != null ? cfg : new WLogConfig.Builder().build();
            rootDir = new File(appContext.getFilesDir(), ROOT_DIR);
            CacheStore.init(new SharedPrefsStore(appContext));
            networkClient = new NetworkClient();
            userBindCache = new UserBindCache(networkClient);
            context = appContext;
        }
    }

    public static Context getContext() {
        return context;
    }

    public static boolean isDebugLogEnable() {
        WLogConfig c = config;
        return c != null && c.isDebugLogEnable();
    }

    public static void v(String tag, String msg) {
        write('V', tag, msg);
    }

    public static void d(String tag, String msg) {
        write('D', tag, msg);
    }

    public static void i(String tag, String msg) {
        write('I', tag, msg);
    }

    public static void w(String tag, String msg) {
        write('W', tag, msg);
    }

    public static void e(String tag, String msg) {
        write('E', tag, msg);
    }

    /**
     * Binds these ids (user id, device description, ...) to this device on the log server; ids
     * bound before are not sent again.
     */
    public static void saveUserInfo(String... infos) {
        UserBindCache cache = userBindCache;
        if (cache != null) {
            cache.addUserIds(infos);
        }
    }

    /**
     * Writes the buffer out, then sends the named file of category cate to the log server.
     */
    public static void uploadFile(int cate, final String fileName) {
        if (context == null || fileName == null) {
            return;
        }
        // Flushing first means that, when fileName is today's category-0 file, the pending entries
        // are on disk before it is sent.
        flush();
        File file = new File(cateDir(cate), fileName);
        if (!file.isFile()) {
            Logger2.error(TAG, "no log file " + file);
            return;
        }
        // The upload result only goes to Logger2, so it is visible only when debug logs are
        // enabled.
        networkClient.uploadFile(DeviceIdProvider.getDeviceId(false), file, new ResultCallback() {
            @Override
            public void onResult(int code, String reason) {
                Logger2.debug(TAG, "upload " + fileName + ": " + code + ", " + reason);
            }
        });
    }

    /**
     * Appends the buffered entries to today's file, on the calling thread.
     */
    public static void flush() {
        synchronized (lock) {
            // Returns at once before init or when the buffer is empty, so repeated flushes are
            // cheap.
            if (rootDir == null || buffer.length() == 0) {
                return;
            }
            File dir = cateDir(DEFAULT_CATE);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                Logger2.error(TAG, "cannot create " + dir);
                return;
            }
            // The day comes from the flush time, not from each entry's time, so entries buffered
            // before midnight land in the next day's file if they are flushed after it.
            File file = new File(dir, fileDay.format(new Date()) + FILE_SUFFIX);
            Writer writer = null;
            try {
                // The true flag opens the file in append mode, so each flush adds to the day's
                // file instead of replacing it.
                writer = new OutputStreamWriter(new FileOutputStream(file, true), Charset.forName("UTF-8"));
                writer.write(buffer.toString());
                writer.flush();
                // The buffer is cleared only after a successful write; on failure the entries stay
                // and are retried on the next flush.
                buffer.setLength(0);
            } catch (IOException e) {
                Logger2.error(TAG, "write " + file + " failed: " + e);
                // With MAX_BUFFER at 16 * 1024, entries are dropped once a failed write leaves
                // more than 65,536 characters.
                if (buffer.length() > 4 * MAX_BUFFER) {
                    // The file cannot be written: drop the entries rather than grow without end.
                    buffer.setLength(0);
                }
            } finally {
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
    }

    private static File cateDir(int cate) {
        return new File(rootDir, CATE_PREFIX + cate);
    }

    /**
     * Entries before init are dropped. A line looks like
     * "2020-01-02 10:11:12.345 1234-1 D/T: text".
     */
    private static void write(char level, String tag, String msg) {
        if (context == null) {
            return;
        }
        // full is computed under the lock, and flush is called after the lock is released; flush
        // locks again and returns early if another thread has emptied the buffer in the meantime.
        boolean full;
        synchronized (lock) {
            buffer.append(lineTime.format(new Date()))
                    .append(' ').append(Process.myPid()).append('-').append(Thread.currentThread().getId())
                    .append(' ').append(level).append('/').append(tag)
                    .append(": ").append(msg).append('\n');
            full = buffer.length() >= MAX_BUFFER;
        }
        if (full) {
            flush();
        }
    }
}
