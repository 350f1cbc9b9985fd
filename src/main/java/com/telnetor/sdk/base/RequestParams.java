package com.telnetor.sdk.base;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The parameters of one payment request, kept in the order they were added. A key may be added
 * with a null value; it is then sent empty.
 */
public class RequestParams implements Iterable<Param> {
    private final List<Param> params = new ArrayList<Param>();

    public void addString(String key, String value) {
        params.add(new Param(key, value));
    }

    public Param get(int index) {
        return params.get(index);
    }

    public void remove(int index) {
        params.remove(index);
    }

    public int size() {
        return params.size();
    }

    @Override
    public Iterator<Param> iterator() {
        return params.iterator();
    }
}
