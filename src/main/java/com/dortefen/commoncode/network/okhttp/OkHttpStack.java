/*
 * Bridges the HttpStack contract to OkHttp. A request is turned into an okhttp3.Request with its
 * URL, merged headers, method and body. It is run through the shared OkHttpExecutor inside a
 * TimedCallState, and the OkHttp response is turned back into an Apache HttpResponse carrying the
 * status line, every named header and a streaming entity. An exception stored on the call state is
 * rethrown before any conversion happens.
 */
package com.dortefen.commoncode.network.okhttp;

import android.text.TextUtils;

import com.dortefen.commoncode.network.AuthFailureError;
import com.dortefen.commoncode.network.Request;
import com.dortefen.commoncode.network.request.okhttp.CallState;
import com.dortefen.commoncode.network.request.okhttp.OkHttpExecutor;
import com.dortefen.commoncode.network.request.okhttp.TimedCallState;
import com.dortefen.commoncode.network.toolbox.HttpStack;

import java.io.IOException;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Internal;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

public class OkHttpStack implements HttpStack {

	
	@Override
	public HttpResponse performRequest(Request<?> request,
			Map<String, String> additionalHeaders) throws Exception,
			AuthFailureError {
		
		TimedCallState call = new TimedCallState();
		call.setRequest(toOkHttpRequest(request, additionalHeaders));

		OkHttpExecutor.getInstance().execute(call);
        
		// The executor's outcome is read from the call state: a stored exception is rethrown as
		// is, before the response is looked at.
		if (call.getException() != null) {
			throw call.getException();
		}
		
		return toHttpResponse(call);		
	}
	
	public HttpResponse toHttpResponse(CallState call) throws IOException {
		Response response = call.getResponse();
		// A call that left neither an exception nor a response gives the caller null instead of an
		// HttpResponse.
		if( response == null ){
			return null;
		}
		
		ProtocolVersion protocolVersion = toProtocolVersion(response.protocol());
		BasicStatusLine statusLine = new BasicStatusLine(protocolVersion, response.code(), response.message());
		BasicHttpResponse httpResponse = new BasicHttpResponse(statusLine);
		httpResponse.setEntity(toHttpEntity(response));
		
		// Headers are copied by index, so a repeated name keeps one entry per value; entries whose
		// name is null are skipped.
		Headers headers = response.headers();
		if (headers != null) {
			int size = headers.size();
			for (int i = 0; i < size; i ++) {
				String name = headers.name(i);
				String value = headers.value(i);
				if (name != null) {
					httpResponse.addHeader(new BasicHeader(name, value));
				}
			}
		}
		return httpResponse;
	}

	private HttpEntity toHttpEntity(Response response) throws IOException {
		// 我们直接使用BasicHttpEntity来接InputStream返回。
		
		BasicHttpEntity entity = new BasicHttpEntity();
		
		// A response without a body still gets an entity, just one with no content.
		ResponseBody body = response.body();
		if (body == null) {
			return entity;
		}
		
		entity.setContent(body.byteStream());
        // OkHttp reports -1 here when the length is unknown, and that value is passed through
        // unchanged.
        entity.setContentLength(body.contentLength());
        entity.setContentEncoding(response.header("Content-Encoding"));

        // toString() keeps the full media type, e.g. "application/json; charset=utf-8".
        if (body.contentType() != null) {
        	entity.setContentType(body.contentType().toString());
        }
        return entity;
	}

	private ProtocolVersion toProtocolVersion(Protocol protocol) {
		// SPDY_3 is reported as version 3.1; any protocol not listed here throws instead of
		// getting a default version.
		switch (protocol) {
		case HTTP_1_0: {
			return new ProtocolVersion("HTTP", 1, 0);
		}
		case HTTP_1_1: {
			return new ProtocolVersion("HTTP", 1, 1);
		}
		case SPDY_3: {
			return new ProtocolVersion("SPDY", 3, 1);
		}
		case HTTP_2: {
			return new ProtocolVersion("HTTP", 2, 0);
		}
		default: {
			throw new IllegalAccessError("Unkwown protocol");
		}
		}
	}

	public okhttp3.Request toOkHttpRequest(Request<?> request,
			Map<String, String> additionalHeaders) throws IOException,
			AuthFailureError {
		okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
		if (request == null) {
			return builder.build();
		}
		
		// set url
		builder.url(request.getUrl());
		
		// set header
		Headers.Builder headerBuilder = new Headers.Builder();
		
		// Request headers are added first and additional headers after; addLenient appends without
		// replacing or validating, so a key present in both maps is sent twice. Empty keys are
		// dropped and null or empty values are sent as "".
		Map<String, String> headers = request.getHeaders();
		if (headers != null) {
			for (String key : headers.keySet()) {
				if (TextUtils.isEmpty(key)) {
					continue;
				}
				String value = headers.get(key);
				if (TextUtils.isEmpty(value)) {
					value = "";
				}
				Internal.instance.addLenient(headerBuilder, key, value);
			}
		}
		
		if (additionalHeaders != null) {
			for (String key : additionalHeaders.keySet()) {
				if (TextUtils.isEmpty(key)) {
					continue;
				}
				String value = additionalHeaders.get(key);
				if (TextUtils.isEmpty(value)) {
					value = "";
				}
				Internal.instance.addLenient(headerBuilder, key, value);
			}
		}

		builder.headers( headerBuilder.build() );
		
		// method and body
		applyMethod(builder, request);
		
		return builder.build();
	}

	private void applyMethod(okhttp3.Request.Builder builder,
			Request<?> request) throws IOException, AuthFailureError {
		// Method codes map to OkHttp calls. -1 posts the legacy post body only when there is one,
		// otherwise the builder keeps OkHttp's default GET. Codes 1, 2 and 7 take their body from
		// buildRequestBody, 5 and 6 are sent with no body, and any other code throws.
		int method = request.getMethod();
		switch (method) {
		case -1: {
			byte[] data = request.getPostBody();
			if (data != null) {
				builder.post(RequestBody.create(MediaType.parse(request.getPostBodyContentType()), data));
			}
			break;
		}
		case 0: {
			builder.get();
			break;
		}
		case 1: {
			builder.post(buildRequestBody(request));
			break;
		}
		case 2: {
			builder.put(buildRequestBody(request));
			break;
		}
		case 3: {
			builder.delete();
			break;
		}
		case 4: {
			builder.head();
			break;
		}
		case 5: {
			builder.method("OPTIONS", null);
			break;
		}
		case 6: {
			builder.method("TRACE", null);
			break;
		}
		case 7: {
			builder.patch(buildRequestBody(request));
			break;
		}
		default: {
			throw new IllegalStateException("Unknown method type.");
		}
		}
	}

	/**
	 * A body entity takes precedence and keeps the request's body content type; otherwise raw
	 * bytes are used, and a null body becomes an empty form-urlencoded body because OkHttp rejects
	 * a null body for POST, PUT and PATCH.
	 */
	private RequestBody buildRequestBody(Request request) throws IOException, AuthFailureError {
		HttpEntity entity = request.getBodyEntity();
		if (entity != null) {
			return new HttpEntityRequestBody(request.getBodyContentType(), entity);
		} else {
			byte[] body = request.getBody();
			if (body == null) {
				return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "");
			}
			return RequestBody.create(MediaType.parse(request.getBodyContentType()), body);
		}
	}
}
