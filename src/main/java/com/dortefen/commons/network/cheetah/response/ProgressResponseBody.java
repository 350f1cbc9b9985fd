/*
 * Wraps a response body so that reading it through source() counts bytes and posts progress
 * callbacks to the main thread. The content type and length come from the wrapped body, or are
 * null and 0 when there is no wrapped body.
 */
package com.dortefen.commons.network.cheetah.response;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.dortefen.commons.network.cheetah.ProgressListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    private ResponseBody mResponseBody;
    private ProgressListener listener;
    private BufferedSource mBufferedSource;
    private Handler handler;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener listener) {
        this.mResponseBody = responseBody;
        this.listener = listener;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Nullable
    @Override
    public MediaType contentType() {
        return mResponseBody != null ? mResponseBody.contentType() : null;
    }

    @Override
    public long contentLength() {
        return mResponseBody != null ? mResponseBody.contentLength() : 0;
    }

    @Override
    public BufferedSource source() {
        // The source is created once and cached, so repeated calls share one buffered source and
        // one running count instead of counting again from zero.
        if (mBufferedSource == null) {
            mBufferedSource = Okio.buffer(wrapSource(mResponseBody != null ? mResponseBody.source() : null));
        }
        return mBufferedSource;
    }

    private Source wrapSource(Source source) {
        if(source == null) {
            return source;
        }
        return new ForwardingSource(source) {
            long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                final long bytesRead = super.read(sink, byteCount);
                // At end of stream the read returns -1, which adds nothing to the total.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                // 在主线程回调进度
                if (listener != null && handler != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // totalBytesRead is read when the Runnable runs, not when it is
                            // posted. The last flag is true only for the read that reached end of
                            // stream: reads of 8192, 8192 and -1 give totals of 8192, 16384 and
                            // 16384, with done set only on the third.
                            listener.onProgress(totalBytesRead, contentLength(), bytesRead == -1);
                        }
                    });
                }
                return bytesRead;
            }
        };
    }
}
