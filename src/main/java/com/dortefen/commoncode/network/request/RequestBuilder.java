package com.dortefen.commoncode.network.request;

import android.text.TextUtils;

import com.dortefen.commoncode.network.parser.ResponseParser;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A Builder object to help creating actual request to make the code
 * clearer.
 *
 */
public class RequestBuilder<T> {
    // 设置是否跟随重定向, true默认跟随， false不跟随
    public static final String FOLLOW_REDIRECT_HEADER = "Custom_FollowRedirect";

    /**
     * Fields default to method 0, timeout 0, retries 0, no multipart and a retry limit of 3. Maps
     * and the part list stay null until first added to.
     */
    private int method = 0;
    private String url;
    private long timeout = 0;
    private int retries = 0;
    private boolean multipart = false;
    private List<MultipartPart> parts;
    private Map<String, String> headers;
    private Map<String, String> params;
    private ResponseParser<T> callback;
    private ProgressListener progressListener;
    private int retryLimit = 3; // 默认策略重试次数

    private File downloadFile;
    private File tempFile; // 下载的临时文件路径

    /**
     * A public field, so it can be changed without going through setCacheKey.
     */
    public String cacheKey = null;
    private boolean cacheEnabled = false;
    private Object tag;
    private String tagString;
    private File responseFile;

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public long getTimeout() {
        return timeout;
    }

    public int getRetries() {
        return retries;
    }

    /**
     * get headers
     *
     * @return key 为空时将会被移除掉
     */
    public Map<String, String> getHeaders() {
        // Mutates the stored map: entries with a null or empty key are removed from it, not from a
        // copy. Returns null when no header was ever added.
        return filterEmptyKeys(headers);
    }

    /**
     * get params
     *
     * @return key 为空时将会被移除掉
     */
    public Map<String, String> getParams() {
        // Same as getHeaders: the stored params map loses its empty-key entries. The result may be
        // null.
        return filterEmptyKeys(params);
    }

    public ResponseParser<T> getCallback() {
        return callback;
    }

