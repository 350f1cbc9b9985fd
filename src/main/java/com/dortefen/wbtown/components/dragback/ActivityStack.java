/*
 * Keeps keys in push order in a list beside a key-to-value map, so a value can be fetched by key
 * and the key pushed just before another can be found; nothing is synchronized.
 */
package com.dortefen.wbtown.components.dragback;

import java.util.LinkedHashMap;
import java.util.LinkedList;

/**
 * 线程不安全
 */
public class ActivityStack<K, V> {

    private LinkedList<K> order = new LinkedList<>();

    private LinkedHashMap<K, V> activityMap = new LinkedHashMap<>();

    // 天然的线程不安全
    public void push(K k, V v) {
        order.add(k);
        activityMap.put(k, v);
    }

    public void remove(K k) {
        order.remove(k);
        activityMap.remove(k);
    }

    /**
     * Null when the key is absent (index -1) or was pushed first (index 0).
     */
    public K getPrevious(K k) {
        int index = order.indexOf(k);

        if (index < 1) {
            return null;
        }

        return order.get(index - 1);
    }

    public V get(K k) {
        return activityMap.get(k);
    }

    public K getAt(int index) {
        return order.get(index);
    }

    public int size() {
        return order.size();
    }

}
