/*
 * Singleton that posts an encoded parameter map asynchronously and reports the outcome to an
 * UploadListener. The OkHttp client is static and shared: setClient replaces it for every later
 * upload, and ensureClient builds a default one only when none is set.
 */
package com.dortefen.log.net;

import com.dortefen.log.constants.UploadConfig;
import com.dortefen.log.util.BodyEncoder;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class Uploader implements UploadConfig {
    private static OkHttpClient client;

    private static class Holder {
        public static Uploader INSTANCE = new Uploader();
    }

    private Uploader() {
    }

    public static Uploader getInstance() {
        return Holder.INSTANCE;
    }

    public void setClient(OkHttpClient client) {
        Uploader.client = client;
    }

    public void upload(Map<String, Object> map, final UploadListener listener) {
        RequestBody body = BodyEncoder.encode(map);

        // If the map cannot be encoded, nothing is sent and the listener is never called.
        if (body == null) {
            return;
        }

        ensureClient();

        Request request = new Request.Builder()
                .url("https://logs.example/api/app/uploadLog")
                .post(body)
                .build();
        // enqueue returns at once. Both callbacks run on an OkHttp worker thread, so the listener
        // must be non-null and must not touch views directly.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onResult(false, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A missing body is reported as a failure. An IOException from body.string() ends
                // this method before onResult runs.
                ResponseBody body = response.body();
                if (null == body) {
                    listener.onResult(false, "response body is null");
                    return;
                }

                // Success is reported only for a successful HTTP status code; the body content is
                // passed on either way.
                String content = body.string();
                listener.onResult(response.isSuccessful(), content);
            }
        });
    }

    private void ensureClient() {
        // The default client uses a 10 s connect timeout and a 15 s write timeout; the read
        // timeout stays at OkHttp's default.
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .build();
        }
    }
}
