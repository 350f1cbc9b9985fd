/*
 * Counts bytes written to the wrapped stream and passes the running count and the content length
 * given at construction to onUploadProgress after each write.
 */
package com.dortefen.commoncode.network.stream;

import com.dortefen.commoncode.network.request.ProgressListener;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ProgressOutputStream extends FilterOutputStream {
    private long mContentLength = -1;
    private long bytesWritten = 0;
    private ProgressListener listener;

    public ProgressOutputStream(OutputStream out, long contentLength,
                                ProgressListener l) {
        super(out);
        this.mContentLength = contentLength;
        this.listener = l;
    }

    @Override
    public void write(byte[] buffer, int offset, int count) throws IOException {
        // Writes the array slice straight to out rather than through FilterOutputStream's per-byte
        // default, so the listener sees one call per chunk; the count grows only after the write
        // succeeds.
        out.write(buffer, offset, count);
        bytesWritten += count;

        if (listener != null) {
            listener.onUploadProgress(bytesWritten, mContentLength);
        }
    }

    @Override
    public void write(int b) throws IOException {
        out.write(b);
        bytesWritten += 1;
        if (listener != null) {
            listener.onUploadProgress(bytesWritten, mContentLength);
        }
    }
}
