/*
 * Decompresses gzip-encoded response bodies on their way back up the OkHttp chain. After the
 * request proceeds, a response whose content-encoding header mentions gzip gets a new body that
 * inflates the original source, and any other response is rebuilt unchanged.
 */
package com.dortefen.commons.network.cheetah.interceptor;

import java.io.IOException;
import java.util.zip.GZIPInputStream;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.internal.http.RealResponseBody;

import okio.GzipSource;
import okio.Okio;

public class GzipResponseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        Response.Builder newBuilder = response.newBuilder();

        // A body whose stream is already a GZIPInputStream is skipped, so a body that is already
        // inflating is not inflated a second time.
        if (hasGzipEncoding(response.headers()) && !(response.body().byteStream() instanceof GZIPInputStream)) {
            GzipSource gzipSource = new GzipSource(response.body().source());
            String contentStr = (response.body().contentType() != null) ? response.body().contentType().toString() : "";
            // The full media type is kept, so "application/json" stays "application/json". The
            // decompressed length is unknown.
            newBuilder.body(new RealResponseBody(contentStr, -1L,
                    Okio.buffer(gzipSource)));
            newBuilder.headers(response.headers());
        }
        return newBuilder.build();
    }

    /**
     * 检查是否为gzip压缩数据
     */
    private boolean hasGzipEncoding(Headers headers) {
        String contentEncoding = (headers == null) ? null : headers.get("content-encoding");
        // This is a substring match, so a value such as "gzip, br" also counts, and a missing
        // header gives false.
        return contentEncoding != null && contentEncoding.contains("gzip");
    }

}
