/*
 * Counts bytes read through the wrapped stream and reports the running count and expected total to
 * the listener's onDownloadProgress after each successful read.
 */
package com.dortefen.commoncode.network.stream;

import com.dortefen.commoncode.network.request.ProgressListener;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ProgressInputStream extends FilterInputStream {
    private long totalLength = 0;
    private long bytesRead = 0;
    private ProgressListener listener;

    public ProgressInputStream(InputStream in, long start, long length,
                               ProgressListener listener) {
        super(in);
        // A negative start is treated as 0. Example: start 1000 and length 500 give a total of
        // 1500, and a first 100-byte read reports 1100 of 1500, which fits a resumed download.
        if (start < 0) {
            start = 0;
        }
        totalLength = length + start;
        this.bytesRead = start;
        this.listener = listener;
    }

    public ProgressInputStream(InputStream in, long length, ProgressListener listener) {
        this(in, 0, length, listener);
    }

    @Override
    public int read() throws IOException {
        int data = super.read();
        if (data != -1) {
            bytesRead += 1;
            if (listener != null) {
                listener.onDownloadProgress(bytesRead, totalLength);
            }
        }
        return data;
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount)
            throws IOException {
        int result = super.read(buffer, byteOffset, byteCount);
        // End of stream (-1) reports nothing; a 0-byte read still calls the listener with an
        // unchanged count.
        if (result != -1) {
            bytesRead += result;
            if (listener != null) {
                listener.onDownloadProgress(bytesRead, totalLength);
            }
        }
        return result;
    }
}
