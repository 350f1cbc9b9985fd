package com.dortefen.commoncode.network.toolbox;

import com.dortefen.commoncode.network.NetworkResponse;
import com.dortefen.commoncode.network.ResponseListener;

import java.io.ByteArrayInputStream;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * A request whose XML body is read into the result by a ResponseConverter. The url-only form
 * takes parameters and is POST once it has any, GET otherwise.
 */
public class ErrorRequest<T> extends BaseRequset<T> {

    private final ResponseConverter<T> converter;

    public ErrorRequest(int method, String url, Map<String, String> headers, ResponseConverter<T> converter,
                        ResponseListener<T> listener) {
        super(method, url, headers, listener);
        this.converter = converter;
    }

    public ErrorRequest(String url, Map<String, String> params, ResponseConverter<T> converter,
                        ResponseListener<T> listener) {
        this(Method.DEPRECATED_GET_OR_POST, url, null, converter, listener);
        setParams(params);
    }

    @Override
    protected T parse(NetworkResponse response) throws Exception {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(new ByteArrayInputStream(response.data), null);
        return converter.parseXml(parser);
    }
}
