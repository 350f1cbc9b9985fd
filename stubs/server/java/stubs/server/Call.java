// Stand-in: part of the local server that answers for the app's servers (see StandInServer). One
// HTTP request as the handlers see it: method, host, path, query, headers, cookies and a body read
// as a form, a multipart form or JSON.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Wraps one HTTP request for the handlers. The constructor upper-cases the method, percent-decodes
 * the path while keeping '+', parses the query, and keeps only the first value of each header,
 * looked up without regard to case. The body is read only when first asked for: form() handles
 * url-encoded content types, parts() handles multipart bodies that carry a boundary, and json()
 * handles bodies typed as JSON or starting with '{' that parse to an object; form and parts are
 * computed once and then reused. param() checks the query, then the url-encoded form, then
 * multipart text parts, then the JSON object, and returns the first hit. params() instead merges
 * the form, the query and the text parts, with later sources overwriting earlier ones. A key
 * repeated within the query or the form keeps its first value.
 */
final class Call {

    /** One part of a multipart/form-data body. */
    static final class Part {
        final String name;
        final String fileName;
        final String contentType;
        final byte[] content;

        Part(String name, String fileName, String contentType, byte[] content) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.content = content;
        }

        boolean isFile() {
            return fileName != null;
        }

        String text() {
            return new String(content, StandardCharsets.UTF_8);
        }
    }

    final String method;
    final String host;
    /** Decoded path, e.g. "/index/shareClick/42". */
    final String path;
    final byte[] body;

    private final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final Map<String, String> query;
    private Map<String, String> form;
    private List<Part> parts;
    private JsonObject json;
    /** Values taken from the path by a route template, e.g. {taskId}. */
    final Map<String, String> pathParams = new LinkedHashMap<>();

    Call(String method, String host, String rawPath, String rawQuery, Map<String, List<String>> headers, byte[] body) {
        this.method = method.toUpperCase(Locale.ROOT);
        this.host = host;
        this.path = decode(rawPath == null ? "/" : rawPath);
        this.query = parsePairs(rawQuery);
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            if (header.getKey() != null && !header.getValue().isEmpty()) {
                this.headers.put(header.getKey(), header.getValue().get(0));
            }
        }
        this.body = body == null ? new byte[0] : body;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        return out.toByteArray();
    }

    String header(String name) {
        return headers.get(name);
    }

    String contentType() {
        String type = header("Content-Type");
        return type == null ? "" : type.toLowerCase(Locale.ROOT);
    }

    /** The value of a cookie sent in the Cookie header, or null. */
    String cookie(String name) {
        String cookies = header("Cookie");
        if (cookies == null) {
            return null;
        }
        for (String pair : cookies.split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).trim().equalsIgnoreCase(name)) {
                return pair.substring(eq + 1).trim();
            }
        }
        return null;
    }

    /**
     * A parameter from the query, the form (url-encoded or multipart text part) or a JSON object
     * body, in that order; null when none has it.
     */
    String param(String name) {
        if (query.containsKey(name)) {
            return query.get(name);
        }
        String value = form().get(name);
        if (value != null) {
            return value;
        }
        for (Part part : parts()) {
            if (!part.isFile() && name.equals(part.name)) {
                return part.text();
            }
        }
        JsonObject object = json();
        if (object != null && object.has(name) && !object.get(name).isJsonNull()) {
            JsonElement element = object.get(name);
            return element.isJsonPrimitive() ? element.getAsString() : element.toString();
        }
        return null;
    }

    String param(String name, String fallback) {
        String value = param(name);
        return value == null ? fallback : value;
    }

    int intParam(String name, int fallback) {
        String value = param(name);
        if (value == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Every parameter of the query and the url-encoded form. */
    Map<String, String> params() {
        Map<String, String> all = new LinkedHashMap<>(form());
        all.putAll(query);
        for (Part part : parts()) {
            if (!part.isFile()) {
                all.put(part.name, part.text());
            }
        }
        return all;
    }

    Map<String, String> form() {
        if (form == null) {
            form = contentType().startsWith("application/x-www-form-urlencoded")
                    ? parsePairs(new String(body, StandardCharsets.UTF_8))
                    : Collections.<String, String>emptyMap();
        }
        return form;
    }

    List<Part> parts() {
        if (parts == null) {
            parts = contentType().startsWith("multipart/") ? parseMultipart() : Collections.<Part>emptyList();
        }
        return parts;
    }

    List<Part> files() {
        List<Part> files = new ArrayList<>();
        for (Part part : parts()) {
            if (part.isFile()) {
                files.add(part);
            }
        }
        return files;
    }

    /** The body as a JSON object, or null when it is not one. */
    JsonObject json() {
        if (json == null && body.length > 0 && (contentType().contains("json") || body[0] == '{')) {
            try {
                JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (element.isJsonObject()) {
                    json = element.getAsJsonObject();
                }
            } catch (RuntimeException e) {
                json = null;
            }
        }
        return json;
    }

    private static Map<String, String> parsePairs(String text) {
        Map<String, String> pairs = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return pairs;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decodeForm(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decodeForm(pair.substring(eq + 1));
            if (!pairs.containsKey(key)) {
                pairs.put(key, value);
            }
        }
        return pairs;
    }

    private static String decodeForm(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }

    /** Percent-decoding of a path: unlike a form, '+' stays '+'. */
    private static String decode(String text) {
        return decodeForm(text.replace("+", "%2B"));
    }

    private List<Part> parseMultipart() {
        List<Part> result = new ArrayList<>();
        String type = header("Content-Type");
        String boundary = null;
        for (String piece : type.split(";")) {
            piece = piece.trim();
            if (piece.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = piece.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (boundary == null) {
            return result;
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headerStart = start + delimiter.length;
            if (headerStart + 1 < body.length && body[headerStart] == '-' && body[headerStart + 1] == '-') {
                break;
            }
            headerStart += 2; // CRLF after the delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            if (headerEnd < 0) {
                break;
            }
            int next = indexOf(body, delimiter, headerEnd + 4);
            if (next < 0) {
                break;
            }
            String partHeaders = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            int contentEnd = next - 2; // CRLF before the next delimiter
            byte[] content = new byte[Math.max(0, contentEnd - (headerEnd + 4))];
            System.arraycopy(body, headerEnd + 4, content, 0, content.length);
            result.add(part(partHeaders, content));
            start = next;
        }
        return result;
    }

    private static Part part(String partHeaders, byte[] content) {
        String name = null;
        String fileName = null;
        String contentType = null;
        for (String line : partHeaders.split("\r\n")) {
            String lower = line.toLowerCase(Locale.ROOT);
            if (lower.startsWith("content-disposition:")) {
                name = attribute(line, "name");
                fileName = attribute(line, "filename");
            } else if (lower.startsWith("content-type:")) {
                contentType = line.substring("content-type:".length()).trim();
            }
        }
        return new Part(name, fileName, contentType, content);
    }

    private static String attribute(String line, String key) {
        for (String piece : line.split(";")) {
            piece = piece.trim();
            if (piece.startsWith(key + "=")) {
                String value = piece.substring(key.length() + 1);
                return value.startsWith("\"") && value.endsWith("\"") && value.length() >= 2
                        ? value.substring(1, value.length() - 1) : value;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    @Override
    public String toString() {
        return method + " " + host + path;
    }
}
