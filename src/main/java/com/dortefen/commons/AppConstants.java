/*
 * Holds shared string keys, column names, type ids, relative paths and activity request codes as
 * static fields. Nested classes group the content-provider contract, the key-value table columns,
 * the location keys and the download key. Most fields are compile-time constants, but a few are
 * plain static strings that other code can reassign. Derived paths such as mp3Path and logFilePath
 * are computed once when the class loads, so reassigning appUtilsDir or mp3Dir later does not
 * change them.
 */
package com.dortefen.commons;

import android.net.Uri;

/**
 * 保存的常量
 */
public final class AppConstants {
  /**
   * 日志TAG
   */
  public static final String TAG = "app";
  /**
   * 用来保存设备唯一识别号
   */
  public static final String DEVICE_UUID_KEY = "device_uuid";

  /**
   * Not final. AppInfo.fillReportInfo copies it into the report parameters, so any change must
   * happen before that runs.
   */
  public static String OS_NAME = "ANDROID";

  /**
   * 提供者的Key-Value的方式读取和存储数据的Uri地址
   */
  public static final class UserActionContract {
    public static final String AUTHORITY = "com.dortefen.wbtown.android.provider.useraction";
    /**
     * Built once at class load from AUTHORITY as a content-scheme Uri ending in a slash.
     */
    public static final Uri BASE_URI = Uri.parse("content://" + AUTHORITY + "/");
    public static final String PERSISTENT_KEY_PATH = "persistent/key";
    public static final String PERSISTENT_KEY_COLUMN = "persistent_key";
    public static final String PERSISTENT_VALUE_COLUMN = "persistent_value";
  }

  /**
   * 保存KEY、VALUE相关信息的Table的Columns字段
   */
  public static final class KeyValueColumns {
    public static final String TYPE_BOOLEAN = "boolean";
    public static final String TYPE_INT = "int";
    public static final String TYPE_LONG = "long";
    public static final String TYPE_STRING = "string";

    /**
     * Numbered 1 to 4 in the same order as the type-name strings above.
     */
    public static final int TYPE_BOOLEAN_ID = 1;
    public static final int TYPE_INT_ID = 2;
    public static final int TYPE_LONG_ID = 3;
    public static final int TYPE_STRING_ID = 4;

    public static final String SHARED_NAME_COLUMN = "shared_name";

    /** 键 */
    public static final String KEY = "key";
    /** 值 */
    public static final String VALUE = "value";
    /** 定义值的Column */
    public static final String VALUE_BOOLEAN_COLUMN = "value_boolean";
    public static final String VALUE_INT_COLUMN = "value_int";
    public static final String VALUE_LONG_COLUMN = "value_long";
    public static final String VALUE_STRING_COLUMN = "value_string";
  }

  public static final class LocationKeys {
    /** 纬度的key */
    public static final String LAT_KEY = "lat";
    /** 经度的Key */
    public static final String LON_KEY = "lon";
  }

  /** 存储下载过程中，当前下载的job所对应的临时名字的后缀 */
  public static final String DOWNLOAD_SUFFIX = ".download";

  /** 不想被MediaStorage看到的文件。放在目录根标识此目录文件不会被扫到 **/
  public static final String NOMEDIA_FILE = ".nomedia";

  /** 应用的各种小工具文件的总目录 **/
  public static String appUtilsDir = "apputils";

  /** app所有mp3文件的目录 **/
  public static String mp3Dir = "appmp3";

  /** app mp3文件的路径 **/
  public static String mp3Path = appUtilsDir + "/" + mp3Dir;

  /** 文件日志的相对路径 **/
  public static String logFilePath = appUtilsDir + "/" + "logfile";
  /** customer image key **/
  public static final String CUSTOM_IMG_KEY = "58_customImgKey";
  /**
   * Request codes 9, 10 and 11. Gallery and crop are offsets from the camera code, so the three
   * stay distinct and consecutive.
   */
  public static final int REQUEST_CODE_CAMERA = 9;
  public static final int REQUEST_CODE_GALLERY = REQUEST_CODE_CAMERA + 1;
  public static final int REQUEST_CODE_CROP = REQUEST_CODE_CAMERA + 2;
  public static final String LOADING_IMG_KEY = "loading_img";
  public static final String FAST_SPEAK_IMG_KEY = "fast_speak_img";

  /**
   * web内部缓存路径
   */
  public static final String WEBVIEW_CACHE_PATH = "wbcache";
  /** 应用汇报日志路径 **/
  public static String logDir;

  /** 应用项目logo key **/
  public static final String LOADING_IMG_NAME = "loadingImg";

  /** 图片的质量 **/
  public static final int JPEG_QUALITY_HIGH = 90;
  /**
   * The qualities are ordered MEDIUM 70, HIGH 90 and MAX 100.
   */
  public static final int JPEG_QUALITY_MEDIUM = 70;
  public static final int JPEG_QUALITY_MAX = 100;

  public static class DownloadKeys {
    /** apk下载路径key **/
    public static final String APK_DOWN_PATH_KEY = "apk_down_path";
  }
}
