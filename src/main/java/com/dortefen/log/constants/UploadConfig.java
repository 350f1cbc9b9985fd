/*
 * Upload endpoint plus connect and read timeouts, in seconds, for log uploads.
 */
package com.dortefen.log.constants;

/**
 * <p/>
 * Description: 日志上传服务器相关配置
 */
public interface UploadConfig {
    String UPLOAD_URL = "https://upload.example/api/app/uploadLog";
    int CONNECT_TIMEOUT_SEC = 10;
    int READ_TIMEOUT_SEC = 15;
}
