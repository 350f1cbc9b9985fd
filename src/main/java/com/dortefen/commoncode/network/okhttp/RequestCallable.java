/*
 * Adapts a RequestBuilder into a Call2 that runs synchronously through a RequestQueueHolder,
 * building its RxRequest lazily. A fresh one is built whenever the previous request was cancelled
 * or has finished, so the same callable can be executed again on each retry.
 */
package com.dortefen.commoncode.network.okhttp;

import com.dortefen.commoncode.network.request.Call2;
import com.dortefen.commoncode.network.request.RequestBuilder;

public class RequestCallable<T> implements Call2<T> {

  private RequestQueueHolder executor;
  private RxRequest<T> request;
  private RequestBuilder<T> spec;

  public RequestCallable(RequestQueueHolder executor, RequestBuilder<T> spec) {
    this.executor = executor;
    this.spec = spec;
  }

  @Override public T execute() throws Throwable {
    ensureRequest();
    if (request != null) {
      // Re-applied before every execute so the Range offset follows the download file's current
      // length.
      request.applyRangeHeader();
      return executor.execute(request);
    }
    return null;
  }

  @Override public void cancel() {
    if (request != null) {
      request.cancel();
      request = null;
    }
  }

  private void ensureRequest() {
    if (request == null
        || request.isCanceled()
        || request.isFinished()) {
      request = new RxRequest(spec);
    }
  }
}
