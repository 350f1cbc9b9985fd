// Stand-in: part of the local server that answers for the app's servers (see StandInServer). Files
// on any host: what was uploaded (GET /upload/NAME, the URLs the upload endpoints hand back), and
// pages, pictures or bundles put in the data folder under static/HOST/PATH. Any other picture on the
// picture hosts (those the data and the code name) is the one placeholder picture,
// data/placeholder.png.
package stubs.server;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

final class StaticFiles {

    private static final List<String> PICTURE_HOSTS = Arrays.asList("images.example", "img.cdn.example");

    private final Store store;

    StaticFiles(Store store) {
        this.store = store;
    }

    Routes routes() {
        Routes routes = new Routes() {
            @Override
            Reply dispatch(Call call) throws Exception {
                Reply reply = super.dispatch(call);
                return reply != null ? reply : dataFile(call);
            }
        };
        routes.get("/upload/{name}", call -> {
            byte[] content = store.readUpload(call.pathParams.get("name"));
            return content == null ? null : Reply.bytes(typeOf(call.path), content);
        });
        return routes;
    }

    private Reply dataFile(Call call) throws Exception {
        if (!"GET".equals(call.method) && !"HEAD".equals(call.method)) {
            return null;
        }
        Path base = store.dataDir().resolve("static").resolve(call.host).normalize();
        String relative = call.path.replaceFirst("^/+", "");
        Path file = base.resolve(relative.isEmpty() ? "index.html" : relative).normalize();
        if (Files.isDirectory(file)) {
            file = file.resolve("index.html");
        }
        if (!file.startsWith(base) || !Files.isRegularFile(file)) {
            return placeholder(call);
        }
        return Reply.bytes(typeOf(file.getFileName().toString()), Files.readAllBytes(file));
    }

    private Reply placeholder(Call call) throws IOException {
        if (!PICTURE_HOSTS.contains(call.host) || !typeOf(call.path).startsWith("image/")) {
            return null;
        }
        return Reply.bytes("image/png", Files.readAllBytes(store.dataDir().resolve("placeholder.png")));
    }

    static String typeOf(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".html") || lower.endsWith(".htm")) {
            return "text/html; charset=utf-8";
        } else if (lower.endsWith(".png")) {
            return "image/png";
        } else if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (lower.endsWith(".gif")) {
            return "image/gif";
        } else if (lower.endsWith(".webp")) {
            return "image/webp";
        } else if (lower.endsWith(".mp4")) {
            return "video/mp4";
        } else if (lower.endsWith(".json")) {
            return "application/json; charset=utf-8";
        } else if (lower.endsWith(".js")) {
            return "application/javascript; charset=utf-8";
        } else if (lower.endsWith(".txt") || lower.endsWith(".log")) {
            return "text/plain; charset=utf-8";
        }
        return "application/octet-stream";
    }
}
