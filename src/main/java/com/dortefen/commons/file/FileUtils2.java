/*
 * Static helpers for common file tasks: appending and reading text, recursive deletes that return
 * freed byte counts, copying, reading assets, loading asset lines into a SQLite table, classifying
 * files by extension, and checking free storage space. Each method stands alone, with no shared
 * state; the recursive delete and size methods call themselves for subfolders. Many methods log or
 * swallow errors and return a fallback value (0, null, "" or a default) rather than throwing.
 */
package com.dortefen.commons.file;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.utils.StringUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

import org.apache.http.util.EncodingUtils;

public final class FileUtils2 {
    private static final String TAG = "FileUtils";

	/**
	 * 向文件尾追加内容
	 * [功能说明]
	 * 
	 * @param filePath
	 * @param str
	 * @return 成功时返回空字符串，失败时返回null
	 * @throws IOException
	 */
	public static String appendToFile(String filePath, String str) throws IOException {
		// The buffer is never written to, so success yields "" and a caught write error yields
		// null. A missing file is created first; any error from that creation propagates as an
		// IOException.
		StringBuffer buffer = new StringBuffer();
		String result = null;

		FileWriter fileWriter = null;
		File file = new File(filePath);
		if (!file.exists()) {
			file.createNewFile();
		}
		try {
			fileWriter = new FileWriter(file, true);
			fileWriter.write(str);
			fileWriter.flush();
			result = buffer.toString();
		} catch (Exception e) {
			Logger2.e(TAG, e.getMessage(), e);
		} finally {
			if (fileWriter != null)
				fileWriter.close();
		}
		return result;
	}


    /**
     * 读取指定的文件内容
     *
     * @param filePath
     * @return
     * @throws IOException
     */
    public static String readFile(String filePath) throws IOException {
        String result = null;

        StringBuffer ptInfoBuffer = new StringBuffer();
        // Opened before the try, so a missing file throws FileNotFoundException to the caller
        // instead of returning null.
        InputStream in = new FileInputStream(filePath);
        InputStreamReader isr = new InputStreamReader(in, "utf-8");
        BufferedReader br = null;
        try {
            br = new BufferedReader(isr);
            String currentStr = null;
            while ((currentStr = br.readLine()) != null) {
                // The separator comes before every line. Example: lines "a" and "b" give
                // "\r\na\r\nb", with a leading CRLF and no trailing one.
                ptInfoBuffer.append("\r\n");
                ptInfoBuffer.append(currentStr);
            }
            result = ptInfoBuffer.toString();
        } catch (Exception e) {
            Logger2.e(TAG, e.getMessage(), e);
        } finally {
            if (br != null)
                br.close();
        }
        return result;
    }

    /**
     * 删除文件
     *
     * @param filepath
     * @return 被删除的字节数
     */
    public static long deletePath(String filepath) {
        // Returns 0 when the path is absent; otherwise dispatches to the file or directory delete
        // and passes on its byte count.
        File f = new File(filepath);// 定义文件路径
        if (!f.exists()) {// 判断文件是否存在
            Logger2.d(TAG, "删除文件失败：" + filepath + "文件不存在");
            return 0;
        } else {
            if (f.isFile()) {// 判断是否为文件
                return deleteSingleFile(filepath);// 为文件时调用删除文件方法
            } else {
                return deleteDirectory(filepath);// 为目录时调用删除目录方法
            }
        }
    }

