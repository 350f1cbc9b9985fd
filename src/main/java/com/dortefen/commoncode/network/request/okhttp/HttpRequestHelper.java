/*
 * Turns a RequestBuilder into an OkHttp Request and turns the resulting Response back into a typed
 * result. buildRequest fixes the URL, merges headers and picks the HTTP method and body.
 * rebuildRequest refreshes only the headers of an already built request when caching is on, so a
 * resumed download gets a Range header matching the file on disk. parseResponse wraps the body
 * stream in a ProgressInputStream, hands it to the request's ResponseParser and closes the stream
 * afterwards. All methods are static and keep no state.
 */
package com.dortefen.commoncode.network.request.okhttp;

import android.text.TextUtils;

import com.dortefen.commoncode.network.oom.LimitChecker;
import com.dortefen.commoncode.network.request.MultipartPart;
import com.dortefen.commoncode.network.request.RequestBuilder;
import com.dortefen.commoncode.network.request.Response2;
import com.dortefen.commoncode.network.parser.ResponseParser;
import com.dortefen.commoncode.network.parser.StringJsonParser;
import com.dortefen.commoncode.network.stream.HeaderParser;
import com.dortefen.commoncode.network.stream.ProgressInputStream;
import com.dortefen.commoncode.network.stream.UrlBuilder;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Internal;

public class HttpRequestHelper<T> {

