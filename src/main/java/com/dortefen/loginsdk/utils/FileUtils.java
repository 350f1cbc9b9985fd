/*
 * Reads, writes and deletes UTF-8 text files by directory and name, and turns a Uri into a file
 * extension or a local File. getPath resolves file-scheme and scheme-less Uris directly. For
 * content Uris it tries the media-store DATA column first, then copies the stream into the app
 * cache directory, naming the copy with getFileExtension. getFileExtension reads
 * LoginConfig.appContext, so the MIME-based lookup only runs once that field is set; otherwise it
 * uses the text after the last dot in the path.
 */
package com.dortefen.loginsdk.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.dortefen.loginsdk.login.LoginConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * 文件读写
 */
public final class FileUtils {

    private FileUtils() {
    }

    public static String readFile(String dir, String name) throws IOException {
        File file = new File(dir, name);
        // A missing file reads as an empty string instead of throwing.
        if (!file.exists()) {
            return "";
        }
        InputStream in = new FileInputStream(file);
        try {
            // The buffer is sized to the file length when the file is opened. The loop stops when
            // the buffer is full or read reports no more bytes, and only the filled offset bytes
            // are decoded.
            byte[] buffer = new byte[(int) file.length()];
            int offset = 0;
            int read;
            while (offset < buffer.length && (read = in.read(buffer, offset, buffer.length - offset)) > 0) {
                offset += read;
            }
            return new String(buffer, 0, offset, StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    public static void writeFile(String dir, String name, String content) throws IOException {
        File folder = new File(dir);
        // mkdirs also creates missing parent folders; a failure is reported here as an IOException
        // naming the directory.
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // FileOutputStream truncates an existing file, so the new content replaces what was there.
        OutputStream out = new FileOutputStream(new File(folder, name));
        try {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } finally {
            out.close();
        }
    }

    public static void deleteFile(String dir, String name) {
        File file = new File(dir, name);
        // Does nothing when the file is absent.
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 文件扩展名，如"jpg"；取不到时为空串
     */
    public static String getFileExtension(Uri uri) {
        if (uri == null) {
            return "";
        }
        Context context = LoginConfig.appContext;
        // Only content Uris get a MIME type from the resolver, for example image/jpeg maps to
        // "jpg". If the type or its extension is unknown, the path-based fallback below runs.
        if (context != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String type = context.getContentResolver().getType(uri);
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
            if (!TextUtils.isEmpty(extension)) {
                return extension;
            }
        }
        String path = uri.getPath();
        // Takes the text after the last dot in the path: "/a/photo.png" gives "png", and a path
        // without a dot gives "".
        int dot = path != null ? path.lastIndexOf('.') : -1;
        return dot >= 0 ? path.substring(dot + 1) : "";
    }

    /**
     * uri对应的本地文件；content uri先查媒体库路径，查不到时复制到缓存目录
     */
    public static File getPath(Context context, Uri uri) {
        if (uri == null || context == null) {
            return null;
        }
        // A Uri without a scheme is treated like a plain file path.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath() != null ? new File(uri.getPath()) : null;
        }
        Cursor cursor = null;
        try {
            // Asks only for the media-store DATA column. A path is returned only if it is
            // non-empty and the file exists; otherwise control falls through to the copy step.
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                    return new File(path);
                }
            }
        } catch (Exception e) {
            // Query failures are printed and not rethrown, so the copy fallback still runs.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        try {
            // The timestamp keeps successive copies apart; when no extension is found, the name
            // ends with a bare dot.
            File target = new File(context.getCacheDir(), "loginsdk_upload_" + System.currentTimeMillis() + "." + getFileExtension(uri));
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            OutputStream out;
            // If the output cannot be created, the input that is already open is closed before the
            // exception reaches the outer handler, which returns null.
            try {
                out = new FileOutputStream(target);
            } catch (IOException e) {
                in.close();
                throw e;
            }
            try {
                byte[] buffer = new byte[8192];
                int read;
                // Copies in 8 KB chunks until read reports no more data; the finally closes both
                // streams even when a write fails.
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            } finally {
                in.close();
                out.close();
            }
            return target;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
