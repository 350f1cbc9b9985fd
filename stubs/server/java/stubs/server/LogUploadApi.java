// Stand-in: part of the local server that answers for the app's servers (see StandInServer). Log
// upload (com.dortefen.log.net.Uploader, LogUploader): a multipart form with appid, imei, os,
// version and the log files under "log". The files are stored (served back under /upload/) and
// listed in the data under records.logUpload; the answer is the API envelope whose msg the log
// upload screen shows.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LogUploadApi {

    private final Store store;

    LogUploadApi(Store store) {
        this.store = store;
    }

    Routes routes() {
        Routes r = new Routes();
        r.post("/api/app/uploadLog", this::upload);
        return r;
    }

    private Reply upload(Call call) throws Exception {
        List<Call.Part> files = call.files();
        if (files.isEmpty()) {
            return Reply.fail(1, "没有收到日志文件");
        }
        Map<String, String> fields = new LinkedHashMap<>();
        for (String key : new String[] {"appid", "imei", "os", "version"}) {
            fields.put(key, call.param(key, ""));
        }
        JsonObject entry = store.record("logUpload", fields);
        JsonArray stored = new JsonArray();
        for (Call.Part file : files) {
            JsonObject saved = new JsonObject();
            saved.addProperty("name", file.fileName);
            saved.addProperty("size", file.content.length);
            saved.addProperty("url", store.saveUpload("log", file.fileName, file.content));
            stored.add(saved);
        }
        entry.add("files", stored);
        JsonObject data = new JsonObject();
        data.addProperty("count", stored.size());
        data.add("files", stored.deepCopy());
        return Reply.json(Reply.envelope(Reply.CODE_OK, "上传成功，共" + stored.size() + "个文件", data));
    }
}
