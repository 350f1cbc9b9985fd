/*
 * RxRequestFactory that delegates to the engine held by an EngineBuilder. It offers RxJava 1
 * Observables, RxJava 2 Observables converted through RxAdapter, and synchronous Call2 objects.
 * The scheduled variants add subscribeOn with the config's scheduler when one is set; the direct
 * variants leave threading to the subscriber.
 */
package com.dortefen.commoncode.network.request.rx;

import com.dortefen.commoncode.network.request.Call2;
import com.dortefen.commoncode.network.request.EngineBuilder;
import com.dortefen.commoncode.network.request.RequestBuilder;
import com.dortefen.commoncode.network.request.SyncCall;
import com.dortefen.commoncode.network.rxadapter.RxAdapter;
import com.dortefen.commoncode.network.request2.RxRequestFactory;

import rx.Observable;

public class RxRequestFactoryImpl implements RxRequestFactory {
    private EngineBuilder config;

    public RxRequestFactoryImpl(EngineBuilder config) {
        this.config = config;
    }

    @Deprecated
    @Override
    public <T> Observable<T> createScheduledObservable(RequestBuilder<T> requestBuilder) {
        Observable<T> observable =  config.getEngine().createObservable(requestBuilder);
        // Without a scheduler, the observable does its work on whichever thread subscribes.
        if(config.getScheduler() != null) {
            observable = observable.subscribeOn(config.getScheduler());
        }
        return observable;
    }

    @Override
    public <T> io.reactivex.Observable<T> createRx2Observable(RequestBuilder<T> requestBuilder) {
        return RxAdapter.toObservable(createScheduledObservable(requestBuilder));
    }

    @Override
    public <T> Call2<T> createSyncCall(RequestBuilder<T> requestBuilder) {
        // The engine is read from the config when the call is created and is passed to SyncCall
        // together with the request.
        return new SyncCall<>(config.getEngine(),requestBuilder);
    }

    @Deprecated
    @Override
    public <T> Observable<T> createObservable(RequestBuilder<T> requestBuilder) {
        return config.getEngine().createObservable(requestBuilder);
    }

    @Override
    public <T> io.reactivex.Observable<T> createRx2ObservableDirect(RequestBuilder<T> requestBuilder) {
        return RxAdapter.toObservable(createObservable(requestBuilder));
    }
}
