// Stand-in: part of the local server that answers for the app's servers (see StandInServer). The
// push bind and report servers of com.dortefen.wbpush (Push, PushUtils): JSON bodies built by
// JsonParser2 from the parameter beans, the app key in the Authorization header, answers
// {"msgCode":0,"msgdesc":...} (MessageReponseInfo; DeviceResponseInfo adds devid, binduser and the
// channels under "push"). The apps and their channels come from data/push.json; devices, tokens,
// users and aliases bound, and the reports, are kept under "push" in the data.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class PushApi {

    static final int OK = 0;
    static final int UNKNOWN_APP = 1;
    static final int BAD_KEY = 2;
    static final int UNKNOWN_DEVICE = 3;
    static final int BAD_REQUEST = 4;

    private final Store store;

    PushApi(Store store) {
        this.store = store;
    }

    Routes routes() {
        Routes r = new Routes();
        r.post("/get_deviceid", this::deviceId);
        r.post("/bind_token", call -> bind(call, "token"));
        r.post("/bind_user", call -> bind(call, "user"));
        r.post("/unbind_user", call -> bind(call, "unbindUser"));
        r.post("/bind_alias", call -> bind(call, "alias"));
        r.post("/msg_report", call -> report(call, "messageReports"));
        r.post("/live_report", call -> report(call, "liveReports"));
        return r;
    }

    private static Reply answer(int code, String desc) {
        return Reply.json(answerObject(code, desc));
    }

    private static JsonObject answerObject(int code, String desc) {
        JsonObject result = new JsonObject();
        result.addProperty("msgCode", code);
        result.addProperty("msgdesc", desc);
        return result;
    }

    private JsonObject devices() {
        return Store.child(store.object("push"), "devices");
    }

    /** The app of the request, or null when the data does not know it or its key is wrong. */
    private JsonObject app(Call call, JsonObject body, StringBuilder error) {
        String appid = Store.string(body, "appid");
        JsonElement app = appid == null ? null : Store.child(store.object("push"), "apps").get(appid);
        if (app == null || !app.isJsonObject()) {
            error.append(UNKNOWN_APP).append(":unknown appid ").append(appid);
            return null;
        }
        String key = Store.string(app.getAsJsonObject(), "appkey");
        if (key != null && !key.equals(call.header("Authorization"))) {
            error.append(BAD_KEY).append(":wrong app key");
            return null;
        }
        return app.getAsJsonObject();
    }

    private static Reply refused(StringBuilder error) {
        String text = error.toString();
        int colon = text.indexOf(':');
        return answer(Integer.parseInt(text.substring(0, colon)), text.substring(colon + 1));
    }

    /**
     * A device id for the app and device (same device, same id): the device is known by its
     * android_id, else its pseudo_unique_id, else its imei.
     */
    private Reply deviceId(Call call) {
        JsonObject body = call.json();
        StringBuilder error = new StringBuilder();
        if (body == null) {
            return answer(BAD_REQUEST, "no JSON body");
        }
        JsonObject app = app(call, body, error);
        if (app == null) {
            return refused(error);
        }
        JsonObject info = Store.child(body, "info");
        String device = firstOf(Store.string(info, "android_id"), Store.string(info, "pseudo_unique_id"),
                Store.string(info, "imei"));
        if (device == null) {
            return answer(BAD_REQUEST, "no device identity");
        }
        String appid = Store.string(body, "appid");
        String devid = null;
        for (java.util.Map.Entry<String, JsonElement> entry : devices().entrySet()) {
            JsonObject known = entry.getValue().getAsJsonObject();
            if (appid.equals(Store.string(known, "appid")) && device.equals(Store.string(known, "device"))) {
                devid = entry.getKey();
            }
        }
        if (devid == null) {
            devid = String.valueOf(store.nextId());
            JsonObject known = new JsonObject();
            known.addProperty("appid", appid);
            known.addProperty("device", device);
            devices().add(devid, known);
        }
        JsonObject known = devices().getAsJsonObject(devid);
        known.add("info", info.deepCopy());
        known.addProperty("registered", Store.now());
        JsonObject result = answerObject(OK, "ok");
        result.addProperty("devid", devid);
        result.addProperty("binduser", !app.has("binduser") || app.get("binduser").getAsBoolean());
        result.add("push", Store.childArray(app, "push").deepCopy());
        return Reply.json(result);
    }

    private static String firstOf(String... values) {
        for (String value : values) {
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return null;
    }

    /** Token, user id or alias of a device the server gave an id. */
    private Reply bind(Call call, String what) {
        JsonObject body = call.json();
        StringBuilder error = new StringBuilder();
        if (body == null) {
            return answer(BAD_REQUEST, "no JSON body");
        }
        if (app(call, body, error) == null) {
            return refused(error);
        }
        String devid = Store.string(body, "devid");
        JsonElement device = devid == null ? null : devices().get(devid);
        if (device == null) {
            return answer(UNKNOWN_DEVICE, "unknown devid " + devid);
        }
        JsonObject known = device.getAsJsonObject();
        switch (what) {
            case "token":
                known.add("tokens", Store.childArray(body, "token_list").deepCopy());
                known.addProperty("enablepush", !body.has("enablepush") || body.get("enablepush").getAsBoolean());
                break;
            case "user":
                known.addProperty("userid", Store.string(body, "userid"));
                break;
            case "unbindUser":
                known.remove("userid");
                break;
            default:
                known.addProperty("alias", Store.string(body, "alias"));
                break;
        }
        known.addProperty(what + "Bound", Store.now());
        return answer(OK, "ok");
    }

    /** Message arrival and heartbeat reports, kept as sent. */
    private Reply report(Call call, String kind) {
        JsonObject body = call.json();
        StringBuilder error = new StringBuilder();
        if (body == null) {
            return answer(BAD_REQUEST, "no JSON body");
        }
        if (app(call, body, error) == null) {
            return refused(error);
        }
        if (!devices().has(String.valueOf(Store.string(body, "devid")))) {
            return answer(UNKNOWN_DEVICE, "unknown devid " + Store.string(body, "devid"));
        }
        JsonObject entry = body.deepCopy();
        entry.addProperty("received", Store.now());
        Store.childArray(store.object("push"), kind).add(entry);
        return answer(OK, "ok");
    }
}
