/*
 * Receives the outcome of an upload: a success flag and either response text or an error message.
 */
package com.dortefen.log.net;

public interface UploadListener {
    void onResult(boolean suc, String content);
}
