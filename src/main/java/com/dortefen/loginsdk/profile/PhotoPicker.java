/*
 * Lets SDK code obtain a photo from the gallery or camera, optionally cropped to a square.
 * pickPhoto stores the callback in a static field and starts the transparent PickActivity in a new
 * task. The activity launches the system picker or camera, then optionally a crop activity, and
 * reports through finishWith, which passes the Uri or null to deliver and finishes. deliver clears
 * the stored callback before calling it, so one pick yields at most one callback.
 */
package com.dortefen.loginsdk.profile;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.dortefen.loginsdk.log.LOGGER;
import com.dortefen.loginsdk.login.LoginConfig;

import java.io.File;

/**
 * 选择或拍摄一张照片：由透明的PickActivity调起系统相册或相机，需要时再调起系统裁剪
 */
public final class PhotoPicker {

    private static final String TAG = "PhotoPicker";

    /** 相册 */
    public static final int SOURCE_ALBUM = 0;
    /** 相机 */
    public static final int SOURCE_CAMERA = 1;

    /**
     * Holds one pending pick at a time. A second pickPhoto before the first completes replaces the
     * first caller's callback.
     */
    private static PhotoPickCallback pendingCallback;

    public interface PhotoPickCallback {
        /**
         * @param fileUri 选中的照片，取消或失败时为null
         */
        void onPhotoPicked(@Nullable Uri fileUri);
    }

    private PhotoPicker() {
    }

    /**
     * @param crop       选中后是否裁剪为正方形
     * @param cropSize   裁剪输出的边长（像素），0为不限
     * @param sourceType SOURCE_ALBUM或SOURCE_CAMERA
     */
    public static void pickPhoto(boolean crop, int cropSize, int sourceType, PhotoPickCallback callback) {
        // Without an app context nothing is launched, and the callback receives null at once.
        Context context = LoginConfig.appContext;
        if (context == null) {
            callback.onPhotoPicked(null);
            return;
        }
        pendingCallback = callback;
        Intent intent = new Intent(context, PickActivity.class);
        intent.putExtra("crop", crop);
        intent.putExtra("cropSize", cropSize);
        intent.putExtra("sourceType", sourceType);
        // Required because the activity is started from a context that need not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    static void deliver(Uri uri) {
        // The callback is read and cleared before being invoked, so a callback that starts a new
        // pick keeps its own pending callback.
        PhotoPickCallback callback = pendingCallback;
        pendingCallback = null;
        if (callback != null) {
            callback.onPhotoPicked(uri);
        }
    }

    /**
     * 承接系统相册、相机与裁剪结果的透明页面
     */
    public static class PickActivity extends Activity {

        private static final int REQUEST_PICK = 1;
        private static final int REQUEST_CROP = 2;

        private boolean crop;
        private int cropSize;
        private Uri cameraUri;
        private Uri cropUri;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // On recreation the crop options and cameraUri fields are gone, because they are not
            // saved, so the page ends with null instead of waiting for a result.
            if (savedInstanceState != null) {
                finishWith(null);
                return;
            }
            crop = getIntent().getBooleanExtra("crop", false);
            cropSize = getIntent().getIntExtra("cropSize", 0);
            Intent intent;
            if (getIntent().getIntExtra("sourceType", SOURCE_ALBUM) == SOURCE_CAMERA) {
                // The camera output goes to a timestamped jpg in the external cache directory, or
                // in the internal cache when no external one is available.
                File photo = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(),
                        "loginsdk_photo_" + System.currentTimeMillis() + ".jpg");
                cameraUri = Uri.fromFile(photo);
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // A file uri may not leave the app from Android N on; the camera writes through
                // the app's FileProvider, and the caller still gets the file.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, sharedUri(photo));
                // Lets the camera app write through the content Uri passed as EXTRA_OUTPUT.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
            }
            try {
                startActivityForResult(intent, REQUEST_PICK);
            } catch (ActivityNotFoundException e) {
                LOGGER.d(TAG, "no activity to pick photo", e);
                finishWith(null);
            }
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // A cancellation or failure at either the pick step or the crop step delivers null.
            if (resultCode != RESULT_OK) {
                finishWith(null);
                return;
            }
            if (requestCode == REQUEST_PICK) {
                // For the camera, the result is the file written to cameraUri, whatever data
                // contains. For the album, it is the Uri the picker returned.
                Uri picked = cameraUri != null ? cameraUri : (data != null ? data.getData() : null);
                // The page waits for REQUEST_CROP only if cropping was requested and a crop
                // activity actually started. Otherwise the uncropped photo is delivered now.
                if (picked != null && crop && startCrop(picked)) {
                    return;
                }
                finishWith(picked);
            } else if (requestCode == REQUEST_CROP) {
                // The cropped image is read from the file named in cropUri, which was passed as
                // EXTRA_OUTPUT.
                finishWith(cropUri);
            }
        }

        private boolean startCrop(Uri source) {
            cropUri = Uri.fromFile(new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(),
                    "loginsdk_crop_" + System.currentTimeMillis() + ".jpg"));
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType("file".equals(source.getScheme()) ? sharedUri(new File(source.getPath())) : source, "image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            // For example, cropSize 300 asks for a 300×300 output. Zero or a negative value leaves
            // the output size to the crop app.
            if (cropSize > 0) {
                intent.putExtra("outputX", cropSize);
                intent.putExtra("outputY", cropSize);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
            try {
                startActivityForResult(intent, REQUEST_CROP);
                return true;
            } catch (ActivityNotFoundException e) {
                LOGGER.d(TAG, "no activity to crop photo, use the original", e);
                return false;
            }
        }

        private Uri sharedUri(File file) {
            // The authority is the package name plus ".fileprovider". The app must declare a
            // FileProvider with that authority covering the cache directories, or getUriForFile
            // throws IllegalArgumentException.
            return FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        }

        private void finishWith(Uri uri) {
            // The result is delivered before finishing, so the callback always runs when this page
            // closes through here.
            deliver(uri);
            finish();
        }
    }
}
