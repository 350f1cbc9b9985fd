/*
 * Deletes expired log files after a start-up delay: scheduleCleanup posts to the main looper, and
 * three minutes later the task hands the list to Tracker.runTask for deletion, then calls
 * SafeMode.disable. expireDays comes from the tracker config's getFileCount on the first expiry
 * check and is kept once it is zero or more.
 */
package com.dortefen.log;

import android.os.Handler;
import android.os.Looper;

import com.dortefen.log.constants.LogTags;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

class LogFileCleaner {

    /**
     * 180000 ms, three minutes.
     */
    private static final long DELAY_MILLIS = 3 * 60 * 1000;

    private static Handler mainHandler
            = new Handler(Looper.getMainLooper());

    private static int expireDays = -1;

    /**
     * 延迟启动文件清理任务
     */
    public static void scheduleCleanup(final List<File> files) {
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                cleanAsync(files);
                SafeMode.disable();
            }
        }, DELAY_MILLIS);
    }

    private static void cleanAsync(final List<File> files) {
        Tracker.runTask(new Runnable() {
            @Override
            public void run() {
                deleteExpired(files);
            }
        });
    }

    private static void deleteExpired(List<File> files) {
        for (File file : files) {
            if (isExpired(file)) {
                boolean res = file.delete();
                Tracker.debug(LogTags.TAG_TRACKER,
                        "delete expired file: %s, result is %s", file.getName(), res);
            }
        }
    }

    private static boolean isExpired(File file) {
        if (file == null) return false;
        loadExpireDays();

        Date lastModified = new Date(file.lastModified());

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(lastModified);
        // Example: a file modified at 10:00 on the 1st with expireDays 7 gets 10:00 on the 8th, so
        // it is deleted by any run after that. A missing file reports lastModified 0, so it counts
        // as expired and delete returns false.
        calendar.add(Calendar.DAY_OF_MONTH, expireDays);
        lastModified = calendar.getTime();

        return lastModified.getTime() < System.currentTimeMillis();
    }

    private static void loadExpireDays() {
        if (expireDays < 0) {
            expireDays = Tracker.getConfig().getFileCount();
        }
    }

}
