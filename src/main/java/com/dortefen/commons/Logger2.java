package com.dortefen.commons;

import android.content.Context;
import android.util.Log;

import com.dortefen.log.LogDelegate;
import com.dortefen.log.Tracker;
import com.dortefen.log.TrackerConfig;
import com.dortefen.log.net.UploadListener;
import com.dortefen.log.util.ClassNames;

import java.util.Date;
import java.util.Map;

/**
 * 用来控制收集日志。
 * 
 * @Deprecated 请调用 {@link Tracker}
 */
@Deprecated
public class Logger2 {

  /**
   * Off by default. Only flush, logAt, logObjects, logException and the Map form of d check this
   * flag; the level methods forward to Tracker regardless.
   */
  private static boolean enabled = false;

  /**
   * 获得一个类的TAG
   * 
   * @param clazz 类
   * @return 类名
   */
  public static String getTag(Class clazz) {
    return ClassNames.getName(clazz);
  }

  /**
   * 设置外部的Logger
   */
  public static void install(LogDelegate logger) {
    Tracker.setLogger(logger);
  }

  /** 初始化日志配置 */
  public static void init(Context context, LogSettings settings) {
    // The enabled flag is read from the settings before Tracker starts.
    enabled = settings.isLogEnabled();
    Tracker.start(context, settings.createConfiguration(context), null);
  }

  /**
   * 设置日志是否输出
   */
  public static void setEnabled(boolean e) {
    enabled = e;
  }

  public static void flush() {
    if (!enabled) {
      return;
    }
    Tracker.flush();
  }

  /**
   * 按照时间，提交日志
   * 
   * @param date 指定时间
   * @param listener 提交结果的回调
   */
  public static void logAt(Date date, UploadListener listener) {
    if (!enabled) {
      return;
    }
    Tracker.uploadLogsBefore(date, listener);
  }

  /**
   * 打印一些对象到日志中
   * 
   * @param tag 日志标签
   * @param objects 日志内容
   */
  public static void logObjects(String tag, Class clazz, Object... objects) {
    if (!enabled) {
      return;
    }
    // Passes a null exception, so only the class name and the objects are logged.
    logException(tag, clazz, null, objects);
  }

  /**
   * 打印一些对象到日志中
   * 
   * @param tag 日志标签
   * @param exp 如果导致此日志输出的是由于异常的捕获，则这里传递异常的实值
   * @param objects 日志内容
   */
  public static void logException(String tag, Class clazz, Exception exp, Object... objects) {
    if (!enabled) {
      return;
    }
    StringBuilder sb = new StringBuilder();
    // Objects are joined with no separator, e.g. class Foo with "a" and 1 gives "Foo: a1" (the
    // full class name is used).
    sb.append(clazz == null ? "null" : clazz.getName()).append(": ");
    if (objects != null && objects.length > 0) {
      for (Object obj : objects) {
        String output = obj == null ? "null" : obj.toString();
        sb.append(output);
      }
    }
    if (exp != null) {
      // The stack trace comes after all the objects.
      sb.append(" exception: ").append(Log.getStackTraceString(exp));
    }
    // The tag gets a "[wlog]" prefix, e.g. "net" becomes "[wlog]net".
    Tracker.d(String.format("[wlog]%s", tag), sb.toString());
  }

  /**
   * 在日志中打印一个Map
   */
  public static void d(String tag, Map<String, String> map) {
    if (!enabled) {
      return;
    }
    // A null or empty map logs nothing.
    if (map == null || map.isEmpty()) {
      return;
    }

    StringBuilder sb = new StringBuilder();
    for (Map.Entry<String, String> entry : map.entrySet()) {
      sb.append(entry.getKey());
      sb.append("=");
      sb.append(entry.getValue());
      sb.append(", ");
    }
    // Drops the trailing ", ", e.g. entries a=1 and b=2 give "a=1, b=2"; Math.max keeps the index
    // non-negative.
    Tracker.d(tag, sb.substring(0, Math.max(0, sb.length() - 2)));
  }

  /**
   * 打印VERBOSE级别的日志
   * 
   * @param tag 日志TAG
   * @param text 第一个参数是模板，第二个参数是替换字符串参数
   * @param args 替换字符串参数值
   */
  public static void v(String tag, String text, Object... args) {
    Tracker.v(tag, text, args);
  }

  /**
   * 打印DEBUG级别的日志
   * 
   * @param tag 日志TAG
   * @param text 第一个参数是模板，第二个参数是替换字符串参数
   * @param args 替换字符串参数值
   */
  public static void d(String tag, String text, Object... args) {
    Tracker.d(tag, text, args);
  }

  /**
   * 打印INFO级别日志
   * 
   * @param tag 日志TAG
   * @param text 第一个参数是模板，第二个参数是替换字符串参数
   * @param args 替换字符串参数值
   */
  public static void i(String tag, String text, Object... args) {
    Tracker.i(tag, text, args);
  }

