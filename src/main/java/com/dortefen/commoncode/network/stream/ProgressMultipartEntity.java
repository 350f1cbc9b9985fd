/*
 * Multipart request entity that reports upload progress: writeTo sends the body through a
 * ProgressOutputStream whose total is the entity's own content length, so each write updates the
 * listener.
 */
package com.dortefen.commoncode.network.stream;

import com.dortefen.commoncode.network.request.ProgressListener;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.http.entity.mime.MultipartEntity;

public class ProgressMultipartEntity extends MultipartEntity {
    private ProgressListener listener;

    public ProgressMultipartEntity(ProgressListener l) {
        super();
        this.listener = l;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void writeTo(final OutputStream outstream) throws IOException {
        super.writeTo(new ProgressOutputStream(outstream,
                getContentLength(), listener));
    }
}
