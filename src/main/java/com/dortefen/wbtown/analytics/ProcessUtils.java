package com.dortefen.wbtown.analytics;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import java.io.FileInputStream;
import java.util.List;

/**
 * Process helpers. The app also runs in other processes (push, log service), which must skip
 * the main-process setup.
 */
public final class ProcessUtils {

    private ProcessUtils() {
    }

    /**
     * True when this process is named after the package. If the name cannot be found it counts
     * as the main process, so setup is not skipped by mistake.
     */
    public static boolean isMainProcess(Context context) {
        String processName = getProcessName(context);
        return TextUtils.isEmpty(processName) || processName.equals(context.getPackageName());
    }

    public static String getProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
            if (!TextUtils.isEmpty(name)) {
                return name;
            }
        }
        int pid = Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == pid) {
                        return info.processName;
                    }
                }
            }
        }
        return readCmdline();
    }

    private static String readCmdline() {
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buffer = new byte[256];
            int length = in.read(buffer);
            int end = 0;
            while (end < length && buffer[end] != 0) {
                end++;
            }
            return end > 0 ? new String(buffer, 0, end).trim() : null;
        } catch (Exception e) {
            return null;
        }
    }
}
