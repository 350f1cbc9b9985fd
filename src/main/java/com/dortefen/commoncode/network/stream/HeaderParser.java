package com.dortefen.commoncode.network.stream;

import android.text.TextUtils;

import com.dortefen.commoncode.network.oom.LimitChecker;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import okhttp3.Headers;

import org.apache.http.cookie.Cookie;
import org.apache.http.client.utils.DateUtils;
import org.apache.http.impl.cookie.BasicClientCookie;

/**
 * Reads response headers: the header map (names match in any case), cookies, the body stream
 * with its content encoding undone, and the body bytes under a size limit.
 */
public class HeaderParser {

    private static final int BUF_SIZE = 8 * 1024;

    private HeaderParser() {
    }

    /**
     * Repeated headers are joined with ", ", except Set-Cookie, whose values are joined with a
     * line break because they may contain commas.
     */
    public static Map<String, String> parseHeaders(Headers headers) {
        Map<String, String> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        if (headers == null) {
            return map;
        }
        for (int i = 0, size = headers.size(); i < size; i++) {
            String name = headers.name(i);
            String value = headers.value(i);
            String old = map.get(name);
            if (old == null) {
                map.put(name, value);
            } else {
                map.put(name, old + ("set-cookie".equalsIgnoreCase(name) ? "\n" : ", ") + value);
            }
        }
        return map;
    }

    /**
     * Cookies of the Set-Cookie header, with their domain, path and expiry when given.
     */
    public static List<Cookie> parseCookies(Map<String, String> headers) {
        List<Cookie> cookies = new ArrayList<>();
        String setCookie = headers == null ? null : headers.get("set-cookie");
        if (TextUtils.isEmpty(setCookie)) {
            return cookies;
        }
        for (String line : setCookie.split("\n")) {
            String[] parts = line.split(";");
            int eq = parts[0].indexOf('=');
            if (eq <= 0) {
                continue;
            }
            BasicClientCookie cookie = new BasicClientCookie(parts[0].substring(0, eq).trim(),
                    parts[0].substring(eq + 1).trim());
            for (int i = 1; i < parts.length; i++) {
                String attr = parts[i].trim();
                int pos = attr.indexOf('=');
                String name = (pos < 0 ? attr : attr.substring(0, pos)).trim().toLowerCase(Locale.US);
                String value = pos < 0 ? "" : attr.substring(pos + 1).trim();
                if ("domain".equals(name)) {
                    cookie.setDomain(value);
                } else if ("path".equals(name)) {
                    cookie.setPath(value);
                } else if ("expires".equals(name)) {
                    cookie.setExpiryDate(DateUtils.parseDate(value));
                } else if ("secure".equals(name)) {
                    cookie.setSecure(true);
                }
            }
            cookies.add(cookie);
        }
        return cookies;
    }

    /**
     * Undoes a gzip or deflate Content-Encoding that the client did not undo itself.
     */
    public static InputStream wrapStream(InputStream in, Map<String, String> headers) throws IOException {
        String encoding = headers == null ? null : headers.get("content-encoding");
        if (in == null || TextUtils.isEmpty(encoding)) {
            return in;
        }
        encoding = encoding.toLowerCase(Locale.US);
        if (encoding.contains("gzip")) {
            return new GZIPInputStream(in);
        }
        if (encoding.contains("deflate")) {
            return new InflaterInputStream(in, new Inflater());
        }
        return in;
    }

    /**
     * Reads the stream to its end, checking the running length against the limit. When the limit
     * is passed, reading stops and the bytes read so far are returned; checker.isOverLimit() then
     * tells.
     */
    public static byte[] readBytes(InputStream in, LimitChecker checker) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in == null) {
            return out.toByteArray();
        }
        byte[] buffer = new byte[BUF_SIZE];
        long total = 0;
        int count;
        while ((count = in.read(buffer)) != -1) {
            total += count;
            if (checker != null && checker.checkLength(total)) {
                break;
            }
            out.write(buffer, 0, count);
        }
        return out.toByteArray();
    }
}
