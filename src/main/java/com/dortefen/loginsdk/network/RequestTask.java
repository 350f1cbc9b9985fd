/*
 * Mutable, chainable description of one request, where each setter returns this.
 * NetRequestHelper.request reads the url, method, params, headers, files and JSON body from it,
 * and subclasses supply build() and performRequest(). The defaults are POST, callbacks on the UI
 * thread, and global handling on.
 */
package com.dortefen.loginsdk.network;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 一个请求的描述：地址、方法、参数、上传文件、解析器与回调。build()生成执行它的WuBaRequest。
 */
public abstract class RequestTask<R> {

    public static final String METHOD_GET = "GET";
    public static final String METHOD_POST = "POST";

    private final String url;
    private String method = METHOD_POST;
    /**
     * LinkedHashMap keeps insertion order. Adding an existing key replaces its value but keeps its
     * first position.
     */
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    /**
     * Adding any file switches the request body to multipart.
     */
    private final Map<String, File> files = new LinkedHashMap<>();
    private String jsonBody;
    private ResponseParser<R> parser;
    private ResponseCallback<R> callback;
    private boolean callbackOnUiThread = true;
    private boolean globalHandle = true;

    public RequestTask(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public RequestTask<R> setMethod(String method) {
        // Only "get" in any letter case becomes GET. Everything else, such as "PUT" or null,
        // becomes POST, and equalsIgnoreCase(null) returns false rather than throwing.
        this.method = METHOD_GET.equalsIgnoreCase(method) ? METHOD_GET : METHOD_POST;
        return this;
    }

    /**
     * Returns the live map, so a caller's changes alter the request that is sent.
     */
    public Map<String, String> getParams() {
        return params;
    }

    public RequestTask<R> addParam(String key, String value) {
        // A null key or value is dropped silently, so an absent optional value is just omitted.
        if (key != null && value != null) {
            params.put(key, value);
        }
        return this;
    }

    public RequestTask<R> addParams(Map<String, String> values) {
        if (values != null) {
            for (Map.Entry<String, String> entry : values.entrySet()) {
                // Goes through addParam, so the same null filtering applies to each entry.
                addParam(entry.getKey(), entry.getValue());
            }
        }
        return this;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public RequestTask<R> addHeader(String key, String value) {
        if (key != null && value != null) {
            headers.put(key, value);
        }
        return this;
    }

    public Map<String, File> getFiles() {
        return files;
    }

    public RequestTask<R> addFile(String key, File file) {
        // A null key or file is ignored here as well.
        if (key != null && file != null) {
            files.put(key, file);
        }
        return this;
    }

    /**
     * 以json作为请求体发送，此时不再发送表单参数
     */
    public String getJsonBody() {
        return jsonBody;
    }

    /**
     * Takes effect only when no files were added, since files make the body multipart and this
     * JSON is then ignored. Passing null returns the request to a form body.
     */
    public RequestTask<R> setJsonBody(String jsonBody) {
        this.jsonBody = jsonBody;
        return this;
    }

    public ResponseParser<R> getParser() {
        return parser;
    }

    public RequestTask<R> setParser(ResponseParser<R> parser) {
        this.parser = parser;
        return this;
    }

    public ResponseCallback<R> getCallback() {
        return callback;
    }

    public RequestTask<R> setCallback(ResponseCallback<R> callback) {
        this.callback = callback;
        return this;
    }

    public boolean isCallbackOnUiThread() {
        return callbackOnUiThread;
    }

    public RequestTask<R> setCallbackOnUiThread(boolean callbackOnUiThread) {
        this.callbackOnUiThread = callbackOnUiThread;
        return this;
    }

    /**
     * 是否交给GlobalResponseHandler处理挑战、换绑等全局流程
     */
    public boolean isGlobalHandle() {
        return globalHandle;
    }

    public RequestTask<R> setGlobalHandle(boolean globalHandle) {
        this.globalHandle = globalHandle;
        return this;
    }

    public abstract WuBaRequest<R> build();

    protected abstract NetResponse performRequest() throws Exception;
}