    public ProgressListener getProgressListener() {
        return progressListener;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public boolean getMultipart() {
        return multipart;
    }

    public List<MultipartPart> getParts() {
        return parts;
    }

    public int getRetryLimit() {
        return retryLimit;
    }

    public File getDownloadFile() {
        return downloadFile;
    }

    public File getTempFile() {
        return tempFile;
    }

    public boolean getCacheEnabled() {
        return cacheEnabled;
    }

    public File getResponseFile() {
        return responseFile;
    }

    public RequestBuilder<T> setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * set request method, default 0
     *
     * @param method
     * @return this builder
     */
    public RequestBuilder<T> setMethod(int method) {
        this.method = method;
        return this;
    }

    /**
     * set request timeout, default 0
     *
     * @param timeout
     * @return this builder
     */
    public RequestBuilder<T> setTimeout(long timeout) {
        this.timeout = timeout;
        return this;
    }

    /**
     * set retries, default 0
     *
     * @param retries
     * @return this builder
     */
    public RequestBuilder<T> setRetries(int retries) {
        this.retries = retries;
        return this;
    }

    /**
     * set follow redirect, default true
     *
     * @param follow use
     * @return this
     */
    public RequestBuilder<T> setFollowRedirect(boolean follow) {
        // true only leaves the header unset. It does not remove a "false" written by an earlier
        // call.
        if (follow) {
            // 默认跟随
            return this;
        }
        if (headers == null) {
            headers = new HashMap<>();
        }
        // The header value is the string "false". Any other value means the request follows
        // redirects.
        headers.put(FOLLOW_REDIRECT_HEADER, "false");
        return this;
    }

    /**
     * add a header {@link #headers}
     *
     * @param key
     * @param value
     * @return this builder
     */
    public RequestBuilder<T> addHeader(String key, String value) {
        if (headers == null) {
            headers = new HashMap<>();
        }

        headers.put(key, value);
        return this;
    }

    /**
     * add a param to {@link #params}
     *
     * @param key   key
     * @param value value
     * @return this builder
     */
    public RequestBuilder<T> addParam(String key, String value) {
        // Later values replace earlier ones with the same key. A null or empty key is accepted
        // here and dropped later by getParams.
        if (params == null) {
            params = new HashMap<>();
        }

        params.put(key, value);
        return this;
    }

    /**
     * add all params to {@link #params}
     *
     * @param p
     * @return this buider
     * @see #addParam(String, String)
     */
    public RequestBuilder<T> setParams(Map<String, String> p) {
        // Merges into existing params rather than replacing them. The map is created even when p
        // is null, so getParams then returns an empty map.
        if (params == null) {
            params = new HashMap<>();
        }
        if (p != null) {
            params.putAll(p);
        }
        return this;
    }

    /**
     * see {@link ResponseParser}
     *
     * @param callback
     * @return this builder
     */
    public RequestBuilder<T> setCallback(ResponseParser<T> callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Set a listener to receive stream progress updates as the download
     * progresses.
     *
     * @param listener
     * @return this builder
     */
    public RequestBuilder<T> setProgressListener(ProgressListener listener) {
        this.progressListener = listener;
        return this;
    }

    /**
     * set cacheKey, 缓存key
     *
     * @param cacheKey
     * @return this builder
     */
    public RequestBuilder<T> setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return this;
    }

    /**
     * 下载文件路径
     *
     * @param path 下载的文件保存路径
     */
    public RequestBuilder<T> setDownloadPath(String path) {
        // A null path makes the File constructor throw NullPointerException.
        this.downloadFile = new File(path);
        return this;
    }

    /**
     * 下载的时候临时文件路径
     *
     * @param tempPath 下载缓存的文件保存路径
     */
    public RequestBuilder<T> setTempPath(String tempPath) {
        this.tempFile = new File(tempPath);
        return this;
    }

    /**
     * set cache enabled. 默认不开启
     *
     * @param cache default false
     */
    public RequestBuilder<T> setCacheEnabled(boolean cache) {
        this.cacheEnabled = cache;
        return this;
    }

    /**
     * set retry limit. 重试策略中默认的最大重试次数 = 3
     *
     * @param limit
     */
    public RequestBuilder<T> setRetryLimit(int limit) {
        this.retryLimit = limit;
        return this;
    }

    /**
     * set multipart, default false
     *
     * @param multipart
     */
    public RequestBuilder<T> setMultipart(boolean multipart) {
        // Once any part is added, multipart cannot be switched off again. Turning it on is always
        // allowed.
        if (parts != null && !multipart) {
            throw new RuntimeException("上传文件必须为multipart方式...");
        }

        this.multipart = multipart;
        return this;
    }

    /**
     * add file param to builder and the data type is multipart.
     *
     * @param name
     * @param filename
     * @param contentType
     */
    public RequestBuilder<T> addFile(String name, String filename, File file, String contentType) {
        MultipartPart upload = new MultipartPart(name, filename, file, contentType);
        addPart(upload);

        return this;
    }

    /**
     * add file param to builder and the data type is multipart. filename = file.getName
     *
     * @param name
     * @param file
     * @param contenttype
     */
    public RequestBuilder<T> addFileWithType(String name, File file, String contenttype) {
        MultipartPart upload = new MultipartPart(name, file, contenttype);
        addPart(upload);

        return this;
    }

    /**
     * add file param to builder and the data type is multipart. filename = file.getName contenttype = application/octet-stream
     *
     * @param name
     * @param file
     */
    public RequestBuilder<T> addFileSimple(String name, File file) {
        MultipartPart upload = new MultipartPart(name, file);
        addPart(upload);

        return this;
    }

    /**
     * @param responseFilePath 设置返回结果存放的files
     */
    public RequestBuilder<T> setResponseFile(File responseFilePath) {
        this.responseFile = responseFilePath;
        return this;
    }

    /**
     * add bytes param to builder and the data type is multipart.
     *
     * @param name
     * @param filename
     * @param data
     * @param contentType
     */
    public RequestBuilder<T> addBytes(String name, String filename, byte[] data, String contentType) {
        MultipartPart up = new MultipartPart(name, filename, data, contentType);
        addPart(up);

        return this;
    }

    /**
     * add bytes param to builder and the data type is multipart.
     *
     * @param name
     * @param filename
     * @param data
     */
    public RequestBuilder<T> addBytesSimple(String name, String filename, byte[] data) {
        MultipartPart up = new MultipartPart(name, filename, data);
        addPart(up);

        return this;
    }

    /**
     * Every add* helper goes through here. Adding a part forces multipart to true, whatever was
     * set before.
     */
    private void addPart(MultipartPart up) {
        if (parts == null) {
            parts = new ArrayList<>();
        }
        parts.add(up);
        multipart = true;
    }

    /**
     * Returns the same instance it was given, with empty-key entries removed in place. Null and
     * empty maps pass through untouched.
     */
    private Map<String, String> filterEmptyKeys(Map<String, String> orig) {
        if (orig == null || orig.isEmpty()) {
            return orig;
        }
        Iterator<Map.Entry<String, String>> iterator = orig.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> item = iterator.next();
            if (TextUtils.isEmpty(item.getKey())) {
                // 移除空key
                iterator.remove();
            }
        }
        return orig;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public String getTagString() {
        return tagString;
    }

    public void setTagString(String tagString) {
        this.tagString = tagString;
    }
}
