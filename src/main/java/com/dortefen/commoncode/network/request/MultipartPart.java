/*
 * One part of a multipart upload, built either from a File or from a byte array, with the other
 * source left null. The constructors replace an empty content type with application/octet-stream.
 */
package com.dortefen.commoncode.network.request;

import android.text.TextUtils;

import java.io.File;

// 上传的文件类，支持从文件创建multipart，也支持从bytes构建
public class MultipartPart {
    private String name; // 参数名
    private String fileName; //filename(不加引号)
    private File file;
    private byte[] data;
    private String contentType;

    /**
     * An empty filename is replaced by file.getName(), so file must be non-null when filename is
     * null or empty.
     */
    public MultipartPart(String name, String filename, File file, String contentType) {
        this.name = name;
        this.fileName = filename;
        this.file = file;
        this.contentType = contentType;
        // 默认值
        if (TextUtils.isEmpty(fileName)) {
            this.fileName = file.getName();
        }
        if (TextUtils.isEmpty(this.contentType)) {
            this.contentType = "application/octet-stream";
        }
    }

    public MultipartPart(String name, File file, String contentType) {
        this(name, null, file, contentType);
    }

    public MultipartPart(String name, File file) {
        this(name, null, file, null);
    }

    /**
     * Unlike the File constructors, this one keeps filename as given, even when it is null or
     * empty, because there is no file to take a name from.
     */
    public MultipartPart(String name, String filename, byte[] data, String contentType) {
        this.fileName = filename;
        this.name = name;
        this.data = data;
        this.contentType = contentType;
        // 默认值
        if (TextUtils.isEmpty(this.contentType)) {
            this.contentType = "application/octet-stream";
        }
    }

    public MultipartPart(String name, String filename, byte[] data) {
        this(name, filename, data, null);
    }

    public String getName() {
        return name;
    }

    public String getFileName() {
        return fileName;
    }

    public File getFile() {
        return file;
    }

    public String getContentType() {
        return contentType;
    }

    public byte[] getData() {
        return data;
    }
}
