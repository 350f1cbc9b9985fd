package com.dortefen.commoncode.network.toolbox;

import com.dortefen.commoncode.network.NetworkResponse;
import com.dortefen.commoncode.network.ResponseListener;

import java.util.Map;

/**
 * A request whose body text is turned into the result by a ResponseParser. Without a method it
 * is GET, or POST once it has parameters.
 */
public class ListenerRequest<T> extends BaseRequset<T> {

    private final ResponseParser<T> parser;

    public ListenerRequest(int method, String url, Map<String, String> headers, ResponseParser<T> parser,
                           ResponseListener<T> listener) {
        super(method, url, headers, listener);
        this.parser = parser;
    }

    public ListenerRequest(String url, Map<String, String> headers, ResponseParser<T> parser,
                           ResponseListener<T> listener) {
        this(Method.DEPRECATED_GET_OR_POST, url, headers, parser, listener);
    }

    @Override
    protected T parse(NetworkResponse response) throws Exception {
        return parser.parse(bodyText(response));
    }
}
