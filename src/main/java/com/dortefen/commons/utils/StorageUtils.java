package com.dortefen.commons.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.dortefen.commons.AppContextHolder;
import com.dortefen.commons.log.Logger2;

import java.io.File;

public class StorageUtils {
	private static final String TAG = "v";
	public static final String UPDATE_DIR = "/update";

	/**
	 * Returns the cache directory on the external storage associated with this
	 * application. If external storage is not mounted, the conventional
	 * Android/data/&lt;package&gt;/cache path on external storage is used. If
	 * that directory cannot be created, the internal cache directory is
	 * returned instead.
	 * 
	 * @return the external cache directory, or the internal cache directory if
	 *         the external one cannot be created
	 */
	public static File getExternalCacheDir() {
		Context context = AppContextHolder.mAppContext;
		File appCacheDir = null;
		// SD卡可用时，优先读取SD卡上指定目录
		String externalStorageState = "";
		// If reading the state throws, it stays empty, so the mounted check fails and the fixed
		// Android/data/<package>/cache path is used.
		try {
			externalStorageState = Environment.getExternalStorageState();
		} catch (Exception ignored) {

		}
		if (Environment.MEDIA_MOUNTED.equals(externalStorageState)) {
			appCacheDir = context.getExternalCacheDir();
		}
		// Reached when storage is unmounted or the platform call returns null.
		if (appCacheDir == null) {
			appCacheDir = new File(Environment.getExternalStorageDirectory(), "Android");
			appCacheDir = new File(appCacheDir, "data");
			appCacheDir = new File(appCacheDir, context.getPackageName());
			appCacheDir = new File(appCacheDir, "cache");
		}
		// If the directory cannot be created, this falls back to internal cache instead of
		// returning null.
		if (!appCacheDir.exists()) {
			if (!appCacheDir.mkdirs()) {
				Logger2.w(TAG, "Unable to create external cache directory");
				appCacheDir = context.getCacheDir(); // using internal
			}
		}
		return appCacheDir;
	}

	/**
	 * Returns the directory on the external filesystem where the application
	 * can place files it owns. If external storage is not mounted, the
	 * conventional Android/data/&lt;package&gt;/files path on external storage
	 * is used.
	 * 
	 * @return the external files directory, or null if it cannot be created
	 */
	public static File getExternalFilesDir() {
		Context context = AppContextHolder.mAppContext;
		File appCacheDir = null;
		// SD卡可用时，优先读取SD卡上指定目录
		String externalStorageState = "";
		try {
			externalStorageState = Environment.getExternalStorageState();
		} catch (Exception ignored) {

		}

		if (Environment.MEDIA_MOUNTED.equals(externalStorageState)) {
			appCacheDir = context.getExternalFilesDir(null);
		}
		// Same fallback path as the cache lookup, ending in "files".
		if (appCacheDir == null) {
			appCacheDir = new File(Environment.getExternalStorageDirectory(), "Android");
			appCacheDir = new File(appCacheDir, "data");
			appCacheDir = new File(appCacheDir, context.getPackageName());
			appCacheDir = new File(appCacheDir, "files");
		}
		// Unlike the cache variant, failure here returns null, and callers must check for it.
		if (!appCacheDir.exists()) {
			if (!appCacheDir.mkdirs()) {
				if (!appCacheDir.mkdirs()) {
                    Logger2.w(TAG, "Unable to create external cache directory");
                    appCacheDir = null;
                }
			}
		}
		return appCacheDir;
	}

	public static String getExternalRootPath() {
		boolean sdCardExist = Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState());
		boolean canWrite = Environment.getExternalStorageDirectory().exists();
		// Returns null unless storage is mounted and its root directory exists.
		if (sdCardExist && canWrite) {
			return Environment.getExternalStorageDirectory().getAbsolutePath();
		}
		return null;
	}

	/**
	 * get the update directory path under the external files directory. If
	 * that is unavailable, fall back to a storage directory path.
	 *
	 * @return update directory path
	 */
	public static String getUpdateDirPath() {
		final String path;
		// This branch gives a path with a trailing separator, while the other branch does not. The
		// "update" directory is only created on this branch.
		if (getExternalFilesDir() == null) {
			path = getStorageDir(AppContextHolder.mAppContext, UPDATE_DIR, false);
		} else {
			path = getExternalFilesDir() + UPDATE_DIR;
		}
		Logger2.d("lynet_file_path", "file path: " + path);
		return path;
	}

	public static String getStorageDir(Context context, String dir, boolean internal) {
		String path = "";
		final boolean sdcard = !internal
				&& Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
				&& Environment.getExternalStorageDirectory().canWrite();
		if (sdcard) {
			path = Environment.getExternalStorageDirectory().getAbsolutePath();
		}
		if (TextUtils.isEmpty(path)) {
			path = context.getFilesDir().getAbsolutePath();
		}
		// File collapses the doubled separator, so a root of "/storage/emulated/0" with dir
		// "/update" gives "/storage/emulated/0/update".
		File file = new File(path + File.separator + dir);
		if (!file.exists()) {
			file.mkdirs();
		}
		final String rt = file.getAbsolutePath();
		// Always ends with a separator, so callers can append a file name directly.
		if (!rt.endsWith(File.separator)) {
			return rt + File.separator;
		}
		return rt;
	}

}
