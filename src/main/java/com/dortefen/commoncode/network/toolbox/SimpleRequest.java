package com.dortefen.commoncode.network.toolbox;

import com.dortefen.commoncode.network.NetworkResponse;
import com.dortefen.commoncode.network.ResponseListener;

import java.util.Map;

/**
 * A request whose result is the body text itself (so T is String).
 */
public class SimpleRequest<T> extends BaseRequset<T> {

    public SimpleRequest(String url, Map<String, String> headers, ResponseListener<T> listener) {
        super(Method.DEPRECATED_GET_OR_POST, url, headers, listener);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T parse(NetworkResponse response) throws Exception {
        return (T) bodyText(response);
    }
}
