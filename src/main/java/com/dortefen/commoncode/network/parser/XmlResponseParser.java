/*
 * Parses a response body as XML with a pull parser while copying the raw bytes to a cache file
 * keyed by the request's cache key. parseResponse wraps the body in CacheFileInputStream, lets the
 * subclass's parseXml consume it and applies processCookies. Only after that does it call commit,
 * which moves the cached copy to its final path.
 */
package com.dortefen.commoncode.network.parser;

import com.dortefen.commoncode.network.request.RequestBuilder;
import com.dortefen.commoncode.network.request.Response2;
import com.dortefen.commoncode.network.stream.CacheFileInputStream;
import com.dortefen.commoncode.network.stream.HeaderParser;
import com.dortefen.commoncode.network.toolbox.XmlResultParser;

import java.io.InputStream;
import java.util.List;

import org.apache.http.cookie.Cookie;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * 无CookieHandler 处理
 */
public abstract class XmlResponseParser<T> implements ResponseParser<T>, XmlResultParser<T> {
    /**
     * Created once when the class loads; a failure throws from the static initializer, so the
     * class fails to load.
     */
    private static XmlPullParserFactory parserFactory;
    static {
        try {
            parserFactory = XmlPullParserFactory.newInstance();
        } catch (XmlPullParserException e) {
            throw new IllegalStateException("Could not create a factory");
        }
    }

    private static XmlPullParser createPullParser(InputStream stream) {
        try {
            XmlPullParser parser = parserFactory.newPullParser();
            // A null encoding lets the pull parser detect the encoding from the XML itself.
            parser.setInput(stream, null);
            return parser;
        } catch (XmlPullParserException e) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public final void parseResponse(RequestBuilder<T> request, Response2<T> response)
            throws Throwable {
        CacheFileInputStream in = new CacheFileInputStream(response.in, request.getCacheKey());
        response.in = HeaderParser.wrapStream(in, response.headers);

        response.result = parseXml(createPullParser(response.in));
        List<Cookie> cookies = HeaderParser.parseCookies(response.headers);
        response.result = processCookies(response.result, cookies);

        // Reached only if parsing and cookie handling did not throw; on a throw the temp copy is
        // not moved.
        in.commit();
    }

    @Override
    public T processCookies(T result, List<Cookie> cookies) throws Throwable {
        return result;
    }

    @Override
    public abstract T parseXml(XmlPullParser parser) throws Exception;

}