    /**
     * Returns whatever the parser stored in response2.result, or null when the body stream is null
     * or parsing runs out of memory. Throws a plain Throwable when no response was recorded; any
     * exception from the parser propagates after the stream is closed.
     */
    public static <T> T parseResponse(RequestBuilder<T> request, CallState callState) throws Throwable {

        Response response = callState.getResponse();

        if(response == null) throw new Throwable("response is " + "null");

        Response2<T> response2 = new Response2<>(response.code(), HeaderParser.parseHeaders(response.headers()), response.body().byteStream(),
                response.body().contentLength());

        try {
            if (response2.in == null) {
                return null;
            } else {

                ResponseParser callback = request.getCallback() == null ? new StringJsonParser() : request.getCallback();
                long offset = 0;
                // 断点续传时从 Range 头中取出起始偏移
                if (response2.statusCode == 206 && request.getHeaders() != null) {
                    String range = request.getHeaders().get("Range");
                    if (!TextUtils.isEmpty(range)) {
                        // Example: for a 206 reply to a request sent with Range "bytes=1024-", the
                        // first run of digits is 1024, so progress counting starts at byte 1024
                        // instead of zero.
                        Pattern p1 = Pattern.compile("\\d+");
                        Matcher m1 = p1.matcher(range);
                        if (m1.find()) {
                            offset = Long.parseLong(m1.group(0));
                        }
                    }
                }
                // The parser reads from response2.in as replaced here, so progress is reported
                // through the request's listener using the offset and the declared content length.
                response2.in = new ProgressInputStream(response2.in, offset, response2.contentLength, request.getProgressListener());
                try {
                    callback.parseResponse(request, response2);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    LimitChecker checker = new LimitChecker(request.getUrl(), request.getParams());
                    checker.parseOom(e);
                    return null;
                }
                return response2.result;
            }
        }finally {
            // Runs whether parsing returned, returned early or threw; a failure to close is only
            // printed, so it cannot hide the result or the original exception.
            try {
                if (response2.in != null) {
                    response2.in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Build okHttp request.
     * @param request 请求参数
     * @param headers headers
     * @return Request
     */
     public static Request buildRequest(final RequestBuilder<?> request, Map<String, String> headers) {
        Request.Builder builder = new Request.Builder();
        if (request == null) return builder.build();
        // The tag string doubles as the final URL and is stored on the request, so later builds
        // reuse it. Method code 0 appends the params to the URL; every other method uses getUrl()
        // as it is.
        if (TextUtils.isEmpty(request.getTagString()))
            request.setTagString(request.getMethod() == 0 ? UrlBuilder.buildUrl(request.getUrl(), request.getParams()) : request.getUrl());

        builder.url(request.getTagString());
        builder.headers(buildHeaders(request,headers));
        applyMethod(builder, request);

        return builder.build();
    }

    /**
     * Merges the request's own headers with the extra map into one Headers set. When the cache
     * flag is on, caching headers are first added through request1.addHeader and then read back
     * via getHeaders, so they must be added before the copy loops below.
     */
    private static Headers buildHeaders(final RequestBuilder<?> request, Map<String, String> headers) {

        final com.dortefen.commoncode.network.request.RequestBuilder<?> request1 = request;

        if (request1.getCacheEnabled()) {
            request1.addHeader("Accept-Encoding", "gzip,deflate");

            File file = request1.getDownloadFile();
            // Example: a download file already holding 1024 bytes produces "Range: bytes=1024-",
            // asking for the rest of the file; a missing or empty file sends no Range.
            if (file != null && file.exists() && file.isFile()) {
                long length = file.length();
                if (length > 0) {
                    request1.addHeader("Range", "bytes=" + length + "-");
                }
            }
        }

        Headers.Builder headerBuilder = new Headers.Builder();

        Map<String, String> headers1 = request1.getHeaders();
        if (headers1 != null) {
            // Blank keys are skipped, and null or empty values are sent as empty strings;
            // addLenient appends without OkHttp's usual name and value checks.
            for (String key : headers1.keySet()) {
                if (TextUtils.isEmpty(key)) continue;
                String value = headers1.get(key);
                if (TextUtils.isEmpty(value)) value = "";
                Internal.instance.addLenient(headerBuilder, key, value);
            }
        }

        // Provider headers are appended after the request's own rather than replacing them, so a
        // name present in both maps is sent twice.
        if (headers != null) {
             for (String key : headers.keySet()) {
                if (TextUtils.isEmpty(key)) continue;
                String value = headers.get(key);
                if (TextUtils.isEmpty(value)) value = "";
                Internal.instance.addLenient(headerBuilder, key, value);
            }
        }

        return headerBuilder.build();

    }

    /**
     * Reuses a previously built request and rebuilds only its headers, and only when the cache
     * flag is on; URL, method and body stay as they were. Redoing the headers picks up the current
     * size of the download file for the Range header.
     */
    public static Request rebuildRequest(com.dortefen.commoncode.network.request.RequestBuilder request, Request okRequest, Map<String, String> headers) {

        if (!request.getCacheEnabled()) {
            return okRequest;
        }
        Request.Builder builder = okRequest.newBuilder();
        builder.headers(HttpRequestHelper.buildHeaders(request,headers));

        return builder.build();
    }

    /**
     * Maps the request's integer method code to an OkHttp verb: 0 GET, 1 and -1 POST, 2 PUT, 3
     * DELETE without a body, 4 HEAD, 5 OPTIONS, 6 TRACE, 7 PATCH. Any other code throws
     * IllegalStateException.
     */
    private static void applyMethod(Request.Builder builder, RequestBuilder<?> request) {
        switch (request.getMethod()) {
            case 0:
                builder.get();
                break;
            case 1:
                builder.post(buildBody(request));
                break;
            case 4:
                builder.head();
                break;
            case 5:
                builder.method("OPTIONS", null);
                break;
            case 6:
                builder.method("TRACE", null);
                break;
            case 7:
                builder.patch(buildBody(request));
                break;
            case 2:
                builder.put(buildBody(request));
                break;
            case 3:
                builder.delete();
                break;
            case -1:
                builder.post(buildBody(request));
                break;
            default:
                throw new IllegalStateException("Unknown method type.");
        }
    }

    /**
     * Chooses the body in priority order: the file from getResponseFile sent as raw octet-stream,
     * then a multipart form when the multipart flag is set, otherwise a URL-encoded form of the
     * params.
     */
    private static RequestBody buildBody(RequestBuilder<?> request) {
        RequestBody body = null;
        // 只有 -1、1、2、7 四种请求方式带请求体
        switch (request.getMethod()) {
            case -1:
            case 1:
            case 2:
            case 7:
                {
                    if (request.getResponseFile() != null) {
                        body = RequestBody.create(MediaType.parse("application/octet-stream"), request.getResponseFile());
                    } else if (request.getMultipart()) {
                        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                        Map<String, String> params = request.getParams();
                        if (params != null && !params.isEmpty()) {
                            for (Map.Entry<String, String> p : params.entrySet()) {
                                // Null values are replaced with an empty string through the entry,
                                // which changes the request's params map itself.
                                if (p.getValue() == null) {
                                    p.setValue("");
                                }
                                multipartBuilder.addFormDataPart(p.getKey(), p.getValue());
                            }
                        }
                        List<MultipartPart> parts = request.getParts();
                        if (parts != null && !parts.isEmpty()) {
                            for (MultipartPart part : parts) {
                                // A part without byte data is sent from its file; otherwise its
                                // in-memory bytes are used.
                                if (part.getData() == null) {
                                    multipartBuilder.addFormDataPart(part.getName(), part.getFileName(),
                                            RequestBody.create(MediaType.parse(part.getContentType()), part.getFile()));
                                } else {
                                    multipartBuilder.addFormDataPart(part.getName(), part.getFileName(),
                                            RequestBody.create(MediaType.parse(part.getContentType()), part.getData()));
                                }
                            }
                        }
                        body = multipartBuilder.build();
                    } else {
                        okhttp3.FormBody.Builder bodyBuilder = new FormBody.Builder();
                        Map<String, String> params = request.getParams();
                        if (params != null && !params.isEmpty()) {
                            for (Map.Entry<String, String> p : params.entrySet()) {
                                // Null values become empty strings here without changing the map.
                                bodyBuilder.add(p.getKey(), p.getValue() == null ? "" : p.getValue());
                            }
                        }
                        body = bodyBuilder.build();
                    }

                    if (body == null) {
                        body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "");
                    }
                    // With a listener set, the body is wrapped so upload progress is reported
                    // while OkHttp writes it.
                    if(request.getProgressListener() != null) {
                        return new ProgressRequestBody(body, request.getProgressListener());
                    }
                }
                break;
        }

        // Methods other than -1, 1, 2 and 7 give null here.
        return body;
    }

}