    /**
     * 删除单个文件
     *
     * @param filePath 被删除文件的文件名
     * @return 被删除文件的大小，失败返回0
     */
    public static long deleteSingleFile(String filePath) {
        File file = new File(filePath);
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.isFile() && file.exists()) {
            // The size is read before deleting, because `length` returns 0 once the file is gone.
            long size = file.length();
            if (!file.delete()) {
                Logger2.d(TAG, "删除单个文件" + filePath + "失败！");
                return 0;
            }
            Logger2.d(TAG, "删除单个文件" + filePath + "成功！");
            return size;
        } else {
            Logger2.d(TAG, "删除单个文件" + filePath + "失败！");
            return 0;
        }
    }

    /**
     * 删除目录（文件夹）以及目录下的文件
     *
     * @param filePath 被删除目录的文件路径
     * @return 目录删除成功返回被删除的字节数，否则返回0
     */
    public static long deleteDirectory(String filePath) {
        // The trailing separator is added only for the string; `File` normalizes it away.
        if (filePath == null) {
            return 0;
        }
        // 如果dir不以文件分隔符结尾，自动添加文件分隔符
        if (!filePath.endsWith(File.separator)) {
            filePath = filePath + File.separator;
        }
        File dirFile = new File(filePath);

        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if ((!dirFile.exists()) || (!dirFile.isDirectory())) {
            Logger2.d(TAG, "删除目录失败" + filePath + "目录不存在！");
            return 0;
        }
        long totalSize = 0;
        // 删除文件夹中的所有文件包括子目录
        File[] files = dirFile.listFiles();
        // Recurses into subfolders and sums the bytes each delete reports. Example: files of 100
        // and 200 bytes plus a subfolder holding 50 bytes give 350. A null listing skips the loop.
        for (int i = 0; files != null && i < files.length; i++) {
            // 删除子文件
            if (files[i].isFile()) {
                long size = deleteSingleFile(files[i].getAbsolutePath());
                totalSize += size;
            }
            // 删除子目录
            else {
                long size = deleteDirectory(files[i].getAbsolutePath());
                totalSize += size;
            }
        }

        // 删除当前目录
        if (dirFile.delete()) {
            // If the folder itself can't be removed, 0 is returned even though its contents may
            // already be gone.
            Logger2.d(TAG, "删除目录" + filePath + "成功！");
            return totalSize;
        } else {
            Logger2.d(TAG, "删除目录" + filePath + "失败！");
            return 0;
        }
    }

	/**
	 * Encodes with the platform default charset and closes the caller's stream, so the stream
	 * can't be used after this call.
	 */
	public static void save(OutputStream os, String text) throws Exception {
		os.write(text.getBytes());
		os.close();
	}



	/**
	 * Each line of an asset file becomes one row, trimmed, in a single column. The line value is
	 * bound as a parameter, while the table and column names are spliced into the SQL text. Rows
	 * whose insert throws are skipped silently, and the return value is always 0.
	 */
	public static int loadLinesIntoTable(Context context, String tableName, String columnName, String filePath,
			SQLiteDatabase db) throws UnsupportedEncodingException, IOException {
		AssetManager am = context.getResources().getAssets();
		InputStream is = am.open(filePath);
		InputStreamReader in;
		in = new InputStreamReader(is, "utf-8");
		BufferedReader br = new BufferedReader(in);
		String line = null;

		try {
			while ((line = br.readLine()) != null) {
				try {
					db.execSQL("insert into " + tableName + " (" + columnName + ") values(?)",
							new Object[] { line.trim() });
				} catch (Exception e) {
					// 插入失败的行直接跳过
				}
			}
		} finally {
			br.close();
		}

		return 0;
	}

	// 判断是否图片文件
	public static boolean isImageFile(String imagefile) {
		// The suffix runs from the last dot and is compared case-insensitively. Example: "A.PNG"
		// gives ".png", which matches. A name with no dot makes `substring(-1)` throw, which is
		// caught and yields false.
		String[] imageSuffixes = { ".gif", ".jpg", ".jpeg", ".bmp", ".png" };
		try {
			if (!StringUtils.isEmpty(imagefile)) {
				String temp = imagefile.substring(imagefile.lastIndexOf("."));

				temp = temp.toLowerCase();
				for (String str : imageSuffixes) {
					if (str.equals(temp))
						return true;
				}
			}
		} catch (Exception e) {
		}
		return false;
	}

	public static String getMimeType(File file) {
		String mimeType = "*";
		// With no dot, `lastIndexOf` gives -1, so the whole lowercased name is treated as the
		// extension.
		String fileName = file.getName();
		/** 获取文件的后缀名 */
		String end = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length()).toLowerCase();
		if ("m4a".equals(end) || "mp3".equals(end) || "mid".equals(end) || "xmf".equals(end) || "ogg".equals(end)
				|| "wav".equals(end)) {
			mimeType = "audio";
		} else if ("3gp".equals(end) || "mp4".equals(end)) {
			mimeType = "video";
		} else if ("jpg".equals(end) || "gif".equals(end) || "png".equals(end) || "jpeg".equals(end) || "bmp".equals(end)) {
			mimeType = "image";
		}
		return mimeType + "/*";
	}

	/**
	 * Asks the content resolver for the DATA column; an empty result returns null.
	 */
	public static final String getPathFromUri(Activity activity, Uri uri) {
		String[] proj = { MediaStore.Images.Media.DATA };
		Cursor actualimagecursor = activity.managedQuery(uri, proj, null, null, null);
		if (actualimagecursor != null) {
			int actual_image_column_index = actualimagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			if (!actualimagecursor.moveToFirst()) {
				return null;
			}
			return actualimagecursor.getString(actual_image_column_index);
		} else {
			String uriStr = uri.toString();
			int pos = uriStr.lastIndexOf("file://");
			int len = pos + 7;
			return uriStr.substring(len, uriStr.length());
		}
	}

	public static String readAsset(Context context, String path) throws FileNotFoundException {
		String res = "";
		InputStream in = null;
		try {

			in = context.getResources().getAssets().open(path);
			// The buffer is sized from `available`, and the content is read with one `read` call.
			int length = in.available();
			byte[] buffer = new byte[length];
			in.read(buffer);
			res = EncodingUtils.getString(buffer, "UTF-8");
		} catch (FileNotFoundException e1) {
			// A missing asset reaches the caller; other I/O errors are logged and return "".
			throw e1;
		} catch (IOException e) {
			Logger2.e(TAG, "IOException", e);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					Logger2.e(TAG, "IOException", e);
				}
			}
		}
		return res;
	}

	/**
	 * 复制文件
	 * 
	 * @param sourceFile
	 * @param targetFile
	 * @throws IOException
	 */
	public static void copyFile(File sourceFile, File targetFile) throws IOException {
		// The target is created if absent, and opening the output stream truncates any existing
		// content.
		if (!targetFile.exists()) {
			targetFile.createNewFile();
		}

		// 新建文件输入流并对它进行缓冲
		FileInputStream input = new FileInputStream(sourceFile);
		// Each stream is closed in its own finally, so the raw streams close even when copying
		// throws partway.
		try {
			BufferedInputStream inBuff = new BufferedInputStream(input);

			// 新建文件输出流并对它进行缓冲
			FileOutputStream output = new FileOutputStream(targetFile);
			try {
				BufferedOutputStream outBuff = new BufferedOutputStream(output);

				// 缓冲数组
				byte[] b = new byte[1024 * 4];
				int len = 0;
				while ((len = inBuff.read(b)) != -1) {
					outBuff.write(b, 0, len);
				}
				// 刷新此缓冲的输出流
				outBuff.flush();

				// 关闭流
				inBuff.close();
				outBuff.close();
			} finally {
				// The buffered streams were already closed on success; this extra close covers the
				// failure path.
				output.close();
			}
		} finally {
			input.close();
		}
	}

	public static boolean isStorageLow(String path) {
		boolean isStorageLow = false;
		long allSize = 0;
		long avaialbleSize = 0;
		try {
			File p = null;
			// An empty path, or one that doesn't exist, falls back to the external storage root.
			if (!TextUtils.isEmpty(path)) {
				p = new File(path);
			} else {
				p = Environment.getExternalStorageDirectory();
			}
			if (!p.exists()) {
				path = Environment.getExternalStorageDirectory().getPath();
				p = new File(path);
			}
			// Uses the int-returning StatFs getters. The results are widened to long before
			// multiplying, so the byte product itself doesn't overflow.
			StatFs stat = new StatFs(p.getPath());
			long blockSize = stat.getBlockSize();// 每个block 占字节数
			long totalBlocks = stat.getBlockCount();// block总数
			long availableBlocks = stat.getAvailableBlocks();// 可用的block数目

			Logger2.d(TAG, "block大小:" + blockSize + ",block数目:" + totalBlocks + ",总大小:" + totalBlocks * blockSize / 1024
					+ "KB");

			avaialbleSize = availableBlocks * blockSize;

			Logger2.d(TAG, "可用的block数目：:" + availableBlocks + ",剩余空间:" + avaialbleSize / 1024 + "KB");

		} catch (Exception e) {
			Logger2.e(TAG, e.getMessage());
			isStorageLow = true;
			// Any failure, such as unreadable storage, is reported as low.
			return true;
		}
		// Low means at most 10 MB free. Example: exactly 10,485,760 bytes is 10,240 KB, which is
		// not greater than 10,240, so it counts as low.
		if (avaialbleSize / 1024 > 10 * 1024) {
			isStorageLow = false;
		} else {
			isStorageLow = true;
		}
		return isStorageLow;
	}

	/** 获取sdcard可用的存储空间，单位 MB */
	public static long getAvailableSpaceMb(File p) {
		// A null or missing path yields 0, the same as a full disk.
		long availableSpaceMb = 0;
		if (p != null && p.exists()) {
			StatFs stat = new StatFs(p.getPath());
			long blockSize = stat.getBlockSize();// 每个block 占字节数
			long totalBlocks = stat.getBlockCount();// block总数
			long availableBlocks = stat.getAvailableBlocks();// 可用的block数目

			Logger2.d(p + "", "block大小:" + blockSize + ",block数目:" + totalBlocks + ",总大小:" + totalBlocks * blockSize / 1024
					/ 1024 + "MB");

			// Integer division truncates. Example: 1,572,864 free bytes gives 1 MB.
			availableSpaceMb = (availableBlocks * blockSize) / 1024 / 1024;

			Logger2.d(p + "", "可用的block数目：:" + availableBlocks + ",可用大小:" + availableSpaceMb + "MB");
		}
		return availableSpaceMb;
	}

	/**
	 * 获取指定文件夹顾大小,单位（B）
	 * 
	 * @param f
	 * @return
	 */
    public static long getDirSize(File f) {
		// Sums the lengths of regular files, recursing into subfolders; a null or unlistable
		// folder counts as 0.
		if (f == null)
			return 0;
		long size = 0;
		File flist[] = f.listFiles();
		if (flist == null)
			return 0;
		for (int i = 0; i < flist.length; i++) {
			if (flist[i].isDirectory()) {
				size = size + getDirSize(flist[i]);
			} else {
				size = size + flist[i].length();
			}
		}
		return size;
	}

	/**
	 * Every exception, including a missing asset, is swallowed. An empty or unreadable asset
	 * returns `defaultValue`.
	 */
	public static String readAssetOrDefault(Context context, String filePath, String defaultValue) {
		String res = "";
		InputStream in = null;
		try {
			in = context.getResources().getAssets().open(filePath);
			int length = in.available();
			byte[] buffer = new byte[length];
			in.read(buffer);
			res = EncodingUtils.getString(buffer, "UTF-8");
			in.close();
		} catch (Exception e) {
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
		if (TextUtils.isEmpty(res)) {
			return defaultValue;
		}
		return res;
	}

	/**
	 * 创建一个空文件夹
	 * 
	 * @param mkPath
	 */
	public static void makeDir(String mkPath) {
		// Creates only the last path component, so the parent must already exist. The result of
		// `mkdir` isn't checked.
		try {
			File mkDir = new File(mkPath);
			if (!mkDir.exists()) {
				mkDir.mkdir();
			}
		} catch (Exception e) {

			Log.i("error:", e + "");
		}
	}
}
