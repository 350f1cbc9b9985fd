/*
 * Builds dynamic proxies in which every method call is turned into a MethodEvent and posted on
 * RxBus through EventDispatcher instead of being run.
 */
package com.dortefen.wbtown.home.message.presenter.event;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class ProxyFactory {

    protected <T> T createProxy(final Class<T> presenterClazz) {
        // presenterClazz must be an interface. Each call returns null, so proxied methods should
        // return void or an object type.
        T proxy = (T) Proxy.newProxyInstance(presenterClazz.getClassLoader(), new Class[]{presenterClazz}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxyThis, Method method, Object[] args) throws Throwable {
                EventDispatcher.getInstance().post2(method, args);
                return null;
            }
        });
        return proxy;
    }

}
