/*
 * OkHttp interceptor that logs one debug line per request and one per response, both tagged with
 * the same sequence number so the two can be paired. Errors while logging go to Tracker.error and
 * never stop the call; only chain.proceed can throw to the caller.
 */
package com.dortefen.log.net;

import com.dortefen.log.Tracker;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class LogInterceptor implements Interceptor {
    private static final String REQUEST_FORMAT = "seq=%s, request=%s";
    private static final String RESPONSE_FORMAT = "seq=%s, code=%s, content=%s";
    // 返回日志最长截取长度
    private static final int MAX_BODY_LENGTH = 4900;
    /**
     * The counter is static, so numbers rise across all interceptor instances, and incrementAndGet
     * keeps them unique when calls run on several threads.
     */
    private static final AtomicLong sequence = new AtomicLong();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long seq = sequence.incrementAndGet();

        try {
            log(REQUEST_FORMAT, seq, request.toString());
        } catch (Exception e) {
            Tracker.error("N", "TrackerNetInterceptor error before request:", e);
        }

        Response response = chain.proceed(request);
        try {
            String content = readBody(response);
            log(RESPONSE_FORMAT, seq, response.code(), content);
        } catch (Exception e) {
            Tracker.error("N", "TrackerNetInterceptor error after request:", e);
        }

        return response;
    }

    private void log(String format, Object... args) {
        Tracker.debug("N", format, args);
    }

    private String readBody(Response response) throws Exception {
        if (response == null) {
            return "response is null";
        }
        // Failed responses skip the body preview entirely and log a fixed placeholder instead.
        if (!response.isSuccessful()) {
            return "response not successful";
        }

        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            return "response's body is null";
        }

        StringBuilder result = new StringBuilder();
        long contentLength = responseBody.contentLength();
        BufferedSource source = responseBody.source();
        // request(4901) is true only if more than MAX_BODY_LENGTH bytes can be buffered, which
        // marks the preview as cut short. Reading from a clone leaves the body unread for the
        // caller. Example: a 10000-byte body yields its first 4900 bytes, then (TRUNCATED)(total
        // length = 10000).
        boolean isTruncated = source.request(MAX_BODY_LENGTH + 1);
        Buffer buffer = source.buffer();

        if (contentLength != 0) {
            result.append(buffer.clone().readUtf8(Math.min(MAX_BODY_LENGTH, buffer.size())));
        }
        if (isTruncated) {
            result.append("(TRUNCATED)");
        }
        // OkHttp reports -1 when the length is unknown, so the total is appended only when it is
        // known.
        if (contentLength != -1) {
            result.append("(total length = ");
            result.append(contentLength);
            result.append(")");
        }

        return result.toString();
    }
}
