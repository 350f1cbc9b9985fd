// Stand-in: part of the local server that answers for the app's servers (see StandInServer). The
// data the server keeps, in memory: seeded from the JSON files of the data folder (each file
// becomes a top-level key named after it: users.json -> "users"), changed by what requests send
// (logins, edits, uploads, reports). Uploaded files are written to the uploads folder and served
// back from there.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

final class Store {

    /** Where uploaded files are served: GET https://images.example/upload/NAME on this server. */
    static final String UPLOAD_BASE_URL = "https://images.example/upload/";

    private final JsonObject root = new JsonObject();
    private final Path dataDir;
    private final Path uploadDir;
    private final Map<String, String> smsCodes;
    private final SecureRandom random = new SecureRandom();
    private long sequence = System.currentTimeMillis() / 1000;

    Store(Path dataDir, Path uploadDir, Map<String, String> smsCodes) throws IOException {
        this.dataDir = dataDir;
        this.uploadDir = uploadDir;
        this.smsCodes = smsCodes;
        if (!Files.isDirectory(dataDir)) {
            throw new IOException("no data folder " + dataDir.toAbsolutePath());
        }
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dataDir, "*.json")) {
            for (Path file : files) {
                String name = file.getFileName().toString();
                String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
                try {
                    root.add(name.substring(0, name.length() - ".json".length()), JsonParser.parseString(text));
                } catch (RuntimeException e) {
                    throw new IOException("bad JSON in " + file + ": " + e.getMessage(), e);
                }
            }
        }
        Files.createDirectories(uploadDir);
    }

    Path dataDir() {
        return dataDir;
    }

    /* ---------- plain access ---------- */

    JsonElement get(String key) {
        return root.get(key);
    }

    /** Puts the JSON text under key, as a data file would seed it; null removes the key. */
    void put(String key, String json) {
        if (json == null) {
            root.remove(key);
        } else {
            root.add(key, JsonParser.parseString(json));
        }
    }

    /** The object under key, made empty first when absent. */
    JsonObject object(String key) {
        JsonElement element = root.get(key);
        if (element == null || !element.isJsonObject()) {
            element = new JsonObject();
            root.add(key, element);
        }
        return element.getAsJsonObject();
    }

    /** The array under key, made empty first when absent. */
    JsonArray array(String key) {
        JsonElement element = root.get(key);
        if (element == null || !element.isJsonArray()) {
            element = new JsonArray();
            root.add(key, element);
        }
        return element.getAsJsonArray();
    }

    static JsonObject child(JsonObject parent, String key) {
        JsonElement element = parent.get(key);
        if (element == null || !element.isJsonObject()) {
            element = new JsonObject();
            parent.add(key, element);
        }
        return element.getAsJsonObject();
    }

    static JsonArray childArray(JsonObject parent, String key) {
        JsonElement element = parent.get(key);
        if (element == null || !element.isJsonArray()) {
            element = new JsonArray();
            parent.add(key, element);
        }
        return element.getAsJsonArray();
    }

    static String string(JsonObject object, String key) {
        JsonElement element = object == null ? null : object.get(key);
        return element == null || element.isJsonNull() ? null
                : element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    static int integer(JsonObject object, String key, int fallback) {
        try {
            String value = string(object, key);
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Appends an entry, stamped with the time, to the list "records"[kind]; returns it. */
    JsonObject record(String kind, Map<String, String> fields) {
        JsonObject entry = new JsonObject();
        entry.addProperty("time", now());
        for (Map.Entry<String, String> field : fields.entrySet()) {
            entry.addProperty(field.getKey(), field.getValue());
        }
        childArray(object("records"), kind).add(entry);
        return entry;
    }

    JsonArray records(String kind) {
        return childArray(object("records"), kind);
    }

    String toJson(String key) {
        JsonElement element = key == null || key.isEmpty() ? root : root.get(key);
        return element == null ? null : Reply.GSON.toJson(element);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    synchronized long nextId() {
        return ++sequence;
    }

    String randomHex(int bytes) {
        byte[] data = new byte[bytes];
        random.nextBytes(data);
        StringBuilder text = new StringBuilder();
        for (byte b : data) {
            text.append(String.format("%02x", b & 0xff));
        }
        return text.toString();
    }

    String randomDigits(int count) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < count; i++) {
            text.append(random.nextInt(10));
        }
        return text.toString();
    }

    /* ---------- users and logins ---------- */

    /** The users of users.json: {"userId", "username", "password", "phone", "info", ...}. */
    JsonArray users() {
        return array("users");
    }

    JsonObject userById(String userId) {
        return findUser("userId", userId);
    }

    JsonObject userByName(String username) {
        return findUser("username", username);
    }

    JsonObject userByPhone(String phone) {
        return findUser("phone", phone);
    }

    private JsonObject findUser(String key, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement element : users()) {
            JsonObject user = element.getAsJsonObject();
            if (value.equals(string(user, key))) {
                return user;
            }
        }
        return null;
    }

    /** Starts a login of the user: a new ticket (PPU) that later requests carry. */
    String openSession(JsonObject user) {
        String ppu = "PPU." + randomHex(24);
        object("sessions").addProperty(ppu, string(user, "userId"));
        return ppu;
    }

    void closeSession(String ppu) {
        if (ppu != null) {
            object("sessions").remove(ppu);
        }
    }

    /** The user a ticket belongs to, or null for an unknown or absent ticket. */
    JsonObject userOfTicket(String ppu) {
        if (ppu == null || ppu.isEmpty()) {
            return null;
        }
        return userById(string(object("sessions"), ppu));
    }

    /* ---------- SMS codes ---------- */

    /** Sends (records) a new code for the phone and returns it. */
    String sendSmsCode(String phone) {
        String code = randomDigits(6);
        smsCodes.put(phone, code);
        return code;
    }

    /** True when code is the last one sent to phone; a used code is gone. */
    boolean takeSmsCode(String phone, String code) {
        String sent = phone == null ? null : smsCodes.get(phone);
        if (sent != null && sent.equals(code)) {
            smsCodes.remove(phone);
            return true;
        }
        return false;
    }

    /* ---------- uploads ---------- */

    /** Writes an uploaded file and returns the URL it is served at. */
    String saveUpload(String folder, String fileName, byte[] content) throws IOException {
        String extension = "";
        if (fileName != null && fileName.lastIndexOf('.') > 0) {
            extension = fileName.substring(fileName.lastIndexOf('.')).replaceAll("[^A-Za-z0-9.]", "");
        }
        String name = folder + "-" + nextId() + "-" + randomHex(4) + extension;
        Files.write(uploadDir.resolve(name), content);
        return UPLOAD_BASE_URL + name;
    }

    /** The file saved under name, or null. */
    byte[] readUpload(String name) throws IOException {
        if (name == null || name.contains("/") || name.contains("\\") || name.startsWith(".")) {
            return null;
        }
        Path file = uploadDir.resolve(name);
        return Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
    }

    Path uploadDir() {
        return uploadDir;
    }
}
