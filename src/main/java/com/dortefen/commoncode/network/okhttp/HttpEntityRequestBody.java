/*
 * Adapts an Apache HttpEntity into an OkHttp request body, so entity-based uploads can go through
 * OkHttp: writeTo copies the whole entity into an in-memory buffer, then drains that buffer into
 * the sink; a null entity writes nothing.
 */
package com.dortefen.commoncode.network.okhttp;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;

import org.apache.http.HttpEntity;

public class HttpEntityRequestBody extends RequestBody {

	private String contentType;
	private HttpEntity entity;

	public HttpEntityRequestBody(String contentType, HttpEntity entity) {
		this.contentType = contentType;
		this.entity = entity;
	}

	@Override
	public MediaType contentType() {
		// An empty or null content type yields null, so OkHttp sends the body without a media
		// type.
		return TextUtils.isEmpty(contentType) ? null : MediaType.parse(contentType);
	}

	@Override
	public void writeTo(BufferedSink sink) throws IOException {
		if (entity == null) {
			return;
		}

		Buffer buffer = new Buffer();
		try {
			entity.writeTo(buffer.outputStream());
			sink.writeAll(buffer);
		} finally {
			buffer.clear();
			buffer.close();
		}
	}
}
