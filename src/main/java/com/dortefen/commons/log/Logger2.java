/*
 * Static logging facade with three routes. Plain tag/message calls go to LogPrinter, and the d, v,
 * i and w overloads taking a Throwable go straight to android.util.Log while logcatEnabled is set.
 * The log, logTagged and logWith... family builds a line carrying the caller's location and class
 * name from the stack trace. That line goes to a log service via startService while fileLogEnabled
 * is set, and to logcat while logcatEnabled is set. The file route needs setContext to be called
 * first.
 */
package com.dortefen.commons.log;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.dortefen.commons.TagUtils;
import com.dortefen.commons.logger.LogPrinter;

public class Logger2 {
  public static final String DEFAULT_TAG = "wuba";

  /**
   * Used by the file route to start the log service; must be set before fileLogEnabled is turned
   * on.
   */
  private static Context sContext;

  /**
   * Both switches start false; they gate writeLog, dispatchLog and the Throwable overloads of d,
   * v, i and w, but not calls that go through LogPrinter.
   */
  public static boolean fileLogEnabled;
  public static boolean logcatEnabled;

  public static void setContext(Context context) {
    sContext = context;
  }

  /**
   * Reads one frame of the current thread's stack and renders it as "wb+" followed by
   * method(File:line); depth is counted as seen from this method.
   */
  private static String callerLocation(int depth) {
    StackTraceElement element = Thread.currentThread().getStackTrace()[depth];
    StringBuilder builder = new StringBuilder();

    builder.append("wb+");
    builder.append(element.getMethodName());
    builder.append("(" + element.getFileName());
    builder.append(":" + element.getLineNumber() + ")");
    builder.trimToSize();
    return builder.toString();
  }

  /**
   * Produces "{tag; message; args}" followed by the caller's class name, with every '(' and ')' in
   * the whole line turned into a space. For example, tag "T", message "m" and args ("a", "b") from
   * com.x.Foo give "{T; m; a, b, }com.x.Foo". An empty message is left out, and each arg keeps a
   * trailing ", ".
   */
  private static String formatMessage(String tag, String message, int depth, String... args) {
    // Uses depth + 1 because callerClassName runs one frame deeper than the callerLocation call in
    // writeLog or dispatchLog, so both read the same frame.
    String caller = callerClassName(depth + 1);

    StringBuilder sb = new StringBuilder();
    if (args == null) {
      sb.append("");
    } else {
      for (int i = 0; i < args.length; i++) {
        sb.append(args[i]);
        sb.append(", ");
      }
    }

    StringBuilder logStr = new StringBuilder();
    logStr.append("{");
    logStr.append(tag).append("; ");
    if (!TextUtils.isEmpty(message)) {
      logStr.append(message).append("; ");
    }

    if (!TextUtils.isEmpty(sb))
      logStr.append(sb);

    logStr.append("}");
    logStr.append(caller);
    logStr.trimToSize();
    return logStr.toString().replaceAll("\\(", " ").replaceAll("\\)", " ");
  }

  private static String callerClassName(int depth) {
    return Thread.currentThread().getStackTrace()[depth].getClassName();
  }

  /**
   * The throwable reaches only logcat; the file line has location and text but no stack trace.
   * Each enabled route formats the message and walks the stack again.
   */
  private static void dispatchLog(String tag, String message, Throwable throwable, int depth, String... args) {
    String caller = callerLocation(depth);
    if (fileLogEnabled) {
      String log = caller + formatMessage(tag, message, depth, args);

      // Each line goes to the log service as an Intent with action "write" through startService,
      // so sContext must be set by now.
      Intent logIntent = new Intent();
      logIntent.setClassName(sContext, "com.dortefen.commons.log.LogService");
      logIntent.putExtra("action", "write");
      logIntent.putExtra("logcontent", log);
      sContext.startService(logIntent);
    }

    if (logcatEnabled) {
      // The caller location, not the tag argument, becomes the logcat tag; the tag appears inside
      // the message instead.
      Log.d(caller, formatMessage(tag, message, depth, args), throwable);
    }
  }

  public static void logWithThrowable(String tag, String message, Throwable throwable, String... args) {
    // Depth 5 lands on this method's caller only while exactly one public method sits between the
    // caller and dispatchLog or writeLog; adding a wrapper layer shifts the reported location.
    dispatchLog(tag, message, throwable, 5, args);
  }

  /**
   * Same two routes as dispatchLog, without a throwable.
   */
  private static void writeLog(String tag, String message, int depth, String... args) {
    if (fileLogEnabled) {
      String log = callerLocation(depth) + formatMessage(tag, message, depth, args);

      Intent logIntent = new Intent();
      logIntent.setClassName(sContext, "com.dortefen.commons.log.LogService");
      logIntent.putExtra("action", "write");
      logIntent.putExtra("logcontent", log);
      sContext.startService(logIntent);
    }

    if (logcatEnabled) {
      String caller = callerLocation(depth);
      callerClassName(depth);
      Log.d(caller, formatMessage(tag, message, depth, args));
    }
  }

  public static void logTagged(String tag, String message, String... args) {
    // Depth 5 follows the same rule as in logWithThrowable.
    writeLog(tag, message, 5, args);
  }

  public static void d(String tag, String message) {
    LogPrinter.d(tag, message);
  }

