/*
 * Each key maps to its own file in the directory from StorageFileConfig: get reads the whole file,
 * put writes a ".tmp" sibling and renames it over the key's file, and a null value in put turns
 * into delete. Only get, put and delete lock on the instance; contain and StorageApi.getFile just
 * build the path.
 */
package com.dortefen.rx.storage.module.file;

import android.net.Uri;

import com.dortefen.rx.storage.IPersistent;
import com.dortefen.rx.storage.log.SLogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * Key-value storage with one UTF-8 file per key in the configured directory. A value is written
 * to a temporary file first and then renamed, so a failed write keeps the old value.
 */
public class StorageFilePersistent implements IPersistent {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final File directory;

    public StorageFilePersistent(StorageFileConfig config) {
        this.directory = config.getDirectory();
    }

    /**
     * Uri.encode escapes '/' and other reserved characters, so a key "a/b" becomes the single file
     * "a%2Fb" directly in the directory rather than a subfolder.
     */
    private File fileOf(String key) {
        return new File(directory, Uri.encode(key));
    }

    @Override
    public boolean contain(String key) {
        return fileOf(key).isFile();
    }

    @Override
    public synchronized String get(String key, String defaultValue) {
        File file = fileOf(key);
        // A missing file, or a missing directory before the first put, yields defaultValue rather
        // than an error.
        if (!file.isFile()) {
            return defaultValue;
        }
        try (InputStream in = new FileInputStream(file)) {
            // The bytes are collected whole and decoded once, so a multi-byte UTF-8 character
            // split across two 4096-byte reads still decodes correctly.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return new String(out.toByteArray(), UTF_8);
        } catch (IOException e) {
            SLogger.e(e, "read %s failed", key);
            return defaultValue;
        }
    }

    @Override
    public synchronized boolean put(String key, String value) {
        if (value == null) {
            return delete(key);
        }
        // The directory is created on the first put; if it cannot be created, put returns false.
        if (!directory.isDirectory() && !directory.mkdirs()) {
            return false;
        }
        File file = fileOf(key);
        // The temporary name follows the encoded key, for example "a%2Fb.tmp".
        File temp = new File(directory, file.getName() + ".tmp");
        try (OutputStream out = new FileOutputStream(temp)) {
            out.write(value.getBytes(UTF_8));
        } catch (IOException e) {
            SLogger.e(e, "write %s failed", key);
            temp.delete();
            return false;
        }
        // put returns true only when the rename onto the key's file succeeds.
        return temp.renameTo(file);
    }

    @Override
    public synchronized boolean delete(String key) {
        File file = fileOf(key);
        // A file that does not exist counts as deleted, so deleting the same key twice returns
        // true both times.
        return !file.exists() || file.delete();
    }

    /**
     * What only the file storage offers: the file behind a key.
     */
    public class StorageApi {

        public File getFile(String key) {
            return fileOf(key);
        }
    }
}
