/*
 * Singleton that maps classes to serializers. find() first tries an exact registration, then picks
 * a default by type in a fixed order: TextView, ViewGroup, Map, Collection, View, then anything
 * else. Each default is created on first need and cached under the base-class key. Registering a
 * base class therefore changes the result for every subclass that has no entry of its own.
 */
package com.dortefen.log.serializer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SerializerRegistry {
    private ConcurrentHashMap<Class, Serializer> serializers = new ConcurrentHashMap<>();

    private static class Holder {
        private static SerializerRegistry INSTANCE = new SerializerRegistry();
    }

    public static SerializerRegistry getInstance() {
        return Holder.INSTANCE;
    }

    public void register(Class clazz, Serializer serializer) {
        serializers.put(clazz, serializer);
    }

    /**
     * A null class gives null. TextView and ViewGroup are tested before View, so their more
     * detailed serializers win. Only the base key is cached, so each lookup for a subclass repeats
     * the superclass walk.
     */
    public Serializer find(Class clazz) {
        if (clazz == null) {
            return null;
        }

        Serializer serializer = serializers.get(clazz);
        if (serializer == null) {
            // isSubclassOf excludes the class itself, so TextView is matched by equality, and
            // ViewGroup.class itself falls through to the View branch. Example: for Button the
            // walk reaches TextView at once and returns the TextView serializer.
            if (TextView.class.equals(clazz) || isSubclassOf(clazz, TextView.class)) {
                serializer = serializers.get(TextView.class);
                if (serializer == null) {
                    serializer = new TextViewSerializer();
                    serializers.put(TextView.class, serializer);
                }
            } else if (isSubclassOf(clazz, ViewGroup.class)) {
                serializer = serializers.get(ViewGroup.class);
                if (serializer == null) {
                    serializer = new ViewGroupSerializer();
                    serializers.put(ViewGroup.class, serializer);
                }
            } else if (isSubclassOf(clazz, Map.class)) {
                serializer = serializers.get(Map.class);
                if (serializer == null) {
                    serializer = new GsonSerializer();
                    serializers.put(Map.class, serializer);
                }
            } else if (isSubclassOf(clazz, Collection.class)) {
                serializer = serializers.get(Collection.class);
                if (serializer == null) {
                    serializer = new GsonSerializer();
                    serializers.put(Collection.class, serializer);
                }
            } else if (isSubclassOf(clazz, View.class)) {
                serializer = serializers.get(View.class);
                if (serializer == null) {
                    serializer = new ViewSerializer();
                    serializers.put(View.class, serializer);
                }
            } else {
                serializer = serializers.get(Object.class);
                if (serializer == null) {
                    serializer = new ObjectSerializer();
                    serializers.put(Object.class, serializer);
                }
            }
        }

        return serializer;
    }

    /**
     * For a class clazzB, the code walks clazzA's superclass chain, so a class never counts as its
     * own subclass. For an interface clazzB it uses isAssignableFrom, which also accepts clazzB
     * itself and any implementing class, such as HashMap for Map.
     */
    private boolean isSubclassOf(Class clazzA, Class clazzB) {
        // interfaces never show up in the superclass chain
        if (clazzB.isInterface()) {
            return clazzB.isAssignableFrom(clazzA);
        }

        while (!Object.class.equals(clazzA)) {
            Class superClass = clazzA.getSuperclass();
            if (superClass.equals(clazzB)) {
                return true;
            }

            clazzA = superClass;
        }

        return false;
    }
}
