/*
 * Decodes a Base64 image, writes it as a JPEG to one fixed file in the external cache directory
 * and returns that file's path, deleting the previous file first. One shared instance is built
 * lazily with double-checked locking. saveImageAsync starts the work on the io scheduler and
 * returns the path at once, before the file exists. saveImage returns only after the write, and
 * when called on the main thread it moves the work to the io scheduler and blocks until it is
 * done.
 */
package com.dortefen.commons.components.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.utils.StorageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Callable;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 分享Base64图片时，保存成临时文件
 */
public class ImageShareCache {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile ImageShareCache instance = null;
    public static final String TAG = "c";
    /**
     * Every save uses this one path, so each save replaces the file written by the previous one.
     */
    public String cachePath;

    public ImageShareCache() {
        cachePath = StorageUtils.getExternalCacheDir() + "/imageshare.share";
    }

    public static ImageShareCache getInstance() {

        if (instance == null) {
            synchronized (ImageShareCache.class) {
                if (instance == null) {
                    instance = new ImageShareCache();
                }

            }
        }
        return instance;
    }

    public String saveImageAsync(String base64) {
        Observable.create(new Action1<Emitter<Boolean>>() {
            @Override
            public void call(Emitter<Boolean> emitter) {
                // Exceptions, including malformed Base64, are logged and dropped; the emitter
                // never emits, so the empty subscribe only starts the work.
                try {
                    //删除旧的缓存文件
                    if(!TextUtils.isEmpty(cachePath)){
                        File old = new File(cachePath);
                        if (old.exists()) {
                            old.delete();
                        }
                    }
                    //保存新的图片
                    if(!TextUtils.isEmpty(base64)) {
                        decodeBase64ToFile(base64, cachePath);
                    }
                }catch (Exception e){
                    Logger2.error(TAG, "doInBackground", e);
                }
            }

        }, Emitter.BackpressureMode.NONE)

                .subscribeOn(Schedulers.io())
                .subscribe();

        return cachePath;
    }

    public String saveImage(String base64) {

        // On the main thread the work moves to the io scheduler and the caller gets the path
        // once the write has finished.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // The callable runs on an io thread, where the looper check fails, so the nested call
            // does the work directly; toBlocking().single() holds the main thread until it returns
            // the path.
            return Observable.fromCallable(new Callable<String>() {
                @Override
                public String call() {
                    return saveImage(base64);
                }
            }).subscribeOn(Schedulers.io()).toBlocking().single();
        }
        //删除旧的缓存文件
        if(!TextUtils.isEmpty(cachePath)){
            File old = new File(cachePath);
            if (old.exists()) {
                old.delete();
            }
        }
        //保存新的图片
        if(!TextUtils.isEmpty(base64)) {
            decodeBase64ToFile(base64, cachePath);
        }
        // The path is returned even when nothing was written, for empty input or undecodable data,
        // since the old file was deleted first.
        return cachePath;
    }


    /**
     * base64转为bitmap并存储为图片
     *
     */
    public boolean decodeBase64ToFile(String base64,String filepath) {

        // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which the
        // synchronous path passes on to the caller; undecodable bytes make decodeByteArray return
        // null.
        byte[] b = Base64.decode(base64, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(b, 0, b.length);
        return saveBitmap(bitmap,filepath);
    }

    /**
     * 存储图片到指定路径
     *
     * @param bitmap
     * @param filepath
     */
    public boolean saveBitmap(Bitmap bitmap, String filepath) {
        // 数据无法解码成图片时不写文件
        if (bitmap == null) {
            return false;
        }
        try {
            OutputStream opt = new FileOutputStream(filepath);
            // Always JPEG at quality 100, whatever the source format.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, opt);
            opt.close();
            if (bitmap != null) {
                // Recycled after writing, so the bitmap cannot be used once this returns true.
                bitmap.recycle();
            }
            return true;
        } catch (IOException e) {
            Logger2.error(TAG, "saveBitmap", e);
        }
        return false;
    }

}
