/*
 * Eagerly created singleton that wraps a reflected method and its arguments in a MethodEvent and
 * posts it on RxBus without a tag, as ProxyFactory's proxies do.
 */
package com.dortefen.wbtown.home.message.presenter.event;

import com.hwangjr.rxbus.RxBus;

import java.lang.reflect.Method;

/**
 * 事件分发
 */
public class EventDispatcher {

    private static final EventDispatcher instance = new EventDispatcher();

    public static EventDispatcher getInstance() {
        return instance;
    }

    private EventDispatcher() {
    }

    public void post2(Method method, Object... params) {
        MethodEvent methodEvent = new MethodEvent(method, params);
        RxBus.get().post(methodEvent);
    }

}
