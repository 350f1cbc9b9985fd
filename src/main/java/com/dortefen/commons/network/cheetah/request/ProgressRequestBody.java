/*
 * Wraps another request body so that, while OkHttp writes it, each chunk goes through a counting
 * sink that posts a progress callback to the main thread. The content type and length come from
 * the wrapped body, and the length is 0 when there is no wrapped body.
 */
package com.dortefen.commons.network.cheetah.request;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.dortefen.commons.network.cheetah.ProgressListener;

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
    private ProgressListener listener;
    private BufferedSink bufferedSink;
    /**
     * Bound to the main looper, so listener callbacks run on the UI thread whichever thread writes
     * the body.
     */
    private Handler handler;

    public ProgressRequestBody(RequestBody requestBody, ProgressListener listener) {
        this.mRequestBody = requestBody;
        this.listener = listener;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Nullable
    @Override
    public MediaType contentType() {
        return mRequestBody != null ? mRequestBody.contentType() : null;
    }

    @Override
    public long contentLength() throws IOException {
        return mRequestBody != null ? mRequestBody.contentLength() : 0;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Each call wraps the sink passed in, so every write goes to the current sink.
        bufferedSink = Okio.buffer(wrapSink(sink));
        mRequestBody.writeTo(bufferedSink);
        bufferedSink.flush();
    }

    private Sink wrapSink(Sink sink) {
        return new ForwardingSink(sink) {
            long bytesWritten = 0L;
            long contentLength = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // The total is looked up on the first write and looked up again while it stays 0;
                // an unknown length of -1 is kept as it is.
                if (contentLength == 0) {
                    contentLength = contentLength();
                }
                bytesWritten += byteCount;
                // 在主线程回调进度
                if (listener != null && handler != null) {
                    // The counts are copied before posting so that each callback sees the numbers
                    // from its own write. For a 1000-byte body written as 600 then 400 bytes, the
                    // listener gets (600, 1000, false) and then (1000, 1000, true).
                    final long written = bytesWritten;
                    final long total = contentLength;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgress(written, total, written == total);
                        }
                    });
                }
            }
        };
    }
}
