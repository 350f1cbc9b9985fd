/*
 * Loads the native decoding library and exposes two native entry points: one decodes a region of a
 * raw frame into text, the other rotates raw image data. loadNativeLibrary must succeed before
 * decode or rotateData are called, because a native method whose library is not loaded throws
 * UnsatisfiedLinkError. Loading first tries the normal library path and, if that throws, falls
 * back to a copy written under the app's files directory.
 */
package com.dortefen.zxing;

import android.content.Context;

import com.dortefen.commons.log.Logger2;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 二维码图片处理的接口
 */
public class QbarNative {

    /**
     * 日志TAG
     */
    private final static String TAG = QbarNative.class.getSimpleName();

    /**
     * 加载的系统库是否成功
     */
    private static boolean libraryLoaded = false;

    /**
     * 加载so
     */
    public static void loadNativeLibrary(Context context) {
        context = context.getApplicationContext();
        // The flag is set only after a successful load, so a failed attempt is tried again on the
        // next call.
        if (libraryLoaded) {
            return;
        }
        try {
            System.loadLibrary("wubaZxing");
            libraryLoaded = true;
        } catch (Error err) {
            Logger2.e(TAG, "libwubaZxing.so System.loadLibrary failed");
            final File targetFile = new File(context.getFilesDir() + "/lib/libwubaZxing.so");
            // The bundled copy is extracted only when no file exists yet, so a file from an
            // earlier run is reused as is.
            if (!targetFile.exists()) {
                try {
                    final InputStream is = QbarNative.class.getResourceAsStream("/lib/armeabi/libwubaZxing.so");
                    targetFile.getParentFile().mkdirs();
                    copyToFile(is, targetFile);
                } catch (IOException e1) {
                    Logger2.e(TAG, "libwubaZxing.so copyFile failed");
                }
            }
            // Reached whether or not the copy just failed, so an existing extracted file is still
            // loaded.
            if (targetFile.exists()) {
                try {
                    System.load(targetFile.getAbsolutePath());
                    libraryLoaded = true;
                } catch (Error err2) {
                    Logger2.e(TAG, "libwubaZxing.so System.load failed");
                }
            }
        }
    }

    // 把输入流的内容写入目标文件
    private static void copyToFile(final InputStream is, final File dstFile) throws IOException {
        if (!dstFile.exists()) {
            dstFile.createNewFile();
        }
        final BufferedInputStream bis = new BufferedInputStream(is);
        final FileOutputStream fos = new FileOutputStream(dstFile);
        final BufferedOutputStream bos = new BufferedOutputStream(fos);
        // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
        final byte[] buf = new byte[1024 * 4];
        int bytesRead;
        while (-1 != (bytesRead = bis.read(buf))) {
            bos.write(buf, 0, bytesRead);
        }
        bos.flush();
        bis.close();
        bos.close();
        fos.close();
    }

    /**
     * 调用zxing解码
     *
     * @param rawData       视频数据包
     * @param width         流宽
     * @param height        流高
     * @param rect_left     左
     * @param rect_top      上
     * @param rect_width    宽
     * @param rect_height   高
     * @param dataIsRotated 是否翻转
     * @return 解码出来的内容
     */
    public static native String decode(byte[] rawData, int width, int height, int rect_left, int rect_top,
                                       int rect_width, int rect_height, final boolean dataIsRotated);

    /**
     * 旋转图片
     *
     * @param rawData 图片的数据包
     * @param width   图片的宽度
     * @param height  图片的高度
     * @return 旋转后的图片的数据包
     */
    public static native byte[] rotateData(final byte[] rawData, final int width, final int height);
}
