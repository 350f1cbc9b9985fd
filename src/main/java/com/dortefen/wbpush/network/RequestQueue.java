/*
 * Executes Request2 objects. add queues a request on the fixed thread pool. perform opens the
 * connection, sends the headers and any POST body, and reads the status, the body and the first
 * value of each header. A non-2xx status or a caught exception becomes a NetworkError; otherwise
 * the request parses the data itself. The outcome is posted to the main Looper, where isSuccess,
 * true when no error is set, selects deliverResponse or deliverError.
 */
package com.dortefen.wbpush.network;

import android.os.Handler;
import android.os.Looper;

import com.dortefen.wbpush.network.toolbox.Request2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs requests over HttpURLConnection on a few background threads and hands each result or
 * error to the request on the main thread, in the order the answers come back.
 */
public class RequestQueue {

    private final ExecutorService executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RequestQueue(int threadCount) {
        // The counter gives each pool thread a distinct name suffix, starting at 1.
        final AtomicInteger number = new AtomicInteger();
        executor = Executors.newFixedThreadPool(threadCount, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "wbpush-network-" + number.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    public <T> Request2<T> add(final Request2<T> request) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Response2<T> response = perform(request);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.isSuccess()) {
                            request.deliverResponse(response.result);
                        } else {
                            request.deliverError(response.error);
                        }
                    }
                });
            }
        });
        // Returns at once with the same request; the result arrives later through its listeners.
        return request;
    }

    private <T> Response2<T> perform(Request2<T> request) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            connection.setConnectTimeout(request.getTimeoutMs());
            connection.setReadTimeout(request.getTimeoutMs());
            connection.setUseCaches(request.shouldCache());
            connection.setDoInput(true);
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            byte[] body = request.getBody();
            // Only POST sends a body; any other method value, including an unknown one, goes out
            // as GET, and the getBody result is ignored.
            if (request.getMethod() == Request2.Method.POST) {
                connection.setRequestMethod("POST");
                if (body != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", request.getBodyContentType());
                    OutputStream out = connection.getOutputStream();
                    try {
                        out.write(body);
                    } finally {
                        out.close();
                    }
                }
            } else {
                connection.setRequestMethod("GET");
            }

            int status = connection.getResponseCode();
            // getResponseCode returns -1 when the answer is not valid HTTP.
            if (status == -1) {
                return Response2.error(new NetworkError("no valid HTTP response", -1));
            }
            // A status of 400 or above is read from the error stream, which can be null; readAll
            // then returns an empty array.
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] data = readAll(in);
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                // In HttpURLConnection's header map the null key holds the status line; only the
                // first value of each header is kept.
                if (header.getKey() != null && !header.getValue().isEmpty()) {
                    headers.put(header.getKey(), header.getValue().get(0));
                }
            }
            // Any status outside 200 to 299, for example 304 or 404, becomes a NetworkError that
            // carries that status, so parseNetworkResponse only sees 2xx answers.
            if (status < 200 || status > 299) {
                return Response2.error(new NetworkError("HTTP " + status + " from " + request.getUrl(), status));
            }
            return request.parseNetworkResponse(status, data, headers);
        } catch (IOException e) {
            return Response2.error(new NetworkError(e));
        } catch (RuntimeException e) {
            return Response2.error(new NetworkError(e));
        } finally {
            // disconnect runs on every path, including the early error returns.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        if (in == null) {
            return new byte[0];
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
