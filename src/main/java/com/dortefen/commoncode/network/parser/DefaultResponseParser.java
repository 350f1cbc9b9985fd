/*
 * Provides a no-op response parser: parseResponse leaves the response untouched and processCookies
 * returns the result unchanged, so subclasses override only the step they need.
 */
package com.dortefen.commoncode.network.parser;

import com.dortefen.commoncode.network.request.RequestBuilder;
import com.dortefen.commoncode.network.request.Response2;

import java.util.List;

import org.apache.http.cookie.Cookie;

public class DefaultResponseParser<T> implements ResponseParser<T> {
    @Override
    public void parseResponse(RequestBuilder<T> request, Response2<T> response) throws Throwable {
    }

    @Override
    public T processCookies(T result, List<Cookie> cookies) throws Throwable {
        return result;
    }
}
