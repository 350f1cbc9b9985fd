/*
 * Decorates an HttpEntity so that writing it out reports upload progress: each method forwards to
 * the wrapped entity, and writeTo routes the bytes through a ProgressOutputStream sized by the
 * entity's content length.
 */
package com.dortefen.commoncode.network.stream;

import com.dortefen.commoncode.network.request.ProgressListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;

public class HttpEntityWrapper implements HttpEntity {
    private HttpEntity wrapped;
    private ProgressListener listener;

    public HttpEntityWrapper(HttpEntity entity, ProgressListener listener) {
        this.wrapped = entity;
        this.listener = listener;
    }

    @Override
    public boolean isRepeatable() {
        return wrapped.isRepeatable();
    }

    @Override
    public boolean isChunked() {
        return wrapped.isChunked();
    }

    @Override
    public long getContentLength() {
        return wrapped.getContentLength();
    }

    @Override
    public Header getContentType() {
        return wrapped.getContentType();
    }

    @Override
    public Header getContentEncoding() {
        return wrapped.getContentEncoding();
    }

    @Override
    public InputStream getContent() throws IOException, IllegalStateException {
        // Passed through unwrapped, so reading the content directly reports no progress.
        return wrapped.getContent();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void writeTo(OutputStream outstream) throws IOException {
        // Progress counts bytes as they pass to outstream, with getContentLength as the total;
        // that total is negative when the wrapped entity's length is unknown.
        ProgressOutputStream output = new ProgressOutputStream(outstream,
                getContentLength(), listener);
        wrapped.writeTo(output);
    }

    @Override
    public boolean isStreaming() {
        return wrapped.isStreaming();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void consumeContent() throws IOException {
        wrapped.consumeContent();
    }
}
