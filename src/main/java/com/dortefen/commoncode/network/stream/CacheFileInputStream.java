/*
 * Passes reads through from the wrapped stream while copying each byte read to a file at
 * targetPath + ".tmp". commit renames that temp file to targetPath and closes the copy, and abort
 * deletes it. close closes the copy, deletes the temp file and closes the wrapped stream. If
 * targetPath is empty, the temp file can't be opened or a copy write fails, reads carry on
 * normally and no cache is kept.
 */
package com.dortefen.commoncode.network.stream;

import android.text.TextUtils;

import com.dortefen.commoncode.network.Logger2;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CacheFileInputStream extends FilterInputStream {
    /**
     * Final cache path; null or empty turns caching off.
     */
    private String targetPath;
    /**
     * Set to null once the temp file is deleted, so later deletes and renames skip it.
     */
    private String tempPath;
    /**
     * Null when caching is off or after a copy failure; the write helpers then do nothing.
     */
    private OutputStream cacheStream;

    public CacheFileInputStream(InputStream in, String targetPath) {
        super(in);
        this.targetPath = targetPath;
        if (!TextUtils.isEmpty(this.targetPath)) {
            tempPath = this.targetPath + ".tmp";
            try {
                //缓存数据
                cacheStream = new BufferedOutputStream(new FileOutputStream(tempPath),
                        8 * 1024);
            } catch (Throwable e) {
                Logger2.debug("RxCacheFileInputStream create cache outputstream failed.");
            }
        }
    }

    @Override
    public int read() throws IOException {
        int data = super.read();
        // Example: read() returning 65 writes one byte to the copy; returning -1 flushes and
        // closes the copy.
        writeCacheByte(data);
        return data;
    }

    @Override
    public int read(byte[] buffer, int off, int len) throws IOException {
        int count = super.read(buffer, off, len);
        // A count of -1 marks end of stream and closes the copy; a count of 0 writes nothing.
        writeCacheBytes(buffer, off, count);
        return count;
    }

    @Override
    public void close() throws IOException {
        closeCacheStream();
        //删除临时文件
        deleteTempFile();
        super.close();
    }

    /**
     * Meant to run after the body has been read; if a copy failure already deleted the temp file,
     * tempPath is null and nothing is renamed.
     */
    public void commit() {
        //移动文件
        renameTempFile();
        closeCacheStream();
    }

    public void abort() {
        deleteTempFile();
    }

    private void writeCacheByte(int data) {
        if (cacheStream != null) {
            try {
                if (data == -1) {
                    //这里说明读到文件末尾了
                    cacheStream.flush();
                    cacheStream.close();
                } else {
                    //向cache文件中写入一个字节
                    cacheStream.write(data);
                }
            } catch (Throwable e) {
                // On any copy error the copy is dropped and its temp file removed, so a partial
                // cache is never committed; the caller's read is not affected.
                try {
                    cacheStream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                cacheStream = null;
                deleteTempFile();
                Logger2.debug("RxCacheFileInputStream cache failed.");
            }
        }
    }

    private void writeCacheBytes(byte[] b, int off, int count) {
        if (cacheStream != null) {
            try {
                if (count == -1) {
                    //如果缓存完成，关闭文件
                    cacheStream.flush();
                    cacheStream.close();
                } else {
                    cacheStream.write(b, off, count);
                }
            } catch (Throwable e) {
                try {
                    cacheStream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                cacheStream = null;
                deleteTempFile();
                Logger2.debug("RxCacheFileInputStream cache failed.");
            }
        }
    }

    private void closeCacheStream() {
        if (cacheStream != null) {
            try {
                cacheStream.close();
            } catch (IOException e) {
                deleteTempFile();
                e.printStackTrace();
            } finally {
                try {
                    cacheStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                cacheStream = null;
            }
        }
    }

    private void renameTempFile() {
        if (tempPath != null) {
            if (!new File(tempPath).exists()) {
                return;
            }

            File targetFile = new File(targetPath);
            // An existing target is deleted first; if that delete fails, the temp file is kept and
            // the old target stays.
            if (targetFile.exists()) {
                if (targetFile.delete()) {
                    boolean re = new File(tempPath).renameTo(targetFile);
                    Logger2.info("RxCacheFileInputStream cache file " + targetFile
                            + ", success? " + re);
                }
            } else {
                boolean re = new File(tempPath).renameTo(targetFile);
                Logger2.info("RxCacheFileInputStream cache file " + targetFile
                        + ", success? " + re);
            }
        }
    }

    /**
     * 删除临时缓存文件
     */
    private void deleteTempFile() {
        if (tempPath != null) {
            boolean result = new File(tempPath).delete();
            Logger2.info("RxCacheFileInputStream delete temp file: "
                    + tempPath + ", success? " + result);
            // Clearing the path makes this run at most once and stops a later commit from
            // renaming.
            tempPath = null;
        }
    }
}
