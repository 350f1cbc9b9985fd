/*
 * Upload request field keys plus two constant values: the OS name and "1".
 */
package com.dortefen.log.constants;

public interface UploadParams {

    String KEY_VERSION = "version";
    String KEY_IMEI = "imei";
    String KEY_OS = "os";
    String KEY_APP_ID = "appid";
    String KEY_LOG = "log";
    String VALUE_ANDROID = "android";
    String VALUE_ONE = "1";
}
