/*
 * Stores byte streams as files named by key under one root directory, optionally preceded by a
 * header of string metadata. writeEntry writes the header and the stream to a "_temp" file and
 * renames it over the key's file. readInfo reads only the header, while getStream returns a stream
 * positioned just past the header, or at the start when the file has none. The header is a marker
 * int followed by a map, encoded with the little-endian int, long and length-prefixed UTF-8 string
 * helpers at the bottom.
 */
package com.dortefen.commons.utils;

import android.text.TextUtils;

import com.dortefen.commons.log.Logger2;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class DiskCache {

    private static final String FUNCTION = "diskCache";

    /**
     * Keys are used directly as file names inside this directory.
     */
    private final File mRootDirectory;
    private static final int MAGIC_NUMBER = 0x20150908;

    public DiskCache(File rootDirectory) {
        mRootDirectory = rootDirectory;
        // Created up front so later FileOutputStream calls always have a parent directory.
        if (!mRootDirectory.exists()) {
            mRootDirectory.mkdirs();
        }
    }

    private File getFile(String key) {
        return new File(mRootDirectory, key);
    }

    public boolean writeEntry(String key, Map<String, String> metaData, InputStream entity) {
        File target = getFile(key + "_temp"); // write temp file first
        boolean success = true;
        BufferedOutputStream fos = null;
        try {
            fos = new BufferedOutputStream(new FileOutputStream(target));
            // The header is written only for a non-empty map, so an entry saved without metadata
            // is the raw stream alone, which readers detect by the missing marker.
            if (metaData != null && metaData.size() > 0) {
                if (!writeMetadata(fos, metaData)) {
                    throw new IOException();
                }
            }
            byte[] buffer = new byte[1024];
            int read;
            // Copies until read returns 0 or -1.
            while ((read = entity.read(buffer)) > 0) {
                fos.write(buffer, 0, read);
            }
            fos.flush();

            File file = getFile(key);
            // The old file is removed before the rename so the temp file can take its name.
            if (file.exists()) {
                file.delete();
            }
            target.renameTo(file); // rename temp file to the final name
        } catch (IOException e) {
            success = false;
            Logger2.error(FUNCTION, "write data error", e);
        } finally {
            try {
                if (entity != null) {
                    entity.close();
                }
                if (fos != null) {
                    fos.close();
                }
                // After a successful rename the temp file is gone; it is still present only when
                // copying stopped early or the rename did not happen, and is then deleted here.
                if (target.exists()) {
                    target.delete();
                }
            } catch (IOException e) {
                Logger2.error(FUNCTION, "close stream error", e);
            }
        }
        return success;
    }

    public Map<String, String> readInfo(String key) {
        // Stays null when the file is missing, lacks the header marker, or its map is empty or
        // unreadable.
        Map<String, String> info = null;
        BufferedInputStream fis = null;
        try {
            fis = new BufferedInputStream(new FileInputStream(getFile(key)));
            info = readMetadata(fis);
        } catch (IOException e) {
            Logger2.error(FUNCTION, "getInfo error", e);
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ignored) {
                }
            }
        }
        return info;
    }

    /**
     * 返回的流一定要手动close
     * 
     * @param key
     */
    public InputStream getStream(String key) {
        try {
            File file = getFile(key);
            BufferedInputStream fis = new BufferedInputStream(new FileInputStream(file));
            // Reading the header advances fis past it, so the caller receives only the entity
            // bytes.
            Map<String, String> metaData = readMetadata(fis);
            if (metaData != null) {
                return fis;
            } else {
                // Without a valid header the bytes already consumed cannot be pushed back, so the
                // file is reopened from its start.
                fis.close();
                return new BufferedInputStream(new FileInputStream(file));
            }
        } catch (IOException e) {
        }
        // A missing or unreadable file yields null.
        return null;
    }

    private Map<String, String> readMetadata(InputStream is) {
        Map<String, String> metadata = null;
        try {
            int magic = readInt(is);
            // The first four bytes must equal the marker; anything else, including a file shorter
            // than four bytes, leaves metadata null.
            if (magic != MAGIC_NUMBER) {
                throw new IOException();
            }
            metadata = readMap(is);
        } catch (IOException ignored) {
        }
        return metadata;
    }

    private boolean writeMetadata(OutputStream is, Map<String, String> metadata) {
        try {
            writeInt(is, MAGIC_NUMBER);
            writeMap(metadata, is);
        } catch (IOException e) {
            return false;
        }
        return true;
    }

    /**
     * Simple wrapper around {@link InputStream#read()} that throws EOFException instead of returning -1.
     */
    private static int readByte(InputStream is) throws IOException {
        int b = is.read();
        if (b == -1) {
            throw new EOFException();
        }
        return b;
    }

    /**
     * Little-endian: 0x01020304 is written as bytes 04 03 02 01.
     */
    static void writeInt(OutputStream os, int n) throws IOException {
        os.write((n >> 0) & 0xff);
        os.write((n >> 8) & 0xff);
        os.write((n >> 16) & 0xff);
        os.write((n >> 24) & 0xff);
    }

    static int readInt(InputStream is) throws IOException {
        int n = 0;
        // readByte returns 0..255, so no mask is needed, and the shift by 24 puts the top byte,
        // including the sign bit, back in place.
        n |= (readByte(is) << 0);
        n |= (readByte(is) << 8);
        n |= (readByte(is) << 16);
        n |= (readByte(is) << 24);
        return n;
    }

    static void writeLong(OutputStream os, long n) throws IOException {
        os.write((byte)(n >>> 0));
        os.write((byte)(n >>> 8));
        os.write((byte)(n >>> 16));
        os.write((byte)(n >>> 24));
        os.write((byte)(n >>> 32));
        os.write((byte)(n >>> 40));
        os.write((byte)(n >>> 48));
        os.write((byte)(n >>> 56));
    }

    static long readLong(InputStream is) throws IOException {
        long n = 0;
        // Each byte is widened with 0xFFL before shifting so bits above 31 are kept.
        n |= ((readByte(is) & 0xFFL) << 0);
        n |= ((readByte(is) & 0xFFL) << 8);
        n |= ((readByte(is) & 0xFFL) << 16);
        n |= ((readByte(is) & 0xFFL) << 24);
        n |= ((readByte(is) & 0xFFL) << 32);
        n |= ((readByte(is) & 0xFFL) << 40);
        n |= ((readByte(is) & 0xFFL) << 48);
        n |= ((readByte(is) & 0xFFL) << 56);
        return n;
    }

    static void writeString(OutputStream os, String s) throws IOException {
        // The length prefix counts UTF-8 bytes, not chars, and takes 8 bytes.
        byte[] b = s.getBytes("UTF-8");
        writeLong(os, b.length);
        os.write(b, 0, b.length);
    }

    static String readString(InputStream is) throws IOException {
        // The 8-byte length is narrowed to int before the buffer is allocated.
        int n = (int)readLong(is);
        byte[] b = readBytes(is, n);
        return new String(b, "UTF-8");
    }

    static void writeMap(Map<String, String> map, OutputStream os) throws IOException {
        // An empty map writes nothing, not even a size, so a header needs a non-empty map, as
        // writeEntry ensures.
        if (map == null || map.size() == 0) {
            return;
        }
        writeInt(os, map.size());
        for (Map.Entry<String, String> entry : map.entrySet()) {
            writeString(os, entry.getKey());
            // Null or empty values are stored as the text "null", which readMap turns back into
            // ""; a stored literal "null" value therefore also comes back as "".
            if (TextUtils.isEmpty(entry.getValue())) {
                writeString(os, "null");
            } else {
                writeString(os, entry.getValue());
            }
        }
    }

    static Map<String, String> readMap(InputStream is) throws IOException {
        int size = readInt(is);
        // A zero or negative size gives null rather than an empty map.
        if (size <= 0) {
            return null;
        }
        Map<String, String> result = new HashMap<String, String>(size);
        for (int i = 0; i < size; i++) {
            String key = readString(is).intern();
            String val = readString(is).intern();
            if ("null".equals(val)) {
                val = "";
            }
            result.put(key, val);
        }
        return result;
    }

    private static byte[] readBytes(InputStream is, int n) throws IOException {
        byte[] b = new byte[n];
        int cnt = 0;
        // read may return fewer bytes than asked, so this loops until n bytes arrive or the stream
        // ends; a short stream throws.
        while (cnt < n) {
            int read = is.read(b, cnt, n - cnt);
            if (read == -1) {
                break;
            }
            cnt += read;
        }
        if (cnt != n) {
            throw new IOException("Expected " + n + " bytes, read " + cnt + " bytes");
        }
        return b;
    }
}
