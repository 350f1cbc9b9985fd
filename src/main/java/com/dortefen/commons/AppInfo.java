/*
 * Collects application and device details into static fields at startup. Given a non-null Context,
 * onCreate reads the channel from an asset, the package name, the data and cache directories and
 * the version name. It then calls fillReportInfo, which copies the version and device details into
 * the shared reportInfo holder. Until onCreate runs, the string fields keep their initial empty or
 * null values. getUuid creates a random identifier on first use and keeps it in a static field for
 * later calls.
 */
package com.dortefen.commons;

import android.content.Context;
import android.os.Build;

import com.dortefen.commons.file.FileUtils2;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.network.NetworkUtils;
import com.dortefen.commons.utils.AppVersionUtil;

import java.io.File;
import java.util.UUID;

public class AppInfo {

  /**
   * Tag used when logging a failure in getUuid.
   */
  private static final String TAG = "a";

  /** 数据目录 */
  public static String dataDir;

  /** 当前APP的版本名称 */
  public static String versionName = "";

  /**
   * Empty until onCreate reads it from the channel asset, with -2 passed as the default value.
   */
  public static String channel = "";

  /**
   * Not assigned by onCreate, so it stays null unless other code sets it.
   */
  public static String appFlavor;

  /** 内部Cache目录 */
  public static String cacheDir;

  /** 外部Cache目录，如果没有外部则同cacheDir */
  public static String externalCacheDir;

  /** 当前APP的versionName */
  public static String appVersion = "";
  /**
   * Null until onCreate runs.
   */
  public static String packageName;

  /**
   * 公共参数
   */
  public static ReportInfo reportInfo = new ReportInfo();

  public static void onCreate(Context context) {
    // A null context returns at once, leaving every field at its initial value and reportInfo
    // unfilled.
    if (context == null)
      return;
    //渠道清单
    channel = FileUtils2.readAssetOrDefault(context, "btown_channel/channel", "-2");
    // 包名
    packageName = context.getPackageName();
    // 当前APP的数据目录
    dataDir = context.getApplicationInfo().dataDir;
    // 当前APP的cache目录
    if (context.getCacheDir() != null) {
      // cacheDir stays null when the context reports no cache directory.
      cacheDir = context.getCacheDir().getPath();
    }

    File ecacheDir = context.getExternalCacheDir();
    // Falls back to cacheDir when there is no external cache, so this can still be null if
    // cacheDir is null.
    externalCacheDir = ecacheDir != null ? ecacheDir.getPath() : cacheDir;

    // If reading the version throws, the version string resource from the common module is used
    // instead.
    try {
      // 当前APP的版本信息
      appVersion = AppVersionUtil.getVersionName(context);
    } catch (Exception e) {
      appVersion = context.getResources().getString(com.dortefen.wbtown.common.R.string.version_code_str);
    }

    // Must run before fillReportInfo, which reads versionName rather than appVersion.
    versionName = appVersion;
    // Fills the report parameters only after versionName has been set.
    fillReportInfo(context);
  }

  /**
   * 当前APP的唯一ID，如果在读取失败的话，则返回空字符串，而不是Null
   * 
   * @return 当前APP的唯一ID，或者空字符串
   */
  public static String getUuid() {
    // Generated only on the first call and returned unchanged afterwards. After a failure the
    // empty string is stored, and because it is non-null, generation is not retried.
    if (uuid == null) {
      try {
        uuid = UUID.randomUUID().toString();
      } catch (Exception e) {
        uuid = "";
        Logger2.e(TAG, e.getMessage(), e);
      }
    }
    return uuid;
  }

  /**
   * Held only in memory, so a fresh load of the class starts without a value and generates a new
   * one.
   */
  private static String uuid;

  /**
   * 填充公共参数
   */
  private static void fillReportInfo(Context context) {
    // Sets only version, model, osVersion, os and networkType. Channel, package name and
    // directories are not copied, so those ReportInfo fields stay null unless set elsewhere.
    reportInfo.setVersion(versionName);
    reportInfo.setModel(Build.MODEL);
    reportInfo.setOsVersion(Build.VERSION.RELEASE);
    reportInfo.setOs(AppConstants.OS_NAME);
    // The network type is captured once, when onCreate runs; nothing here updates it afterwards.
    reportInfo.setNetworkType(NetworkUtils.getNetworkType(context));
  }

  /**
   * Mutable holder for the shared report parameters. Every field, including the screen sizes and
   * density, is a String and starts as null.
   */
  public static class ReportInfo {
    private String region;
    private String city;
    private String userId;
    private String carrier;
    private String imei;
    private String version;
    private String osVersion;
    private String model;
    private String sdkVersion;
    private String packageName;
    private String channel;
    private String cacheDir;
    private String screenWidth;
    private String screenHeight;
    private String density;
    private String dataDir;
    private String networkType;
    private String appName;
    private String appId;
    private String os;

    public String getRegion() {
      return region;
    }

    public String getCity() {
      return city;
    }

    public void setCity(String city) {
      this.city = city;
    }

    public String getChannel() {
      return channel;
    }

    public void setChannel(String channel) {
      this.channel = channel;
    }

    public String getOs() {
      return os;
    }

    public void setOs(String os) {
      this.os = os;
    }

    public String getAppName() {
      return appName;
    }

    public void setAppName(String appName) {
      this.appName = appName;
    }

    public String getPackageName() {
      return packageName;
    }

    public void setPackageName(String packageName) {
      this.packageName = packageName;
    }

    public String getAppId() {
      return appId;
    }

    public void setAppId(String appId) {
      this.appId = appId;
    }

    public String getNetworkType() {
      return networkType;
    }

    public void setNetworkType(String networkType) {
      this.networkType = networkType;
    }

    public void setRegion(String region) {
      this.region = region;
    }

    public String getImei() {
      return imei;
    }

    public void setImei(String imei) {
      this.imei = imei;
    }

    public String getVersion() {
      return version;
    }

    public void setVersion(String version) {
      this.version = version;
    }

    public String getOsVersion() {
      return osVersion;
    }

    public void setOsVersion(String osVersion) {
      this.osVersion = osVersion;
    }

    public String getModel() {
      return model;
    }

    public void setModel(String model) {
      this.model = model;
    }

    public String getDataDir() {
      return dataDir;
    }

    public void setDataDir(String dataDir) {
      this.dataDir = dataDir;
    }

    public String getCacheDir() {
      return cacheDir;
    }

    public void setCacheDir(String cacheDir) {
      this.cacheDir = cacheDir;
    }

    public String getSdkVersion() {
      return sdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
      this.sdkVersion = sdkVersion;
    }

    public String getScreenWidth() {
      return screenWidth;
    }

    public void setScreenWidth(String screenWidth) {
      this.screenWidth = screenWidth;
    }

    public String getScreenHeight() {
      return screenHeight;
    }

    public void setScreenHeight(String screenHeight) {
      this.screenHeight = screenHeight;
    }

    public String getDensity() {
      return density;
    }

    public void setDensity(String density) {
      this.density = density;
    }

    /**
     * 用户ID
     */
    public String getUserId() {
      return userId;
    }

    /**
     * 用户ID
     */
    public void setUserId(String userId) {
      this.userId = userId;
    }

    public String getCarrier() {
      return carrier;
    }

    public void setCarrier(String carrier) {
      this.carrier = carrier;
    }
  }
}
