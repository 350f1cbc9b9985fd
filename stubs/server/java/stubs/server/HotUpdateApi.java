// Stand-in: part of the local server that answers for the app's servers (see StandInServer). React
// Native hot update: the container's requests (RNUpdateBean.Request on app.example, apptest.example
// and rn.corp.example, RNVerifyBean.Request) and the app's RNUpdateApi (/hotupdate/geturl). The
// bundles of data/rn.json say which versions exist; a bundle the data does not name, or one not
// newer than the app's, answers "no update" (an empty url).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class HotUpdateApi {

    private final Store store;

    HotUpdateApi(Store store) {
        this.store = store;
    }

    Routes routes() {
        Routes r = new Routes();
        r.get("/api/base/hotupdate/getresource", this::resource);
        r.get("/rn/{stage}/getresource", this::resource);
        r.get("/hotupdate/geturl", this::hotUpdateUrl);
        r.get("/api/base/rn/check", this::check);
        return r;
    }

    private JsonObject bundle(String bundleId) {
        JsonElement bundle = bundleId == null ? null : Store.child(store.object("rn"), "bundles").get(bundleId);
        return bundle != null && bundle.isJsonObject() ? bundle.getAsJsonObject() : null;
    }

    private static int version(String text) {
        try {
            return text == null ? 0 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The update of one bundle as RNUpdateBean: {url, bundleId, ver}. */
    private JsonObject update(String bundleId, int have) {
        JsonObject bundle = bundle(bundleId);
        JsonObject result = new JsonObject();
        result.addProperty("bundleId", bundleId);
        if (bundle != null && Store.integer(bundle, "ver", 0) > have && Store.string(bundle, "url") != null
                && !Store.string(bundle, "url").isEmpty()) {
            result.addProperty("url", Store.string(bundle, "url"));
            result.addProperty("ver", Store.integer(bundle, "ver", 0));
        } else {
            result.addProperty("url", "");
            result.addProperty("ver", have);
        }
        return result;
    }

    private Reply resource(Call call) {
        return Reply.json(update(call.param("bundleid"), version(call.param("ver"))));
    }

    /**
     * getBundleUrl (ver, commver) answers the bare RNUpdateBean; getRnUpdateInfo (bundleVer,
     * commVer) the ApiResult of RNUpdateInfo with the common bundle's patch.
     */
    private Reply hotUpdateUrl(Call call) {
        String bundleId = call.param("bundleid");
        if (call.param("bundleVer") == null) {
            return Reply.json(update(bundleId, version(call.param("ver"))));
        }
        JsonObject update = update(bundleId, version(call.param("bundleVer")));
        JsonObject info = new JsonObject();
        info.addProperty("ver", update.get("ver").getAsInt());
        info.addProperty("url", Store.string(update, "url"));
        info.addProperty("cacheRedisVer", String.valueOf(update.get("ver").getAsInt()));
        info.addProperty("appver", Store.string(store.object("rn"), "appver"));
        info.addProperty("appurl", Store.string(store.object("rn"), "appurl"));
        info.addProperty("is_rnpage_force_update", false);
        info.addProperty("is_app_force_update", false);
        String common = Store.string(store.object("rn"), "commonBundle");
        if (common != null) {
            info.add("common_patch", update(common, version(call.param("commVer"))));
        }
        return Reply.ok(info);
    }

    /** RNVerifyBean: result true for a package data/rn.json lists. */
    private Reply check(Call call) {
        String packname = call.param("packname");
        boolean known = false;
        for (JsonElement name : Store.childArray(store.object("rn"), "packages")) {
            known |= name.getAsString().equals(packname);
        }
        JsonObject result = new JsonObject();
        result.addProperty("code", known ? 0 : 1);
        result.addProperty("result", known);
        result.addProperty("msg", known ? "ok" : "unknown package " + packname);
        return Reply.json(result);
    }
}
