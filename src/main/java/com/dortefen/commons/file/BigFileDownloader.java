/*
 * Downloads a URL over HTTP into a per-subdirectory cache folder, resuming partial data across
 * calls and attempts. getInstance hands out one downloader per subdirectory name, and the
 * constructor creates that folder plus a .nomedia marker. download appends bytes to
 * "<name>.download" with a Range request that starts after the data already on disk. It renames
 * the file to "<name>" once a response delivers its full Content-Length. isDownloaded and
 * getLocalPath look only at the final name, and progress and failure reach an optional Handler as
 * what-codes 10 and 9.
 */
package com.dortefen.commons.file;

import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.utils.StorageUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * 用Http协议在本地磁盘保存指定的Url指向的文件
 * Note: 思路：保存一个半截文件，设个标示用来判断此文件可以用否，下一次下载的时候，先检查本地文件是否存在，
 * 如果存在，那么，我进行续传
 */
public class BigFileDownloader {
    private static final String TAG = "DownBigFileUtils";

    private File dir;

    /**
     * One downloader per subdirectory name, so repeated getInstance calls with the same string
     * reuse the same folder and object.
     */
    private static final Map<String, BigFileDownloader> instances = new HashMap<String, BigFileDownloader>();

    public static BigFileDownloader getInstance(String storageSubDir) {

        BigFileDownloader instance = instances.get(storageSubDir);

        if (null == instance) {

            instance = new BigFileDownloader(storageSubDir);

            instances.put(storageSubDir, instance);

        }
        return instance;
    }

    /**
     * The path is the external cache directory's string form, a separator and the subdirectory;
     * ensureDir may throw before dir is assigned.
     */
    private BigFileDownloader(String storageSubDir) {
        File storageDir = new File(new StringBuilder().append(StorageUtils.getExternalCacheDir()).append(File.separator)
                .append(storageSubDir).toString());
        ensureDir(storageDir);
        this.dir = storageDir;
    }

    /**
     * 参数不能为空
     */
    public void download(Uri uri) {
        download(uri, null);
    }

    public void download(Uri uri, Handler handler) {
        download(uri, handler, 5);
    }

