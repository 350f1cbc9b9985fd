package com.dortefen.commons.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.dortefen.commons.log.Logger2;

import java.io.File;

/**
 * Hands a downloaded apk to the system package installer.
 */
public final class ApkInstallUtils {

    private static final String TAG = "ApkInstallUtils";
    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    /** Authority of the FileProvider declared in the manifest (paths in res/xml/apk_file_paths). */
    private static final String PROVIDER_SUFFIX = ".fileprovider";

    private ApkInstallUtils() {
    }

    /**
     * A missing file is only logged. From Android N on the file is shared through the FileProvider
     * with a read grant; before that as a file uri.
     */
    public static void installApk(Context context, String apkPath) {
        if (context == null || TextUtils.isEmpty(apkPath)) {
            Logger2.error(TAG, "no apk to install");
            return;
        }
        File apkFile = new File(apkPath);
        if (!apkFile.exists()) {
            Logger2.error(TAG, "apk not found: " + apkPath);
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context,
                        context.getPackageName() + PROVIDER_SUFFIX, apkFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(apkFile);
            }
            intent.setDataAndType(uri, APK_MIME_TYPE);
            context.startActivity(intent);
        } catch (Exception e) {
            Logger2.error(TAG, "install apk failed: " + apkPath, e);
        }
    }
}
