/*
 * Sends the SDK's HTTP traffic through one lazily built OkHttpClient. request() runs synchronously
 * on the caller's thread. It merges common params, an optional ad parameter and the task's own
 * params, then layers common headers, cookie headers and task headers. It then sends a GET with a
 * query string or a POST with a multipart, JSON or form body, and returns the code, body text and
 * headers as a NetResponse. fetchBitmap and loadImage reuse the same client to download images
 * asynchronously, delivering a Bitmap or null.
 */
package com.dortefen.loginsdk.network;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.dortefen.loginsdk.data.TokenStore;
import com.dortefen.loginsdk.log.LOGGER;
import com.dortefen.loginsdk.task.TaskRunner;
import com.dortefen.loginsdk.task.callback.ICallback;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 登录SDK的http传输（OkHttp）：请求带上公共header、公共参数与票据cookie；重定向不自动跟随，交给WuBaRequest处理
 */
public final class NetRequestHelper {

    private static final String TAG = "NetRequestHelper";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    /**
     * volatile makes the double-checked locking in client() publish a fully built instance to
     * other threads.
     */
    private static volatile OkHttpClient client;

    private NetRequestHelper() {
    }

    /**
     * The first null check avoids locking once the client exists. The second check, inside the
     * lock, stops two racing threads from each building a client.
     */
    private static OkHttpClient client() {
        if (client == null) {
            synchronized (NetRequestHelper.class) {
                if (client == null) {
                    // Redirects, including https-to-http ones, are not followed. A 3xx therefore
                    // comes back to request() with its code and Location header intact in
                    // NetResponse.
                    client = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(20, TimeUnit.SECONDS)
                            .writeTimeout(20, TimeUnit.SECONDS)
                            .followRedirects(false)
                            .followSslRedirects(false)
                            .build();
                }
            }
        }
        return client;
    }

    /**
     * Blocks until the whole response is read. It throws IOException for an unparsable URL or a
     * transport failure, while an HTTP error status is returned as the code and does not throw.
     */
    public static NetResponse request(RequestTask<?> task) throws IOException {
        // HttpUrl.parse returns null for malformed or non-http(s) URLs. That case is turned into
        // an IOException so callers handle a single failure type.
        HttpUrl httpUrl = HttpUrl.parse(task.getUrl());
        if (httpUrl == null) {
            throw new IOException("illegal url: " + task.getUrl());
        }

        // Merge order sets precedence: common params, then adoperate, then the task's params. A
        // task key therefore overrides a common key of the same name. The HashMap copy leaves the
        // common map untouched but drops the insertion order the task kept.
        Map<String, String> params = new HashMap<>(CommonHeaderUtils.getCommonParams());
        String adOperate = TokenStore.getInstance().getFinanceAdOperate();
        if (!TextUtils.isEmpty(adOperate)) {
            params.put("adoperate", adOperate);
        }
        params.putAll(task.getParams());

        Request.Builder builder = new Request.Builder();
        // builder.header replaces an earlier value of the same name. Task headers therefore win
        // over cookie headers, which in turn win over common headers.
        addHeaders(builder, CommonHeaderUtils.getCommonHeaders());
        addHeaders(builder, CommonHeaderUtils.getCookieParams(task.getUrl()));
        addHeaders(builder, task.getHeaders());

        // Only the exact METHOD_GET constant sends params as a query string; any other method
        // value goes out as a POST.
        if (RequestTask.METHOD_GET.equals(task.getMethod())) {
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
            builder.url(urlBuilder.build()).get();
        } else {
            // For POST the URL keeps only the query it already had, and every merged param travels
            // in the body.
            builder.url(httpUrl).post(buildBody(task, params));
        }

        Response response = client().newCall(builder.build()).execute();
        try {
            // Each header name maps to a single value here, so a repeated header such as
            // Set-Cookie cannot be read in full from NetResponse.
            Map<String, String> headers = new HashMap<>();
            for (String name : response.headers().names()) {
                headers.put(name, response.header(name));
            }
            ResponseBody body = response.body();
            // string() reads the entire body into memory. A missing body becomes "", so
            // NetResponse.body is never null from this path.
            return new NetResponse(response.code(), body != null ? body.string() : "", headers);
        } finally {
            // Closing in finally releases the connection even when reading the body throws.
            response.close();
        }
    }

