/*
 * Implements HttpEngine by turning each RequestBuilder into an Observable that, when subscribed,
 * executes the request synchronously through one RequestQueueHolder, which is built once from the
 * engine config.
 */
package com.dortefen.commoncode.network.okhttp;

import com.dortefen.commoncode.network.request.EngineBuilder;
import com.dortefen.commoncode.network.request.HttpEngine;
import com.dortefen.commoncode.network.request.RequestBuilder;
import com.dortefen.commoncode.network.request.RequestOnSubscribe;
import com.dortefen.commoncode.network.request.RetryWithDelay;

import rx.Observable;

public class RxHttpStack implements HttpEngine {

  private RequestQueueHolder executor;
  private EngineBuilder config;

  public RxHttpStack(EngineBuilder config) {
    this.config = config;
    this.executor = new RequestQueueHolder(config.getContext(), config.getParamsProvider(),
        config.getBaseUrl());
  }

  @Override public <T> Observable<T> createObservable(RequestBuilder<T> spec) {
    //set default timeout
    if (spec.getTimeout() <= 0) {
      spec.setTimeout(config.getTimeout());
    }
    RequestCallable<T> callable = new RequestCallable<T>(executor, spec);
    int retries = spec.getRetries();
    //if retry has been set
    if (retries > 1) {
      return Observable.create(new RequestOnSubscribe(callable))
          .retryWhen(new RetryWithDelay(retries, 0L));
    } else {
      return Observable.create(new RequestOnSubscribe(callable));
    }
  }
}