  @Deprecated
  public static void d(String message) {
    LogPrinter.d(DEFAULT_TAG, message);
  }

  /**
   * Each rest value gets a trailing "|\t", e.g. ("c", "d") becomes "c|\td|\t"; first, second and
   * that string fill the three %s slots handed to LogPrinter.
   */
  public static void d(String tag, String first, String second, String... rest) {
    StringBuilder sb = new StringBuilder();
    if (rest == null) {
      sb.append("");
    } else {
      for (int i = 0; i < rest.length; i++) {
        sb.append(rest[i]).append("|\t");
      }
    }

    sb.trimToSize();
    LogPrinter.d(tag, "%s|%s|%s", first, second, sb);
  }

  public static void d(String tag, String message, Throwable throwable) {
    // The Throwable overloads bypass LogPrinter and log only while logcatEnabled is set.
    if (logcatEnabled) Log.d(tag, message, throwable);
  }

  public static void v(String tag, String message) {
    LogPrinter.v(tag, message);
  }

  public static void v(String message) {
    LogPrinter.v(TagUtils.getTag(Logger2.class), message);
  }

  public static void logWithTagAndArgs(String group, String tag, String message, String... args) {
    writeLog(tag, message, 5, args);
  }

  public static void logWithTagAndError(String group, String tag, String message, Throwable error, String... args) {
    dispatchLog(tag, message, error, 5, args);
  }

  public static void v(String tag, String message, Throwable throwable) {
    if (logcatEnabled) Log.v(tag, message, throwable);
  }

  public static void i(String tag, String message) {
    LogPrinter.i(tag, message);
  }

  public static void i(String message) {
    LogPrinter.i(TagUtils.getTag(Logger2.class), message);
  }

  public static void logWithTagAndArgsAlt(String group, String tag, String message, String... args) {
    writeLog(tag, message, 5, args);
  }

  public static void logWithTagAndErrorAlt(String group, String tag, String message, Throwable error, String... args) {
    dispatchLog(tag, message, error, 5, args);
  }

  public static void i(String tag, String message, Throwable throwable) {
    if (logcatEnabled) Log.i(tag, message, throwable);
  }

  public static void w(String tag, String message) {
    LogPrinter.w(tag, message);
  }

  public static void w(String tag, String message, Throwable throwable) {
    if (logcatEnabled) Log.w(tag, message, throwable);
  }

  public static void w(String tag, Throwable throwable) {
    if (logcatEnabled) Log.w(tag, throwable);
  }

  public static void e(String tag, String message) {
    LogPrinter.e(tag, message);
  }

  public static void e(String tag, Throwable throwable) {
    LogPrinter.e(tag, throwable);
  }

  public static void e(Throwable throwable) {
    LogPrinter.e(TagUtils.getTag(Logger2.class), throwable);
  }

  public static void e(String message) {
    LogPrinter.e(TagUtils.getTag(Logger2.class), message);
  }

  /**
   * An empty message is skipped, but the throwable is always logged as its own entry.
   */
  public static void e(String tag, String message, Throwable error) {
    if (!TextUtils.isEmpty(message)) {
      LogPrinter.e(tag, message);
    }
    LogPrinter.e(tag, error);
  }

  /**
   * Like logTagged: the messages become the arguments of one line, written to the log service and
   * logcat under the same switches.
   */
  public static void log(String tag, String... messages) {
    writeLog(tag, null, 5, messages);
  }

  /**
   * The second string is the message of the line and the array its arguments.
   */
  public static void log(String tag, String message, String[] args) {
    writeLog(tag, message, 5, args);
  }

  public static void logError(String tag, String message, Throwable throwable) {
    // Passes no args, so the formatted line has only the tag and the message.
    dispatchLog(tag, message, throwable, 5);
  }

  public static void logWarn(String message) {
    w(TagUtils.getTag(Logger2.class), message);
  }

  public static void logWarn(String tag, String message) {
    w(tag, message);
  }

  /**
   * The messages are joined with "|", e.g. ("a", "b") logs "a|b".
   */
  public static void d(String tag, String[] messages) {
    d(tag, messages == null ? "" : TextUtils.join("|", messages));
  }

  public static void d(String tag, String message, String[] args) {
    // Without args the message is logged alone; otherwise, e.g., ("m", ["a", "b"]) becomes
    // "m|a|b".
    d(tag, args == null ? message : message + "|" + TextUtils.join("|", args));
  }

  public static void debug(String message) {
    d(message);
  }

  public static void debug(String tag, String message) {
    d(tag, message);
  }

  public static void info(String tag, String message) {
    i(tag, message);
  }

  public static void warn(String tag, String message) {
    w(tag, message);
  }

  public static void error(String message) {
    e(message);
  }

  public static void error(String tag, String message) {
    e(tag, message);
  }

  public static void error(String tag, Throwable throwable) {
    e(tag, throwable);
  }

  public static void error(String tag, String message, Throwable throwable) {
    e(tag, message, throwable);
  }

  public static void logOnlineCheck(String message) {
    // Logs unconditionally, ignoring logcatEnabled.
    Log.d("wuba_online_check", message);
  }

  /**
   * Discards the throwable; nothing is logged.
   */
  public static void ignoreThrowable(Throwable t) {
    // empty
  }

  /**
   * Discards the message; nothing is logged.
   */
  public static void ignoreMessage(String message) {
    // empty
  }
}
