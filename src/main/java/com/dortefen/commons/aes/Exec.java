/*
 * Loads a native library and exposes its encryption entry points as static native methods.
 * initialize first tries System.loadLibrary by name. If that throws, it copies a bundled .so from
 * the classpath into the lib folder of the app files dir (only when the file is absent) and loads
 * it by absolute path. Only on success does libraryLoaded become true and the native init run, so
 * native calls belong after a successful initialize.
 */
package com.dortefen.commons.aes;

import android.content.Context;

import com.dortefen.commons.log.Logger2;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * exec和jni方法，使用前先调用init方法
 */
public class Exec {
    private static final String TAG = Exec.class.getSimpleName();

    /**
     * Stays false after any failed attempt, so a later initialize call tries loading again.
     */
    private static boolean libraryLoaded = false;

    private static void loadNativeLibrary(Context ctx) {
        if (libraryLoaded)
            return;
        try {
            Logger2.debug(TAG, "System.loadLibrary() start");
            System.loadLibrary("com_dortefen_aes_ExecV4_0_1");
            Logger2.debug(TAG, "System.loadLibrary() success");
        } catch (java.lang.Error e) {
            Logger2.error(TAG, "System loadLibrary error", e);
            // The file under filesDir/lib is reused if it already exists, so a copy left from an
            // earlier run is loaded without copying again.
            File dir = new File(ctx.getFilesDir() + "/lib");
            File file = new File(dir, "libcom_wuba_aes_ExecV4_0_1.so");
            if (!file.exists()) {
                Logger2.debug(TAG, "file:" + file.getAbsolutePath()
                        + "not exist");
                boolean result = file.getParentFile().mkdirs();
                Logger2.debug(TAG, "makedir:" + result);
                try {
                    InputStream in = Exec.class.getResourceAsStream("/lib/armeabi/libcom_wuba_aes_ExecV4_0_1.so");
                    Logger2.debug(TAG, "copy file start");
                    copyStream(in, file);
                    Logger2.debug(TAG, "copy file success");
                } catch (IOException e2) {
                    Logger2.error(TAG, "copy file failed", e2);
                }
            }
            try {
                Logger2.debug(TAG, "System load file start");
                System.load(file.getAbsolutePath());
                Logger2.debug(TAG, "System load file success");
            } catch (Throwable e3) {
                Logger2.error(TAG, "System load file failed", e3);
                // Returning here skips the flag update, so initialize will not call the native
                // init.
                return;
            }
        }
        libraryLoaded = true;
    }

    /**
     * Copies src into target in 4096-byte chunks. If the copy does not finish, the finally block
     * deletes target, so no partial file is left for the exists check in loadNativeLibrary to
     * reuse.
     */
    public static void copyStream(InputStream src, File target)
            throws IOException {
        if (!target.exists()) {
            target.createNewFile();
        }
        BufferedInputStream is = new BufferedInputStream(src);
        FileOutputStream os = new FileOutputStream(target);
        BufferedOutputStream bos = new BufferedOutputStream(os);
        boolean copied = false;
        try {
            int len = 0;
            byte[] buffer = new byte[4096];
            while ((len = is.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            bos.flush();
            copied = true;
        } finally {
            try {
                is.close();
                bos.close();
                os.close();
            } finally {
                if (!copied) {
                    target.delete();
                }
            }
        }
    }

    public static void initialize(Context ctx) {
        loadNativeLibrary(ctx);
        if (libraryLoaded) {
            init(ctx);
        }
    }

    
    /**
     * Calling any native method before its library is loaded throws UnsatisfiedLinkError.
     */
    public static native int encryptBound(int plainSize);

    public static native byte[] encryptData(byte[] plainText, int length,
            byte[] key);

    public static native byte[] decryptData(byte[] cipherText, int length,
            byte[] key);

    public static native byte[] decryptPhoneData(byte[] cipherText, int length);

    public static native byte[] encryptPhoneData(byte[] plainText, int length);

    /**
     * 登录态加密
     */
    public static native byte[] encryptLoginData(byte[] plainText, int length);

    /**
     * 登录态解密
     */
    public static native byte[] decryptLoginData(byte[] cipherText, int length);

    public static native boolean getApkState();

    public static native void init(Context ctx);
}
