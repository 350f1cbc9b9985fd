/*
 * HttpEngine that turns each RequestBuilder into an RxJava 1 Observable backed by a ResultCall on
 * the shared OkHttpExecutor. The constructor installs the config's params provider as the
 * singleton executor's header provider, so each newly created engine replaces it for all calls.
 */
package com.dortefen.commoncode.network.request.okhttp;

import com.dortefen.commoncode.network.request.EngineBuilder;
import com.dortefen.commoncode.network.request.HttpEngine;
import com.dortefen.commoncode.network.request.RequestBuilder;
import com.dortefen.commoncode.network.request.RequestOnSubscribe;
import com.dortefen.commoncode.network.request.RetryWithDelay;

import rx.Observable;

public class RxRequestCreator implements HttpEngine {

    private final OkHttpExecutor executor;
    private EngineBuilder config;

    public RxRequestCreator(EngineBuilder config) {
        this.config = config;
        this.executor = OkHttpExecutor.getInstance();
        executor.setHeaderProvider(this.config.getParamsProvider());
    }

    @Override
    public <T> Observable<T> createObservable(RequestBuilder<T> request) {
        if (request.getTimeout() <= 0) {
            request.setTimeout(config.getTimeout());
        }

        ResultCall<T> call = new ResultCall<>(executor, request);
        int retryCount = request.getRetries();
        // Retries are added only when the count exceeds 1, with no delay between attempts; a count
        // of 0 or 1 subscribes once.
        if (retryCount > 1) {
            return Observable.create(new RequestOnSubscribe(call))
                    .retryWhen(new RetryWithDelay(retryCount, 0L));
        } else {
            return Observable.create(new RequestOnSubscribe(call));
        }
    }
}