  /**
   * 打印WARN级别的日志
   * 
   * @param tag 日志TAG
   * @param text 第一个参数是模板，第二个参数是替换字符串参数
   * @param args 替换字符串参数值
   */
  public static void w(String tag, String text, Object... args) {
    Tracker.w(tag, text, args);
  }

  /**
   * 打印ERROR级别的日志
   * 
   * @param tag 日志TAG
   * @param text 第一个参数是模板，第二个参数是替换字符串参数
   * @param args 替换字符串参数值
   */
  public static void e(String tag, String text, Object... args) {
    Tracker.e(tag, text, args);
  }

  /**
   * 打印日志
   * 
   * @param tag 日志TAG
   * @param text 第一个参数是模板，第二个参数是替换字符串参数
   * @param args 替换字符串参数值
   */
  public static void c(String tag, String text, Object... args) {
    Tracker.c(tag, text, args);
  }

  /**
   * 打印VERBOSE级别的日志
   * 
   * @param tag 日志TAG
   * @param text 日志内容
   */
  public static void v(String tag, String text) {
    // The cast passes a null array, not an array holding one null element.
    v(tag, text, (Object[]) null);
  }

  /**
   * 打印DEBUG级别的日志
   * 
   * @param tag 日志TAG
   * @param text 日志内容
   */
  public static void d(String tag, String text) {
    d(tag, text, (Object[]) null);
  }

  /**
   * 打印INFO级别日志
   * 
   * @param tag 日志TAG
   * @param text 日志内容
   */
  public static void i(String tag, String text) {
    i(tag, text, (Object[]) null);
  }

  /**
   * 打印WARN级别的日志
   * 
   * @param tag 日志TAG
   * @param text 日志内容
   */
  public static void w(String tag, String text) {
    w(tag, text, (Object[]) null);
  }

  /**
   * 打印ERROR级别的日志
   * 
   * @param tag 日志TAG
   * @param text 日志内容
   */
  public static void e(String tag, String text) {
    e(tag, text, (Object[]) null);
  }

  /**
   * 打印日志，同c
   * 
   * @param tag 日志TAG
   * @param text 日志内容
   */
  public static void f(String tag, String text) {
    // f logs through c, at the same level.
    c(tag, text, (Object[]) null);
  }

  /**
   * 打印VERBOSE级别日志,使用当前的类名来作为TAG
   * 
   * @param text 日志内容
   */
  public static void v(String text) {
    // The tag is always Logger2's own name, not the caller's.
    v(ClassNames.getName(Logger2.class), text);
  }

  /**
   * 打印DEBUG级别日志,使用当前的类名来作为TAG
   * 
   * @param text 日志内容
   */
  public static void d(String text) {
    d(ClassNames.getName(Logger2.class), text);
  }

  /**
   * 打印INFO级别的日志,使用当前的类名来作为TAG
   * 
   * @param text 日志内容
   */
  public static void i(String text) {
    i(ClassNames.getName(Logger2.class), text);
  }

  /**
   * 打印ERROR级别的日志,使用当前的类名来作为TAG
   * 
   * @param text 日志内容
   */
  public static void e(String text) {
    e(ClassNames.getName(Logger2.class), text);
  }

  /**
   * 把异常的堆栈作为ERROR级别的日志输出
   * 
   * @param text 日志TAG
   * @param t 抛出的异常
   */
  public static void e(String text, Throwable t) {
    // Here text is the tag and the stack trace is the message.
    e(text, Log.getStackTraceString(t));
  }

  /**
   * 把抛出的异常输出到error中,使用当前的类名来作为TAG
   * 
   * @param t 抛出的异常
   */
  public static void e(Throwable t) {
    e(ClassNames.getName(Logger2.class), t);
  }

  /**
   * Same as e(Throwable).
   */
  public static void error(Throwable t) {
    e(t);
  }

  public static void f(String text) {
    f(ClassNames.getName(Logger2.class), text);
  }

  @Deprecated
  public static abstract class LogSettings {

    /**
     * 是否已经开启日志，开启后日志才能记录
     * 
     * @return 是否已开启
     */
    public abstract boolean isLogEnabled();

    /**
     * 自定义日志文件名目录
     */
    public abstract String getFileName();

    /**
     * 设置日志文件输出的目录名称
     */
    public abstract String getLogDirectory();

    /**
     * 日志归档时使用的产品名称
     */
    public abstract String getProductName();

    /**
     * 是否Release版本
     */
    public abstract boolean isRelease();

    /**
     * 获取当前的版本号
     */
    public abstract String getVersionName();

    /**
     * 获取日志key
     */
    public abstract String getEncryptKey();

    /**
     * Product name becomes the log dir, version name the cache dir, and log directory the name
     * prefix. The upload level is 4 in release and 1 otherwise. getFileName is not used here.
     */
    TrackerConfig createConfiguration(Context context) {
      return new TrackerConfig.Builder(context)
          .setLogDir(getProductName())
          .setCacheDir(getVersionName())
          .setUploadLevel(isRelease() ? 4 : 1)
          .setNamePrefix(getLogDirectory())
          .setKey(getEncryptKey())
          .build();
    }
  }
}
