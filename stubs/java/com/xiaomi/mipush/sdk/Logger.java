// Stand-in for Xiaomi push's Logger (com.xiaomi.mipush.sdk), which no registry serves: holds the
// app's logger (null for none), which the stand-in MiPushClient writes to.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

public class Logger {

    private static LoggerInterface logger;

    public static void setLogger(Context context, LoggerInterface newLogger) {
        logger = newLogger;
        if (newLogger != null) {
            newLogger.setTag("MiPushStandIn");
        }
    }

    static void log(String content) {
        LoggerInterface current = logger;
        if (current != null) {
            current.log(content);
        }
    }
}
