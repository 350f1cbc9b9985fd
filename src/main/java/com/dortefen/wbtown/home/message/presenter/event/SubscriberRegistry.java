/*
 * On construction, collects the @Subscribe methods of the subscriber interfaces that the runtime
 * class implements, keyed by method name and parameter types, and records those interfaces.
 * unregister cancels an RxBus subscription if one is held.
 */
package com.dortefen.wbtown.home.message.presenter.event;

import com.google.gson.internal.LinkedTreeMap;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import rx.Subscription;

public class SubscriberRegistry {

    /**
     * 这里存储了需要收集的接口
     */
    private Set<Class<? extends EventSubscriber>> subscriberTypes = new HashSet<Class<? extends EventSubscriber>>();

    /**
     * 通过方法名称和参数类型，定位到唯一的方法对象
     */
    private Map<String, Method> subscriberMethods = new LinkedTreeMap<>();

    private Subscription mSubscription;

    public SubscriberRegistry() {
        scanSubscribers();
    }

    private void scanSubscribers() {

        // getClass() gives the runtime subclass, and getInterfaces lists only the interfaces it
        // declares directly, not ones inherited from its superclasses.
        Class[] classes = this.getClass().getInterfaces();
        if (classes == null || classes.length <= 0)
            return;
        for (Class clazz : classes) {
            Class[] superInters = clazz.getInterfaces();
            if (superInters == null || superInters.length == 0)
                continue;
            // An interface counts only if EventSubscriber is the first interface it extends. One
            // that lists it second, or extends it through another interface, is skipped.
            if (superInters[0] != EventSubscriber.class)  //只检查第一个父接口
                continue;
            // getMethods includes methods the interface inherits, so annotated methods from parent
            // interfaces are indexed too.
            Method[] methods = clazz.getMethods();
            for (Method item : methods) {
                Subscribe subscribe = item.getAnnotation(Subscribe.class);
                if (subscribe == null)
                    continue;
                Class[] paramTypes = item.getParameterTypes();
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < paramTypes.length; i++) {
                	  String name = paramTypes[i].getName();
 	                // Primitives are mapped to their wrapper class names, so int and Integer
 	                // parameters give the same key.
 	                if ("boolean".equals(name)) {
 	                    name = "java.lang.Boolean";
 	                } else if ("byte".equals(name)) {
 	                    name = "java.lang.Byte";
 	                } else if ("char".equals(name)) {
 	                    name = "java.lang.Character";
 	                } else if ("short".equals(name)) {
 	                    name = "java.lang.Short";
 	                } else if ("int".equals(name)) {
 	                    name = "java.lang.Integer";
 	                } else if ("long".equals(name)) {
 	                    name = "java.lang.Long";
 	                } else if ("float".equals(name)) {
 	                    name = "java.lang.Float";
 	                } else if ("double".equals(name)) {
 	                    name = "java.lang.Double";
 	                }
 	                builder.append(name);
                }
                // Names are joined without separators. For example, onLoad(int, String) gets the
                // key "onLoadjava.lang.Integerjava.lang.String". A later method with the same key
                // replaces an earlier one.
                subscriberMethods.put(item.getName() + builder.toString(), item);
            }
            subscriberTypes.add((Class<? extends EventSubscriber>) clazz);
        }
    }

    public void unregister() {
        // Does nothing when no subscription is held or when it is already cancelled.
        if (mSubscription == null || mSubscription.isUnsubscribed()) {
            return;
        }
        mSubscription.unsubscribe();
    }

    public void prepare()
    {
    	
    }

}
