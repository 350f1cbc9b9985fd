/*
 * Turns an asynchronous network request into a blocking call. Each constructor builds one request
 * object with this instance as its listener. The execute methods set the cache flag, add the
 * request to a queue and block in get until onResponse, onErrorResponse or cancel wakes the
 * waiting thread. Result, error and the done flag are guarded by this object's monitor, so
 * callbacks and waiters meet through wait and notifyAll. An error recorded by onErrorResponse
 * takes precedence over a stored result.
 */
package com.dortefen.commoncode.network.toolbox;

import com.dortefen.commoncode.network.RequestQueue;
import com.dortefen.commoncode.network.ResponseListener;
import com.dortefen.commoncode.network.VolleyError;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.apache.http.cookie.Cookie;

public class RequestFuture<T> implements ResponseListener<T>,
    Future<T> {
  /**
   * Timeout used by execute and executeCached: 10 * 1000 = 10000 ms, i.e. ten seconds.
   */
  private static final long DEFAULT_TIMEOUT_MS = 10 * 1000;

  private BaseRequset request;

  /**
   * Set only by onResponse. Together with error and the request's cancel state, it decides when
   * waiting stops.
   */
  private boolean done = false;

  private T mResult;

  private VolleyError error;

  @SuppressWarnings("unchecked")
  public RequestFuture(int method, String url, Map<String, String> headers,
      ResponseParser parser) {
    request = new ListenerRequest<T>(method, url, headers, parser, this);
  }

  @SuppressWarnings("unchecked")
  public RequestFuture(int method, String url, Map<String, String> headers,
      ResponseConverter converter) {
    request = new ErrorRequest<T>(method, url, headers, converter, this);
  }

  @SuppressWarnings("unchecked")
  public RequestFuture(String url, Map<String, String> headers) {
    request = new SimpleRequest<T>(url, headers, this);
  }

  public RequestFuture(String url, Map<String, String> headers, ResponseParser parser) {
    request = new ListenerRequest<T>(url, headers, parser, this);
  }

  public RequestFuture(String url, Map<String, String> params, ResponseConverter converter) {
    request = new ErrorRequest<T>(url, params, converter, this);
  }

  /* 加入队列并阻塞等待结果，超时抛出TimeoutException */
  public T executeAndWait(RequestQueue queue, long timeoutMillis, boolean shouldCache)
      throws InterruptedException, ExecutionException, TimeoutException {
    // The cache flag is set before queue.add so the request already carries it when it is queued.
    request.setShouldCache(shouldCache);
    queue.add(request);
    // Blocks the calling thread. A missed deadline surfaces as TimeoutException and an error
    // callback as ExecutionException.
    return get(timeoutMillis, TimeUnit.MILLISECONDS);
  }

  public T executeCached(RequestQueue queue, boolean shouldCache)
      throws ExecutionException, InterruptedException, TimeoutException {
    return executeAndWait(queue, DEFAULT_TIMEOUT_MS, shouldCache);
  }

  public T execute(RequestQueue queue)
      throws ExecutionException, InterruptedException, TimeoutException {
    return executeAndWait(queue, DEFAULT_TIMEOUT_MS, false);
  }

  public T executeWithTimeout(RequestQueue queue, long timeoutMillis)
      throws ExecutionException, InterruptedException, TimeoutException {
    return executeAndWait(queue, timeoutMillis, false);
  }

  @Override
  public synchronized boolean cancel(boolean mayInterruptIfRunning) {
    if (request == null) {
      return false;
    }

    // Returns false once a result, an error or an earlier cancel has arrived, so a second cancel
    // call reports false.
    if (!isDone()) {
      request.cancel();
      // Wakes threads blocked in awaitResult so they re-check isCancelled and throw
      // CancellationException instead of waiting on for a callback.
      notifyAll();
      return true;
    } else {
      return false;
    }
  }

  @Override
  public T get()
      throws InterruptedException, ExecutionException {
    try {
      return awaitResult(null);
    } catch (TimeoutException e) {
      // awaitResult(null) waits with no deadline and has no path that throws TimeoutException, so
      // this wrapper is only a formality for the checked exception.
      throw new AssertionError(e);
    }
  }

  @Override
  public T get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    // Converts to milliseconds with truncation. 2 SECONDS gives 2000, while 500 MICROSECONDS gives
    // 0 and so times out without waiting unless the request has already finished.
    return awaitResult(TimeUnit.MILLISECONDS.convert(timeout, unit));
  }

  private synchronized T awaitResult(Long timeoutMS)
      throws InterruptedException, ExecutionException, TimeoutException {
    // Checked before done, so an error is thrown even if a result was also delivered.
    if (error != null) {
      throw new ExecutionException(error);
    }

    if (done) {
      return mResult;
    }

    // A zero or negative timeout does not wait and throws TimeoutException unless a callback has
    // already arrived or the request was cancelled.
    if (timeoutMS == null) {
      // The conditions are re-checked after every wake-up, because wait can return without any
      // notify.
      while (!done && error == null && !isCancelled()) {
        wait(0);
      }
    } else if (timeoutMS > 0) {
      long deadline = System.currentTimeMillis() + timeoutMS;
      long remaining = timeoutMS;
      while (!done && error == null && !isCancelled() && remaining > 0) {
        wait(remaining);
        // Recomputed from the fixed deadline. With a 10000 ms timeout and a wake-up after 3000 ms,
        // the next wait is about 7000 ms, and the loop ends once this reaches zero or below.
        remaining = deadline - System.currentTimeMillis();
      }
    }

    if (error != null) {
      throw new ExecutionException(error);
    }

    // Cancellation is reported only when no result was stored. A result delivered before cancel is
    // still returned.
    if (!done && isCancelled()) {
      throw new CancellationException();
    }

    if (!done) {
      throw new TimeoutException();
    }

    return mResult;
  }

  @Override
  public boolean isCancelled() {
    if (request == null) {
      return false;
    }
    return request.isCanceled();
  }

  @Override
  public synchronized boolean isDone() {
    // Failed and cancelled requests count as done, as the Future contract treats them as
    // completed.
    return done || error != null || isCancelled();
  }

  @Override
  public synchronized void onResponse(T t) {
    // done and mResult are written before notifyAll, so a woken waiter finds the result already in
    // place.
    done = true;
    mResult = t;
    notifyAll();
  }

  @Override
  public synchronized void onErrorResponse(VolleyError e) {
    error = e;
    notifyAll();
  }

  /**
   * The start and finish callbacks do nothing here; only the response and error callbacks affect
   * waiting.
   */
  @Override
  public void onStart() {

  }

  @Override
  public void onFinish() {

  }

  /**
   * Forwards to the wrapped request, as addHeader and setParams below also do.
   */
  public List<Cookie> getCookies() {
    return request.getCookies();
  }

  public void addHeader(String key, String value) {
    request.addHeader(key, value);
  }

  public void setParams(Map<String, String> params) {
    request.setParams(params);
  }
}
