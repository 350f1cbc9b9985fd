/*
 * Wraps a request body so that OkHttp's write of it goes through a counting sink. That sink
 * reports the cumulative bytes and the total length to an UploadProgressListener on the same
 * thread that writes the body.
 */
package com.dortefen.commons.network.cheetah.upload;

import java.io.IOException;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class ListeningRequestBody extends RequestBody {

    public interface UploadProgressListener {
        /**
         * @param bytesWritten 已上传的字节数
         * @param contentLength 总字节数
         */
        void onProgress(long bytesWritten, long contentLength);

    }

    private RequestBody body;
    private UploadProgressListener listener;

    public ListeningRequestBody(RequestBody body, UploadProgressListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Nullable
    @Override
    public MediaType contentType() {
        return body != null ? body.contentType() : null;
    }

    @Override
    public long contentLength() throws IOException {
        return body != null ? body.contentLength() : 0;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A new counting sink is made on each call, so a body written twice counts again from
        // zero.
        BufferedSink delegate = Okio.buffer(wrapSink(sink));
        body.writeTo(delegate);
        delegate.flush();
    }

    private ForwardingSink wrapSink(BufferedSink sink) {
        return new ForwardingSink(sink) {
            long bytesWritten = 0L;
            long contentLength = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // The total comes from the outer contentLength() on the first write and is fetched
                // again while it stays 0; -1 is kept.
                if(contentLength == 0) {
                    contentLength = contentLength();
                }
                bytesWritten += byteCount;
                if (listener != null) {
                    // The listener is called synchronously once per write, for example (4096,
                    // 10000), (8192, 10000) and then (10000, 10000). Completion shows only as
                    // bytesWritten reaching contentLength.
                    listener.onProgress(bytesWritten, contentLength);
                }
            }
        };
    }
}