    /**
     * 用 <code>HttpUrlConnection</code> 断点续传下载大文件
     */
    public void download(Uri uri, Handler handler, int retry) {
        // A non-positive count still gives one attempt.
        if (retry <= 0) {
            retry = 1;
        }
        // 获取本地临时文件的大小！
        long localSize;
        // A partial file left by an earlier call sets the resume offset, e.g. 400 bytes on disk
        // makes the first request ask for bytes=400-.
        File curF = fileAt(fileName(uri) + ".download");
        if (curF.exists()) {
            localSize = curF.length();
        } else {
            localSize = 0;
        }
        boolean success = true; // 试图下载大文件，知道超出 <code>retry<code>为止
        boolean downLoadOk = false;
        OutputStream fos = null;
        // Bytes appended during this call, summed over all attempts, so a retry resumes at
        // localSize + curSize.
        long curSize = 0;
        // Stops after retry attempts, on interruption, or once the file has been completed and
        // renamed.
        for (int i = 0; i < retry && success && !downLoadOk; i++) {
            Logger2.warn(TAG, "&&&&&&&&&&&&& i=" + i + "; curSize=" + curSize);
            if (Thread.currentThread().isInterrupted()) {
                success = false;
                break;
            }
            HttpURLConnection conn = null;
            try {
                URL httpUrl = new URL(uri.toString());
                conn = (HttpURLConnection) httpUrl.openConnection();
                conn.setConnectTimeout(5000);
                conn.setRequestMethod("GET");
                StringBuilder sb = new StringBuilder();
                conn.setRequestProperty("Range", sb.append("bytes=").append(localSize + curSize).append("-").toString());
                conn.setRequestProperty("Connection", "Keep-Alive");
                int code = conn.getResponseCode();
                Logger2.warn(TAG, "&&&&&&&&&&&&&code = " + code + "; i=" + i + "; curSize=" + curSize);
                // Only a 206 Partial Content reply is written; any other status ends the attempt
                // with nothing written and the loop tries again.
                if (code == HttpURLConnection.HTTP_PARTIAL) {
                    // Content-Length here is the size of the requested range, not the whole file;
                    // a missing header makes parseLong throw, which the catch below handles.
                    long remoteSize = Long.parseLong(conn.getHeaderField("content-length"));
                    InputStream fis = new BufferedInputStream(conn.getInputStream());
                    // Append mode, so new bytes follow the existing partial data.
                    fos = new BufferedOutputStream(new FileOutputStream(curF, true));
                    byte buf[] = new byte[1024];
                    int len = 0;
                    long startSize = curSize;
                    while (true) {
                        // 每次读取前发送下载进度
                        if (handler != null) {
                            // Progress in percent, boxed as the message object: with 400 bytes on
                            // disk, a 600-byte range and 300 bytes read, (300+400)*100/(600+400) =
                            // 70. Queued progress messages are dropped first so the handler sees
                            // only the latest.
                            Message message = handler.obtainMessage(10, ((curSize + localSize) * 100) / (remoteSize + localSize));
                            handler.removeMessages(10);
                            handler.sendMessage(message);
                        }
                        len = fis.read(buf);
                        if (len <= 0) {
                            break;
                        }
                        fos.write(buf, 0, len);
                        curSize += len; // 单次下载量
                        // An interrupt stops reading and suppresses the failure message 9.
                        if (Thread.currentThread().isInterrupted()) {
                            success = false;
                            break;
                        }
                    }
                    fos.close();
                    // Completion is judged per attempt: bytes read since startSize must reach this
                    // response's Content-Length; a shorter read leaves the .download file for the
                    // next attempt or call.
                    if (success && curSize - startSize >= remoteSize) {
                        curF.renameTo(fileAt(fileName(uri)));
                        downLoadOk = true;
                    }
                }
                conn.disconnect();
            } catch (Exception e) {
                Logger2.warn(TAG, "Exception=" + e.getMessage());
                if (conn != null) {
                    conn.disconnect();
                }
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e1) {
                    }
                }
            }
        }
        // Message 9 means the attempts ran out without completing; it is not sent after an
        // interruption.
        if (success && !downLoadOk && handler != null) {
            handler.sendEmptyMessage(9);
        }
    }

    public boolean isDownloaded(Uri uri) {
        return fileAt(fileName(uri)).exists();
    }

    public String getLocalPath(Uri uri) {
        return this.dir.toString() + File.separator + this.fileName(uri);
    }

    private String fileName(Uri uri) {
        String url = uri.toString();

        int sp = url.indexOf("?");
        if (sp != -1) {
            url = url.substring(0, sp);
        }

        sp = url.lastIndexOf("/");
        if (sp > 0 && sp < url.length() - 1) {
            url = url.substring(sp + 1);
        }

        return Uri.encode(url);
    }

    /**
     * Creates the directory if missing, logging the state of it and its two parents, then makes a
     * .nomedia marker so Android's media scanner skips the folder. Throws IllegalStateException if
     * creating the marker fails and RuntimeException if the directory or marker is still absent.
     */
    private static final void ensureDir(File storageDir) {
        if (!storageDir.exists()) {
            Logger2.debug(TAG, "Trying to create storageDirectory: " + storageDir.mkdirs());
            Logger2.debug(TAG, "Exists: " + storageDir + " " + storageDir.exists());
            String state = Environment.getExternalStorageState();
            Logger2.debug(TAG, "State: " + state);
            Logger2.debug(TAG, "Isdir: " + storageDir + " " + storageDir.isDirectory());
            Logger2.debug(TAG, "Readable: " + storageDir + " " + storageDir.canRead());
            Logger2.debug(TAG, "Writable: " + storageDir + " " + storageDir.canWrite());
            File tmp = storageDir.getParentFile();
            Logger2.debug(TAG, "Exists: " + tmp + " " + tmp.exists());
            Logger2.debug(TAG, "Isdir: " + tmp + " " + tmp.isDirectory());
            Logger2.debug(TAG, "Readable: " + tmp + " " + tmp.canRead());
            Logger2.debug(TAG, "Writable: " + tmp + " " + tmp.canWrite());
            tmp = tmp.getParentFile();
            Logger2.debug(TAG, "Exists: " + tmp + " " + tmp.exists());
            Logger2.debug(TAG, "Isdir: " + tmp + " " + tmp.isDirectory());
            Logger2.debug(TAG, "Readable: " + tmp + " " + tmp.canRead());
            Logger2.debug(TAG, "Writable: " + tmp + " " + tmp.canWrite());
        }
        File nomedia = new File(storageDir, ".nomedia");
        if (!nomedia.exists()) {
            try {
                Logger2.debug(TAG, "Created file: " + nomedia + " " + nomedia.createNewFile());
            } catch (IOException e) {
                Logger2.error(TAG, "Unable to create .nomedia file for some reason.", e);
                throw new IllegalStateException("Unable to create nomedia file.");
            }
        }
        if (!(storageDir.isDirectory() && nomedia.exists())) {
            throw new RuntimeException("Unable to create storage directory and nomedia file.");
        }
    }

    /**
     * Resolves a name inside the cache folder without checking existence; download uses it for
     * both the .download file and the final name.
     */
    public File fileAt(String name) {
        return new File(this.dir.toString() + File.separator + name);
    }

}
