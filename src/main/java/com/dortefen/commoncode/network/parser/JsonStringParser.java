/*
 * Reads a whole response body into memory, decodes it with the charset named in the headers (UTF-8
 * by default) and hands the text to the subclass's parse. The parsed value then passes through
 * processCookies with cookies read from the headers. parseResponse is final, so subclasses
 * customize only parse and processCookies.
 */
package com.dortefen.commoncode.network.parser;

import com.dortefen.commoncode.network.Logger2;
import com.dortefen.commoncode.network.oom.LimitChecker;
import com.dortefen.commoncode.network.request.RequestBuilder;
import com.dortefen.commoncode.network.request.Response2;
import com.dortefen.commoncode.network.stream.HeaderParser;
import com.dortefen.commoncode.network.toolbox.CharsetParser;
import com.dortefen.commoncode.network.toolbox.JsonTextParser;

import java.util.List;

import org.apache.http.cookie.Cookie;
import org.json.JSONException;

public abstract class JsonStringParser<T> implements ResponseParser<T>, JsonTextParser<T> {

    @Override
    public final void parseResponse(RequestBuilder<T> request, Response2<T> response) throws Throwable {
        response.in = HeaderParser.wrapStream(response.in, response.headers);

        LimitChecker checker = new LimitChecker(request.getUrl(), request.getParams());
        byte[] data = HeaderParser.readBytes(response.in, checker);
        //超出限制时中止
        if (checker.isOverLimit()) {
            checker.parseOom();
            return;
        }
        checker.onReceived(data.length);

        //读取编码格式
        final String charset = CharsetParser.parseCharset(response.headers, "UTF-8");
        String parsered = new String(data, charset);
        Logger2.debug("RxJsonStringParser|return string=" + parsered);

        response.result = parse(parsered);
        List<Cookie> cookies = HeaderParser.parseCookies(response.headers);
        // processCookies runs on the already-parsed value, so an override sees the subclass's
        // type, not raw text.
        response.result = processCookies(response.result, cookies);
    }

    @Override
    public T processCookies(T result, List<Cookie> cookies) throws Throwable {
        return result;
    }

    @Override
    public abstract T parse(String str) throws JSONException;
}
