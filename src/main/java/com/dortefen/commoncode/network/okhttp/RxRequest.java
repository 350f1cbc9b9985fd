/*
 * Builds a request from a RequestBuilder spec. For method 0 the params are appended to the URL;
 * headers and params otherwise come from the spec's maps. Upload bodies, either a raw file or a
 * multipart form, are prepared once as an entity wrapped for progress reporting. Responses are
 * parsed by the spec's callback parser, or a StringJsonParser, reading a progress-tracking stream.
 * rangeStart links the Range header sent for a resumed download to the offset given to that
 * stream.
 */
package com.dortefen.commoncode.network.okhttp;

import com.dortefen.commoncode.network.AuthFailureError;
import com.dortefen.commoncode.network.DefaultRetryPolicy;
import com.dortefen.commoncode.network.NetworkResponse;
import com.dortefen.commoncode.network.Request;
import com.dortefen.commoncode.network.Response;
import com.dortefen.commoncode.network.VolleyError;
import com.dortefen.commoncode.network.VolleyLog;
import com.dortefen.commoncode.network.request.MultipartPart;
import com.dortefen.commoncode.network.request.RequestBuilder;
import com.dortefen.commoncode.network.request.Response2;
import com.dortefen.commoncode.network.parser.ResponseParser;
import com.dortefen.commoncode.network.parser.StringJsonParser;
import com.dortefen.commoncode.network.stream.HttpEntityWrapper;
import com.dortefen.commoncode.network.stream.ProgressInputStream;
import com.dortefen.commoncode.network.toolbox.ParamsUtils;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.entity.FileEntity;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.AbstractContentBody;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

public class RxRequest<T> extends Request<T> {

  private HttpEntityWrapper body;
  private long rangeStart = 0;
  private RequestBuilder<T> spec;

  public RxRequest(RequestBuilder<T> spec) {
    // method 0 (GET) carries its params in the url
    super(spec.getMethod(),
        spec.getMethod() == 0 ? ParamsUtils.appendParams(spec.getUrl(), spec.getParams()) : spec.getUrl(),
        null);
    this.spec = spec;
    // The retry policy is built from the spec's timeout, narrowed to int, with the constants 1 and
    // 1.0.
    final DefaultRetryPolicy retryPolicy =
        new DefaultRetryPolicy((int) this.spec.getTimeout(), 1, 1.0F);
    this.setRetryPolicy(retryPolicy);
    this.setRetryLimit(this.spec.getRetryLimit());
    // Runs before buildBody so the Range header and rangeStart are set from construction on;
    // RequestCallable calls it again before each execute.
    applyRangeHeader();
    this.buildBody();
  }

  @Override public Map<String, String> getHeaders() throws AuthFailureError {
    // When the spec has headers, they replace the base-class headers entirely instead of being
    // merged with them.
    if (spec.getHeaders() != null) {
      return ParamsUtils.copyMap(spec.getHeaders());
    }
    return super.getHeaders();
  }

  @Override protected Map<String, String> getParams() throws AuthFailureError {
    if (spec.getParams() != null) {
      Map<String, String> params = ParamsUtils.copyMap(spec.getParams());
      for (Map.Entry<String, String> entry : params.entrySet()) {
        // Null values become empty strings in the returned map, so callers that encode params
        // never see a null value.
        if (entry.getValue() == null) {
          entry.setValue("");
        }
      }
      return params;
    }
    return super.getParams();
  }

  @Override public String getBodyContentType() {
    // With an upload entity its own Content-Type is reported; otherwise the base-class default
    // applies.
    return body != null ? body.getContentType().getValue() : super.getBodyContentType();
  }

  @Override public HttpEntity getBodyEntity() throws AuthFailureError {
    // Stays null unless buildBody made a file or multipart entity; OkHttpStack then falls back to
    // getBody().
    return body;
  }

