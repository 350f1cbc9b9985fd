/*
 * RequestBody decorator that forwards content type, length and bytes to a wrapped body while
 * counting the bytes as they are written, reporting the totals to a ProgressListener after each
 * write. writeTo routes the wrapped body's output through a ProgressSink and then flushes, so the
 * last buffered bytes reach the real sink and are counted.
 */
package com.dortefen.commoncode.network.request.okhttp;

import com.dortefen.commoncode.network.request.ProgressListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {

    private RequestBody mRequestBody;
    private ProgressListener progressListener;

    public ProgressRequestBody(RequestBody requestBody, ProgressListener progressResponseListener){
        mRequestBody = requestBody;
        this.progressListener = progressResponseListener;
    }

    @Override
    public MediaType contentType() {
        return mRequestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return mRequestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        BufferedSink bufferedSink = Okio.buffer(new ProgressSink(sink));
        mRequestBody.writeTo(bufferedSink);
        bufferedSink.flush();
    }

    private class ProgressSink extends ForwardingSink {

        private long bytesWritten = 0;
        private long contentLength = 0;

        public ProgressSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            // contentLength() is the outer body's method, which delegates to the wrapped body; it
            // is looked up on the first write and again for as long as it reads 0. Example: a
            // 3000-byte body written in chunks of 2048 and 952 bytes reports 2048/3000 and then
            // 3000/3000.
            if (contentLength == 0) {
                contentLength = contentLength();
            }
            bytesWritten += byteCount;
            if (progressListener != null) {
                progressListener.onUploadProgress(bytesWritten, contentLength);
            }
        }
    }
}
