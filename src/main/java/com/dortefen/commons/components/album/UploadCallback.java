package com.dortefen.commons.components.album;

/**
 * Receives loading start and stop signals and the uploaded URLs from PicUploader.
 */
public interface UploadCallback {

    void showLoading();

    void hideLoading();

    void result(String... result);

}
