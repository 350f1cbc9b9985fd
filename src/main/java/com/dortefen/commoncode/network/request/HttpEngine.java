package com.dortefen.commoncode.network.request;

import rx.Observable;

/**
 * Turns a RequestBuilder into a cold Observable: each subscription runs the request once and
 * emits its parsed result, or the error.
 */
public interface HttpEngine {

    <T> Observable<T> createObservable(RequestBuilder<T> request);
}
