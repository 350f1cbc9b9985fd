/*
 * Wraps an OkHttp response so that each read from its source posts an UpdateProBean to
 * UpdateProgressBus, carrying the content length and the bytes read so far. UpdateDownloadCallback
 * subscribes to these events.
 */
package com.dortefen.wbtown.common.download;

import com.dortefen.wbtown.repo.bean.UpdateProBean;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

public class ProgressResponseBody extends ResponseBody {
    private Response response;

    public ProgressResponseBody(Response response) {
        this.response = response;
    }

    @Override
    public MediaType contentType() {
        return response.body().contentType();
    }

    @Override
    public long contentLength() {
        return response.body().contentLength();
    }

    @Override
    public BufferedSource source() {
        // Each call builds a new counting source, so the count starts at zero for every source
        // returned.
        return Okio.buffer(new ForwardingSource(response.body().source()) {
            long bytesRead = 0;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesReadCurr = super.read(sink, byteCount);

                // End of stream returns -1, which adds nothing. For example, reads of 2048 and
                // then -1 post 2048 twice.
                bytesRead += bytesReadCurr == -1 ? 0 : bytesReadCurr;

                UpdateProgressBus.getInstance().post(new UpdateProBean(contentLength(), bytesRead));

                return bytesReadCurr;
            }
        });
    }
}
