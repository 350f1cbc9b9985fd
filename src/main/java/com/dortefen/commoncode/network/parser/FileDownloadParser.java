/*
 * Streams an HTTP response body into a file and sets that file as the response result.
 * parseResponse picks the target, either the request's download file or a name from
 * resolveFileName inside the temp-file directory. It reads through the stream HeaderParser wraps,
 * then either appends to an existing partial file on a 206 reply with caching on, or rewrites the
 * file from the start. resolveFileName tries the content-disposition header, a download-filename
 * header, a .zip URL path and finally a random UUID name, in that order.
 */
package com.dortefen.commoncode.network.parser;

import android.text.TextUtils;

import com.dortefen.commoncode.network.Logger2;
import com.dortefen.commoncode.network.request.RequestBuilder;
import com.dortefen.commoncode.network.request.Response2;
import com.dortefen.commoncode.network.stream.HeaderParser;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpStatus;

public class FileDownloadParser extends DefaultResponseParser<File> {
    private static final int BUF_SIZE = 8 * 1024;

    @Override
    public void parseResponse(RequestBuilder<File> request, Response2<File> response)
            throws Throwable {
        File targetFile = request.getDownloadFile();
        File targetDirectory = request.getTempFile();

        // An explicit download file wins; the temp file is used as a directory only when no
        // download file is set, and the name inside it comes from resolveFileName.
        if (targetFile == null && targetDirectory != null) {
            String filename = resolveFileName(request, response.headers);
            targetFile = new File(targetDirectory, filename);
        }

        if (targetFile == null) {
            throw new Exception("haven't set downloadDir !!!");
        }

        response.in = HeaderParser.wrapStream(response.in, response.headers);

        // length() is 0 for a missing file, which forces the full download; e.g. a 4096-byte
        // partial file with a 206 reply is opened and written from offset 4096 onward.
        long downloadLength = targetFile.length();
        //断点续传
        if (response.statusCode == HttpStatus.SC_PARTIAL_CONTENT && request.getCacheEnabled() && downloadLength > 0) {
            Logger2.info("RxFileDownloadParser; 断点续传");
            RandomAccessFile accessFile = null;
            try {
                accessFile = new RandomAccessFile(targetFile, "rw");
                //指定从文件的某处开始写
                accessFile.seek(downloadLength);

                byte[] buffer = new byte[BUF_SIZE];
                int bytesCopied;
                while ((bytesCopied = response.in
                        .read(buffer, 0, buffer.length)) != -1) {
                    accessFile.write(buffer, 0, bytesCopied);
                }
                accessFile.close();
                response.result = targetFile;

            } catch (Throwable e) {
                Logger2.error("download file; ", e);
                // Any failure is logged and rethrown wrapped in an Exception before
                // response.result is assigned.
                throw new Exception(e);
            } finally {
                //关闭 释放资源
                if (accessFile != null) {
                    try {
                        accessFile.close();
                    } catch (IOException ignore) {
                    }
                }
            }
        } else {
            Logger2.info("RxFileDownloadParser; 直接下载");
            BufferedOutputStream out = null;
            try {
                // FileOutputStream truncates an existing file, so this branch always writes from
                // byte 0.
                out = new BufferedOutputStream(new FileOutputStream(targetFile),
                        BUF_SIZE);

                byte[] buffer = new byte[BUF_SIZE];
                int bytesCopied;
                while ((bytesCopied = response.in
                        .read(buffer, 0, buffer.length)) != -1) {
                    out.write(buffer, 0, bytesCopied);
                }
                out.flush();
                response.result = targetFile;
            } catch (Throwable e) {
                Logger2.error("download file; ", e);
                throw new Exception(e);
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException ignore) {
                    }
                }
            }
        }
    }


    private String resolveFileName(RequestBuilder<File> request, Map<String, String> headers) {
        //"attachment; filename=\"fname.ext\""
        String content = headers.get("content-disposition");
        String filename = "";
        if (!TextUtils.isEmpty(content)) {
            // 查找二进制文件的文件名
            Pattern pattern = Pattern.compile(".*filename=\"?([^\"]*)\"?.*");
            Matcher matcher = pattern.matcher(content);
            if (matcher.matches()) {
                filename = baseName(matcher.group(1));
            }
        }

        if (TextUtils.isEmpty(filename)) {
            filename = headers.get("download-filename");
            if (!TextUtils.isEmpty(filename)) {
                filename = baseName(filename);
            }
        }

        // Only paths ending in .zip, in any case, are used: /pkg/Data.ZIP gives Data.ZIP, while
        // /pkg/data.bin or a malformed URL falls through to the random name.
        if (TextUtils.isEmpty(filename)) {
            try {
                String path = new URL(request.getUrl()).getPath();
                if (!TextUtils.isEmpty(path) && path.toLowerCase().endsWith(".zip")) {
                    int pos = path.lastIndexOf('/');
                    if (pos >= 0 && pos + 1 < path.length()) {
                        filename = path.substring(pos + 1);
                    }
                }
            } catch (MalformedURLException ignore) {

            }
        }

        if (TextUtils.isEmpty(filename)) {
            filename = String.format("%s%s", UUID.randomUUID(), ".tmp");
        }
        return filename;
    }

    /**
     * Keeps the text after the last '/' or '\'; with neither present, lastIndexOf gives -1 and the
     * whole name stays. "." and ".." become empty so resolveFileName moves on to its next source.
     */
    private static String baseName(String name) {
        if (name == null) {
            return "";
        }
        int pos = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
        String base = name.substring(pos + 1);
        if (".".equals(base) || "..".equals(base)) {
            return "";
        }
        return base;
    }
}
