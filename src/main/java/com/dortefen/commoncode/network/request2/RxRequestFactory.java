package com.dortefen.commoncode.network.request2;

import com.dortefen.commoncode.network.request.Call2;
import com.dortefen.commoncode.network.request.RequestBuilder;

import rx.Observable;

/**
 * RxJava类型的请求工厂
 * <p/>
 * 关于 RxJava 版本，RxRequest dependency rx1 & rx2
 * <ul>
 *     <li>项目可以同时依赖 RxJava 1,2</li>
 *     <li>RxJava 1方法返回类型为 rx.Observable，参数类型为 RequestBuilder&lt;T&gt;</li>
 *     <li>RxJava 2方法返回类型为 io.reactivex.Observable，参数类型为 RequestBuilder&lt;T&gt;</li>
 * </ul>
 *
 */

public interface RxRequestFactory {

    /**
     * 同步类型的请求
     * @param requestBuilder
     * @return
     */
    <T> Call2<T> createSyncCall(RequestBuilder<T> requestBuilder);

    /**
     * 如果 EngineBuilder 设置了 scheduler，则在该 scheduler 上执行
     * @param requestBuilder
     * @param <T>
     * @return
     */
    @Deprecated
    <T> Observable<T> createScheduledObservable(RequestBuilder<T> requestBuilder);

    /**
     * 如果 EngineBuilder 设置了 scheduler，则在该 scheduler 上执行
     * @param requestBuilder
     * @param <T>
     * @return
     */
    <T> io.reactivex.Observable<T> createRx2Observable(RequestBuilder<T> requestBuilder);
    /**
     * 不做任务调度，用户自行选择
     * @param requestBuilder
     * @param <T>
     * @return
     */
    @Deprecated
    <T> Observable<T> createObservable(RequestBuilder<T> requestBuilder);

    /**
     * 不做任务调度，用户自行选择
     * @param requestBuilder
     * @param <T>
     * @return
     */
    <T> io.reactivex.Observable<T> createRx2ObservableDirect(RequestBuilder<T> requestBuilder);

}
