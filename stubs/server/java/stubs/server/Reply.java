// Stand-in: part of the local server that answers for the app's servers (see StandInServer). One
// HTTP answer: status, content type and body.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Reply {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** The app API's code for success (com.dortefen.commons.network.bean.ApiResult). */
    static final int CODE_OK = 0;

    final int status;
    final String contentType;
    final byte[] body;
    /** Extra response headers, e.g. Set-Cookie. */
    final Map<String, String> headers = new LinkedHashMap<>();

    Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    Reply header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    static Reply json(int status, JsonElement json) {
        return new Reply(status, "application/json; charset=utf-8",
                GSON.toJson(json == null ? JsonNull.INSTANCE : json).getBytes(StandardCharsets.UTF_8));
    }

    static Reply json(JsonElement json) {
        return json(200, json);
    }

    static Reply text(int status, String text) {
        return new Reply(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    static Reply bytes(String contentType, byte[] content) {
        return new Reply(200, contentType, content);
    }

    /** The app API's envelope {"code":0,"msg":...,"data":...}. */
    static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("msg", msg);
        result.add("data", data == null ? JsonNull.INSTANCE : data);
        return result;
    }

    static Reply ok(JsonElement data) {
        return json(envelope(CODE_OK, "成功", data));
    }

    static Reply ok() {
        return ok(null);
    }

    static Reply fail(int code, String msg) {
        return json(envelope(code, msg, null));
    }

    static Reply notFound(Call call) {
        return json(404, envelope(404, "no such endpoint: " + call.method + " " + call.path, null));
    }
}
