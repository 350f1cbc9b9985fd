/*
 * Holds one reflected method call, its arguments and the method's declaring class, so the call can
 * travel over RxBus as a single object.
 */
package com.dortefen.wbtown.home.message.presenter.event;

import java.lang.reflect.Method;

/**
 * 封装一次方法调用，通过RxBus传递
 */
public class MethodEvent {

    private Method mMethod;

    private Object[] args;

    private Class declaringClass;

    public MethodEvent(Method method, Object... params) {
        Class[] types = method.getParameterTypes();
        // A proxied method with no parameters arrives with null args, which are kept as null.
        if (params != null) {
            for (int i = 0; i < params.length; i++) {
                // A null argument is replaced by a fresh instance of the declared parameter type,
                // made with its no-arg constructor. If that fails, the trace is printed and the
                // slot stays null. The params array is changed in place.
                if (params[i] == null) {
                    try {
                        params[i] = Class.forName(types[i].getName()).newInstance();
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (java.lang.InstantiationException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        this.mMethod = method;
        this.args = params;
        this.declaringClass = method.getDeclaringClass();
    }

    public Method getMethod() {
        return mMethod;
    }

    public Object[] getArgs() {
        return args;
    }

    public Class getDeclaringClass() {
        return declaringClass;
    }

}
