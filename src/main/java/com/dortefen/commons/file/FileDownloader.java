/*
 * Downloads one remote file into a `loadingImg` folder under the app's private files directory and
 * looks up loading images kept in a package folder. The constructor creates that folder and fixes
 * the final file name. `download` streams into a `name.download` temp file, resuming across
 * attempts with an HTTP Range header. Only a complete attempt renames the temp file to the final
 * name. The optional Handler gets 11 on success, or 9 once every attempt has failed without the
 * thread being interrupted.
 */
package com.dortefen.commons.file;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;

import com.dortefen.commons.log.Logger2;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileDownloader {
	private static final String TAG = "DownFileUtils";

	/**
	 * Created and marked with `.nomedia` in the constructor before this field is assigned, so
	 * every later `resolveFile` path points into an existing folder.
	 */
	private File storageDir;//下载的文件存放的文件夹

	/**
	 * Final name; the in-progress file uses this name plus `.download`, and the two never coexist
	 * after a successful rename.
	 */
	private String mFileName;//下载的文件名

	/**
	 * The jpg is checked first, so it wins when both exist; null means neither file is present.
	 */
	public static String getLoadingImagePath(String packageFilePath) {
		File jpgFile = new File(packageFilePath + File.separator + "loading_img.jpg");
		File pngFile = new File(packageFilePath + File.separator + "loading_img.png");
		String imagePath = null;
		if (jpgFile.exists())
			imagePath = packageFilePath + File.separator + "loading_img.jpg";
		else if (pngFile.exists())
			imagePath = packageFilePath + File.separator + "loading_img.png";
		return imagePath;
	}

	/**
	 * Same lookup order as the loading image: jpg before png, otherwise null.
	 */
	public static String getFastSpeakImagePath(String packageFilePath) {
		File jpgFile = new File(packageFilePath + File.separator + "fast_speak_img.jpg");
		File pngFile = new File(packageFilePath + File.separator + "fast_speak_img.png");
		String imagePath = null;
		if (jpgFile.exists())
			imagePath = packageFilePath + File.separator + "fast_speak_img.jpg";
		else if (pngFile.exists())
			imagePath = packageFilePath + File.separator + "fast_speak_img.png";
		return imagePath;
	}
	
	/**
	 * 
	 * @param context
	 * @param fileName		下载的文件名，文件存放在应用私有目录下的 loadingImg 文件夹中
	 */
	public FileDownloader(Context context, String fileName) {
		// `getFilesDir` is app-private internal storage, despite the variable name.
		String sdCardPath = context.getFilesDir() + File.separator + "loadingImg";
		File storageDirectory = new File(sdCardPath);
		// May throw if the folder or its `.nomedia` marker can't be created, so construction fails
		// rather than leaving a half-ready downloader.
		prepareStorageDir(storageDirectory);
		this.storageDir = storageDirectory;
		this.mFileName = fileName;
	}

    /**
     * Plain path join with no check that the name stays inside the folder or that the file exists.
     */
    public File resolveFile(String fileName) {
        return new File(storageDir.toString() + File.separator + fileName);
    }

    public void download(Uri uri) {
        download(uri, null);
    }

    public void download(Uri uri, Handler handler) {
        // Defaults to five attempts.
        download(uri, handler, 5);
    }

    /**
     * 建议handler的实现类是弱引用(weak-reference)的实现
     *
     * @param uri           下载地址
     * @param handler       1.如果为null，则下载结束之后，不会再返回信息；
     *                      2.如果不为null：
     *                      2.1. handler.sendEmptyMessage(11)  - 下载并重命名成功；
     *                      2.2. handler.sendEmptyMessage(9)   - 下载失败；
     * @param retryCount    最大尝试次数，小于等于0时按1次处理
     */
    public void download(Uri uri, Handler handler, int retryCount) {
        // Example: a count of 0 or -3 becomes 1, so at least one request is always made.
        if (retryCount <= 0) {
            retryCount = 1;
        }

        int i = 0;
        boolean looping = true;
        boolean bresult = false;
        // Bytes already in the temp file. This value survives failed attempts, so the next request
        // asks only for the rest.
        long curSize = 0L;

        // use ".download" as suffix here.
        File file = resolveFile(mFileName + ".download");// 在文件名的基础上加上.download后缀，作为下载中的文件。
        // A leftover temp file from an earlier run is deleted, so every call starts from byte 0
        // and never reuses stale bytes.
        if (file.exists()) {
            file.delete();
            file = resolveFile(mFileName + ".download");
        }

        HttpURLConnection conn = null;
        InputStream is = null;
        OutputStream os = null;

        // Ends on the first success, when attempts run out, or when an interrupt clears `looping`.
        while (looping && i < retryCount && !bresult) {// 如果最大的次数没用完，并且bresult为不成功，则继续循环。
            Logger2.w(TAG, "&&&&&&&&&&&&& i=" + i + "; curSize=" + curSize);
            // Interruption stops quietly; the check at the end then sends no failure message.
            if(Thread.currentThread().isInterrupted()){
                looping = false;
                break;
            }
            try {

                URL url = new URL(uri.toString());
                conn = (HttpURLConnection) url.openConnection();
                conn.setConnectTimeout(5000);
                // The Range header that follows asks from `curSize` onward. Example: after 4096
                // bytes landed, the next attempt sends `bytes=4096-`.
                conn.setRequestMethod("GET");

                // 设置文件读取的位块
                conn.setRequestProperty("Range", "bytes=" + (0 + curSize) + "-");
                // 表示保持连接
                conn.setRequestProperty("Connection", "Keep-Alive");

                // Network failures, and a missing or non-numeric content-length (from
                // `parseLong`), all land in the catch and just use up the attempt.
                int cResult = conn.getResponseCode();// 返回码为206时,表示分段读取连接成功,
                Logger2.w(TAG, "&&&&&&&&&&&&&code = " + cResult + "; i=" + i + "; curSize=" + curSize);
                // A partial-content reply is appended. A plain 200 ignores the range and sends the
                // whole file, which replaces what is there. Any other code writes nothing and still
                // uses up an attempt.
                if (cResult == 206 || cResult == 200) {
                    // A 200 carries the whole body, so the count restarts and the file is opened
                    // without append to overwrite earlier bytes.
                    if (cResult == 200) {
                        curSize = 0L;
                    }
                    // 响应中必须带有可解析的 content-length
                    long remoteSize = Long.parseLong(conn.getHeaderField("content-length"));
                    // Fixes the count at the start of this attempt, so completeness is judged only
                    // on bytes received in this response.
                    long startSize = curSize;

                    is = new BufferedInputStream(conn.getInputStream());
                    // Append mode only for 206, so partial content is stitched onto the bytes
                    // already saved.
                    os = new BufferedOutputStream(new FileOutputStream(file, cResult == 206));

                    byte[] buffer = new byte[1024];
                    int read;
                    while ((read = is.read(buffer)) > 0) {
                        os.write(buffer, 0, read);
                        curSize += read;
                        // Checked after each 1 KB chunk, so an interrupt stops the copy within one
                        // buffer.
                        if (Thread.currentThread().isInterrupted()) {
                            looping = false;
                            break;
                        }
                    }

                    // Closing flushes the buffered output; the completeness check and rename come
                    // after this.
                    os.close();
                    is.close();

                    //loading success
                    if (!looping || curSize - startSize < remoteSize) {
                        // Example: content-length 6000 but only 5000 new bytes read. `curSize`
                        // keeps the 5000, and the next attempt resumes from there.
                        bresult = false;
                    } else {
                        // 重命名
                        if (resolveFile(mFileName).exists()) {
                            resolveFile(mFileName).delete();
                        }
                        // Any old final file was removed first, so the rename isn't blocked by an
                        // existing target. The return value of `renameTo` isn't checked.
                        file.renameTo(resolveFile(mFileName));
                        bresult = true;

                        if (handler != null) {
                            handler.sendEmptyMessage(11);
                        }
                    }
                }
                // Reached only without an exception; the catch below does its own cleanup.
                conn.disconnect();
            } catch (Exception e) {
                // The streams are closed so partly written data is flushed and handles aren't left
                // open before the retry.
                Logger2.w(TAG, "Exception=" + e.getMessage());
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e1) {
                        // 关闭失败时忽略
                    }
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e1) {
                        // 关闭失败时忽略
                    }
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }
            // Every pass, successful or not, counts as one attempt.
            i++;
        }
        // Failure is reported only when attempts ran out; an interrupted download reports nothing.
        if (!bresult && looping) {
            if (handler != null) {
                handler.sendEmptyMessage(9);
            }
        }
    }

    /**
     * Creates the folder if needed. When it was missing, logs the state of the folder, its parent
     * and its grandparent to help diagnose storage problems.
     */
    private static final void prepareStorageDir(File storageDirectory) {
        if (!storageDirectory.exists()) {
            Logger2.d(
                    TAG,
                    "Trying to create storageDirectory: "
                            + String.valueOf(storageDirectory.mkdirs()));
            Logger2.d(
                    TAG,
                    "Exists: " + storageDirectory + " "
                            + String.valueOf(storageDirectory.exists()));
            Logger2.d(TAG, "State: " + Environment.getExternalStorageState());
            Logger2.d(
                    TAG,
                    "Isdir: " + storageDirectory + " "
                            + String.valueOf(storageDirectory.isDirectory()));
            Logger2.d(
                    TAG,
                    "Readable: " + storageDirectory + " "
                            + String.valueOf(storageDirectory.canRead()));
            Logger2.d(
                    TAG,
                    "Writable: " + storageDirectory + " "
                            + String.valueOf(storageDirectory.canWrite()));

            // Assumes the folder has at least two ancestor levels; `getParentFile` on a root would
            // return null.
            File tmp = storageDirectory.getParentFile();

            Logger2.d(TAG, "Exists: " + tmp + " " + String.valueOf(tmp.exists()));
            Logger2.d(TAG, "Isdir: " + tmp + " " + String.valueOf(tmp.isDirectory()));
            Logger2.d(TAG, "Readable: " + tmp + " " + String.valueOf(tmp.canRead()));
            Logger2.d(TAG, "Writable: " + tmp + " " + String.valueOf(tmp.canWrite()));
            tmp = tmp.getParentFile();
            Logger2.d(TAG, "Exists: " + tmp + " " + String.valueOf(tmp.exists()));
            Logger2.d(TAG, "Isdir: " + tmp + " " + String.valueOf(tmp.isDirectory()));
            Logger2.d(TAG, "Readable: " + tmp + " " + String.valueOf(tmp.canRead()));
            Logger2.d(TAG, "Writable: " + tmp + " " + String.valueOf(tmp.canWrite()));
        }

        // The empty `.nomedia` file is the Android convention that keeps media scanners from
        // indexing images stored here.
        File nomedia = new File(storageDirectory, ".nomedia");
        if (!nomedia.exists()) {
            try {
                Logger2.d(
                        TAG,
                        "Created file: " + nomedia + " "
                                + String.valueOf(nomedia.createNewFile()));
            } catch (IOException e) {
                Logger2.e(TAG, "Unable to create .nomedia file for some reason.",
                        e);
                throw new IllegalStateException("Unable to create nomedia file.");
            }
        }
        // Final guard: a folder that didn't get created, or a marker that is still missing, makes
        // the constructor fail.
        if (!(storageDirectory.isDirectory() && nomedia.exists())) {
            throw new RuntimeException(
                    "Unable to create storage directory and nomedia file.");
        }
    }
}
