package com.dortefen.commons.network.cheetah;

/**
 * 网络请求监听器
 *
 */
public interface ProgressListener {

    /**
     * 进度监听
     *
     * @param currentBytes 已经下载或上传字节数
     * @param contentLength    总字节数
     * @param done       是否完成
     */
    void onProgress(long currentBytes, long contentLength, boolean done);
}