    /**
     * Body choice is by precedence. If any file is attached, the body is multipart, with params as
     * text parts and each file as an octet-stream part named after the file. Otherwise a set JSON
     * body is sent alone and the params are dropped. Otherwise the params form a url-encoded body,
     * which is empty when there are none.
     */
    private static RequestBody buildBody(RequestTask<?> task, Map<String, String> params) {
        if (!task.getFiles().isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> entry : params.entrySet()) {
                multipart.addFormDataPart(entry.getKey(), entry.getValue());
            }
            for (Map.Entry<String, File> entry : task.getFiles().entrySet()) {
                File file = entry.getValue();
                multipart.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(OCTET_STREAM, file));
            }
            return multipart.build();
        }
        if (task.getJsonBody() != null) {
            return RequestBody.create(JSON, task.getJsonBody());
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            form.add(entry.getKey(), entry.getValue());
        }
        return form.build();
    }

    /**
     * A null map is ignored, and entries with an empty key or value are skipped rather than sent
     * blank.
     */
    private static void addHeaders(Request.Builder builder, Map<String, String> headers) {
        if (headers == null) {
            return;
        }
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            if (TextUtils.isEmpty(entry.getKey()) || TextUtils.isEmpty(entry.getValue())) {
                continue;
            }
            try {
                // OkHttp rejects invalid header characters with IllegalArgumentException. Catching
                // it per entry lets the remaining headers still be sent.
                builder.header(entry.getKey(), entry.getValue());
            } catch (IllegalArgumentException e) {
                // header值中不能有非ASCII字符，这样的值不发送
                LOGGER.d(TAG, "skip header " + entry.getKey(), e);
            }
        }
    }

    /**
     * 异步下载图片，在网络线程回调，失败时回调null
     */
    public static Call fetchBitmap(String url, final ICallback callback) {
        // An unparsable URL calls back null synchronously on the caller's thread and returns a
        // null Call, which cancel() accepts.
        Request request;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (IllegalArgumentException e) {
            LOGGER.d(TAG, "fetchBitmap illegal url " + url, e);
            callback.call(null);
            return null;
        }
        Call call = client().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LOGGER.d(TAG, "fetchBitmap failed", e);
                // A cancelled call reports no result at all, so cancelling means the callback
                // never fires.
                if (!call.isCanceled()) {
                    callback.call(null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                Bitmap bitmap = null;
                try {
                    ResponseBody body = response.body();
                    // A non-2xx status, a missing body, or data BitmapFactory cannot decode each
                    // leave bitmap null.
                    if (response.isSuccessful() && body != null) {
                        bitmap = BitmapFactory.decodeStream(body.byteStream());
                    }
                } catch (Exception e) {
                    LOGGER.d(TAG, "fetchBitmap decode failed", e);
                } finally {
                    response.close();
                }
                // Runs after the response is closed, on OkHttp's dispatcher thread rather than the
                // main thread.
                callback.call(bitmap);
            }
        });
        return call;
    }

    /**
     * 异步下载图片，在主线程回调
     */
    public static void loadImage(String url, final ICallback callback) {
        // Wraps the callback so every result, including the null for a bad URL, is posted to the
        // main thread.
        fetchBitmap(url, new ICallback() {
            @Override
            public void call(final Object data) {
                TaskRunner.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.call(data);
                    }
                });
            }
        });
    }

    /**
     * Null-safe, because fetchBitmap returns null when the URL is unparsable.
     */
    public static void cancel(Call call) {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }
}
