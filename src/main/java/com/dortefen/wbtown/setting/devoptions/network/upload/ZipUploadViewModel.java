/*
 * Holds the UI state for a zip transfer as two LiveData objects, a status text and a 0–100
 * progress value, for an observing screen. downloadToFile copies a response body into
 * exampleapp.zip at the external storage root. uploadZipFile wraps that same file as a multipart
 * form part. progressListener turns byte counts into a percentage and posts it to the progress
 * LiveData.
 */
package com.dortefen.wbtown.setting.devoptions.network.upload;

import android.os.Environment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.network.cheetah.ProgressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class ZipUploadViewModel extends ViewModel {

    /**
     * Status text for observers.
     */
    private MutableLiveData<String> statusLiveData = new MutableLiveData<>();
    /**
     * Progress percentage; only values from 0 to 100 are ever posted.
     */
    private MutableLiveData<Integer> progressLiveData = new MutableLiveData<>();

    public MutableLiveData<String> getStatusLiveData() {
        return statusLiveData;
    }

    public MutableLiveData<Integer> getProgressLiveData() {
        return progressLiveData;
    }

    /**
     * 将响应体写入本地文件
     */
    private int downloadToFile(ResponseBody body) {
        InputStream is = null;
        OutputStream os = null;
        // Stays 0 when any IOException interrupts the copy, so callers get 100 only after a full
        // write and flush.
        int totalLength = 0;
        try {
            // Fixed name in the external storage root; FileOutputStream truncates and overwrites
            // any existing file.
            File file = new File(Environment.getExternalStorageDirectory() + File.separator + "exampleapp.zip");
            int len, progress;
            byte[] bytes = new byte[1024 * 4];
            is = body.byteStream();
            os = new FileOutputStream(file);
            // Copies in 4 KB chunks until read returns -1 at end of stream.
            while ((len = is.read(bytes)) != -1) {
                os.write(bytes, 0, len);
            }
            os.flush();
            progress = 100;
            totalLength = progress;
        } catch (IOException e) {

        } finally {
            // Each stream is closed in its own try so a failure closing the input still lets the
            // output close; close errors are dropped.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {

                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {

                }
            }
        }
        return totalLength;
    }

    public void uploadZipFile() {
        // Same path that downloadToFile writes, so the upload reads whatever the last download
        // left there.
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + "exampleapp.zip");
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part.createFormData("file", file.getName(), requestBody);
    }

    private ProgressListener progressListener = new ProgressListener() {
        @Override
        public void onProgress(long readLen, long length, boolean done) {
            // Multiplies before dividing in long arithmetic, e.g. readLen 512 of length 2048 gives
            // 51200 / 2048 = 25; a length of 0 throws ArithmeticException.
            int progress = (int) ((readLen * 100) / length);
            Logger2.d("当前进度值:" + progress);
            // Values outside 0..100 are dropped. setValue must run on the main thread, so
            // onProgress must be called there.
            if (progress >= 0 && progress <= 100) {
                progressLiveData.setValue(progress);
            }
        }
    };

    public void reset() {

    }

    public void cancel() {

    }

    public void release() {

    }
}
