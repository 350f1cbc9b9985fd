package com.dortefen.commoncode.network.parser;

import com.dortefen.commoncode.network.request.RequestBuilder;
import com.dortefen.commoncode.network.request.Response2;

import java.util.List;

import org.apache.http.cookie.Cookie;

/**
 * parseResponse fills response.result from response.in. processCookies must return the result to
 * keep, even if unchanged.
 */
public interface ResponseParser<T> {
    /**
     * 解析 RxHttpResponse 读取result
     */
    void parseResponse(RequestBuilder<T> request, Response2<T> response) throws Throwable;

    /**
     *  处理 cookie
     * @param result 返回的数据
     * @param cookies cookie集合
     * @return 返回处理之后的数据
     */
    T processCookies(T result, List<Cookie> cookies) throws Throwable;
}