  @Override public Response<T> parseNetworkResponse(NetworkResponse networkResponse) {
    // The data is wrapped in an in-memory stream whose content length is its byte count; null data
    // gives no stream and a success with a null result.
    Response2<T> response = new Response2<T>(
        networkResponse.statusCode,
        networkResponse.headers,
        networkResponse.data == null ? null : new java.io.ByteArrayInputStream(networkResponse.data),
        networkResponse.data == null ? 0 : networkResponse.data.length);
    try {
      if (response.in != null) {
        ResponseParser parser = spec.getCallback() == null
            ? new StringJsonParser() : spec.getCallback();
        // For example, a 1000-byte partial file sends Range bytes=1000-. A 206 reply then passes
        // 1000 to ProgressInputStream along with the body length, while any other status resets
        // the offset and passes 0.
        if (response.statusCode != 206) {//not partial update
          rangeStart = 0;
        }
        response.in = new ProgressInputStream(response.in, rangeStart,
            response.contentLength, spec.getProgressListener());
        parser.parseResponse(spec, response);
        // The parser leaves its output in response.result. Parse failures become error responses
        // instead of exceptions: a VolleyError is kept as is, and anything else is wrapped in one.
        return Response.success(response.result, null);
      } else {
        return Response.success(null, null);
      }
    } catch (VolleyError e) {
      VolleyLog.logError("RxVolleyRequest parse", e);
      return Response.error(e);
    } catch (Throwable e) {
      VolleyLog.logError("RxVolleyRequest parse", e);
      return Response.error(new VolleyError(e));
    } finally {
      // The stream is closed whether parsing succeeded or failed; a failure to close is only
      // printed.
      try {
        if (response.in != null) {
          response.in.close();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Left empty: CachedNetworkExecutor returns the parsed result to the caller instead of
   * delivering it here.
   */
  @Override protected void deliverResponse(T result) {

  }

  public void applyRangeHeader() {
    // Only when the spec enables caching: Accept-Encoding is always added then, and a Range header
    // only for an existing, non-empty download file.
    if (spec.getCacheEnabled()) {
      spec.addHeader("Accept-Encoding", "gzip,deflate");
      File localFile = spec.getDownloadFile();
      if (localFile != null && localFile.exists() && localFile.isFile()) {
        long pos = localFile.length();
        if (pos > 0) {
          rangeStart = pos;
          spec.addHeader("Range", "bytes=" + rangeStart + "-");
        }
      }
    }
  }

  private void buildBody() {
    // only build once
    if (body != null) {
      return;
    }

    int method = spec.getMethod();
    //build file body (methods 1, 2, 7: POST, PUT, PATCH)
    if (spec.getResponseFile() != null) {
      // For methods 1, 2 and 7 the spec's response file becomes an octet-stream body; for other
      // methods it is ignored and the multipart check runs instead.
      if (method == 1 || method == 2 || method == 7) {
        body = new HttpEntityWrapper(
            new FileEntity(spec.getResponseFile(), "application/octet-stream"),
            spec.getProgressListener());
        return;
      }
    }

    //multipart
    if (!spec.getMultipart()) {
      return;
    }
    // support post / put / patch upload form
    if (method == 1 || method == 2 || method == 7) {

      MultipartEntity mMultiPartEntity = new MultipartEntity();
      //build uploadParams
      Map<String, String> uploadParams = spec.getParams();
      // Params with null values are left out of the form, and each remaining one becomes a UTF-8
      // text/plain part. The catch covers the checked exception StringBody declares.
      if (uploadParams != null && !uploadParams.isEmpty()) {
        try {
          Charset charset = Charset.forName("utf-8");
          for (Map.Entry<String, String> entry : uploadParams.entrySet()) {
            if (entry.getValue() != null) {
              mMultiPartEntity.addPart(entry.getKey(),
                  new StringBody(entry.getValue(), "text/plain", charset));
            }
          }
        } catch (UnsupportedEncodingException e) {
        }
      }
      //build multipart upload file
      List<MultipartPart> parts = spec.getParts();
      if (parts != null && !parts.isEmpty()) {
        for (MultipartPart part : parts) {
          AbstractContentBody contentBody;
          // Parts with in-memory data are sent as byte arrays; parts without data are read from
          // the part's file, each using the part's file name and content type.
          if (part.getData() == null) {
            // try load from file
            FileBody fileBody = new FileBody(part.getFile(), part.getFileName(),
                part.getContentType(), null);
            contentBody = fileBody;
          } else {
            ByteArrayBody byteArrayBody =
                new ByteArrayBody(part.getData(), part.getContentType(), part.getFileName());
            contentBody = byteArrayBody;
          }
          mMultiPartEntity.addPart(part.getName(), contentBody);
        }
      }
      // A multipart body is only built for methods 1, 2 and 7; for other methods body stays null
      // and getBody() is used.
      body = new HttpEntityWrapper(mMultiPartEntity, spec.getProgressListener());
    }
  }
}
