/*
 * Contract for sending a list of log files and reporting back through a listener.
 */
package com.dortefen.log.net;

import java.io.File;
import java.util.List;

public interface UploadCallback {
    void upload(List<File> files, UploadListener listener);
}
