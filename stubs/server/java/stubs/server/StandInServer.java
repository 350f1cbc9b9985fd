// Stand-in: one local server that answers for every server the app calls: the app API (tzapp,
// wbest and the dev/test/online environment hosts), the login SDK's passport server, push
// bind/report, log upload, React Native hot update and payment. It listens on 127.0.0.1, port 443
// (HTTPS) and port 80 (plain HTTP, for the http:// hosts), and picks the server by the Host header.
// It answers from the data it keeps (Store), seeded from stubs/server/data/: logins, edits and
// uploads change what later reads return. The app's URLs are not changed: the JVM option
// -Djdk.net.hosts.file=stubs/server/hosts maps the hosts to 127.0.0.1, and the certificate that
// tools/stand-in-cert.sh makes (every host in its SAN) is trusted through
// -Djavax.net.ssl.trustStore. Tests may replace what it holds (data(key, json)); a "failures"
// object there ({"/path": HTTP status}) makes requests to those paths fail with that status.
//
// System properties: standin.data (data folder, default stubs/server/data), standin.keystore
// (default target/stand-in/server.p12, password standin.keystorePassword, default changeit),
// standin.uploads (where uploads are written, default target/stand-in/uploads), standin.httpsPort
// (443), standin.httpPort (80), standin.verbose (true prints each request); the JDK server's
// sun.net.httpserver.idleInterval is 600 s unless given.
package stubs.server;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;
import java.util.function.Function;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer {

    /**
     * Under Robolectric every sandbox loads this class anew, so the one server of the JVM keeps
     * what the other copies need in the system properties, in JDK types only: the SMS codes sent
     * (phone -> code), a reader of the data (key -> JSON text) and a writer of it.
     */
    private static final String SHARED_KEY = "stubs.server.StandInServer.shared";
    private static final String SMS_CODES = "smsCodes";
    private static final String READER = "reader";
    private static final String WRITER = "writer";
    /** Seconds the JDK server keeps an idle connection open. */
    private static final String IDLE_INTERVAL = "sun.net.httpserver.idleInterval";

    private static StandInServer instance;

    private final Store store;
    private final Map<String, List<Routes>> servicesByHost = new HashMap<>();
    private final List<Routes> everyHost = new ArrayList<>();
    private final boolean verbose = Boolean.getBoolean("standin.verbose");

    /**
     * Starts the server of this JVM, or returns the one already started (by this or another class
     * loader). Fails when the ports are taken by something else.
     */
    public static StandInServer start() {
        Properties properties = System.getProperties();
        synchronized (properties) {
            if (instance != null) {
                return instance;
            }
            Map<String, Object> shared = sharedState(properties);
            if (shared != null) {
                // Started by another class loader of this JVM: this copy only reads through it.
                instance = new StandInServer(null);
                return instance;
            }
            shared = new ConcurrentHashMap<>();
            shared.put(SMS_CODES, new ConcurrentHashMap<String, String>());
            try {
                StandInServer server = new StandInServer(openStore(shared));
                server.listen();
                server.clearUploads();
                properties.put(SHARED_KEY, shared);
                instance = server;
                return server;
            } catch (Exception e) {
                throw new IllegalStateException("stand-in server did not start: " + e, e);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("stand-in server on 127.0.0.1: https port " + httpsPort() + ", http port " + httpPort()
                + ", data " + Paths.get(System.getProperty("standin.data", "stubs/server/data")).toAbsolutePath());
        System.out.println("clients need: -Djdk.net.hosts.file=stubs/server/hosts"
                + " -Djavax.net.ssl.trustStore=target/stand-in/trust.p12 -Djavax.net.ssl.trustStorePassword=changeit");
        Thread.currentThread().join();
    }

    /** The last SMS code the server sent to the phone (login SDK), or null. */
    @SuppressWarnings("unchecked")
    public static String smsCode(String phone) {
        Map<String, Object> shared = sharedState(System.getProperties());
        if (shared == null || phone == null) {
            return null;
        }
        return ((Map<String, String>) shared.get(SMS_CODES)).get(phone);
    }

    /**
     * The JSON text of what the server holds under key (a data file's name such as "users", or
     * "records", "sessions", "push"...), or of everything for an empty key; null when absent.
     */
    @SuppressWarnings("unchecked")
    public static String data(String key) {
        Map<String, Object> shared = sharedState(System.getProperties());
        if (shared == null) {
            return null;
        }
        return ((Function<String, String>) shared.get(READER)).apply(key == null ? "" : key);
    }

    /** Replaces what the server holds under key with the JSON text; null removes the key. */
    @SuppressWarnings("unchecked")
    public static void data(String key, String json) {
        Map<String, Object> shared = sharedState(System.getProperties());
        if (shared == null) {
            throw new IllegalStateException("stand-in server not started");
        }
        ((BiConsumer<String, String>) shared.get(WRITER)).accept(key, json);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> sharedState(Properties properties) {
        synchronized (properties) {
            return (Map<String, Object>) properties.get(SHARED_KEY);
        }
    }

    private static int httpsPort() {
        return Integer.getInteger("standin.httpsPort", 443);
    }

    private static int httpPort() {
        return Integer.getInteger("standin.httpPort", 80);
    }

    @SuppressWarnings("unchecked")
    private static Store openStore(Map<String, Object> shared) throws IOException {
        Path uploads = Paths.get(System.getProperty("standin.uploads", "target/stand-in/uploads"));
        Store store = new Store(Paths.get(System.getProperty("standin.data", "stubs/server/data")), uploads,
                (Map<String, String>) shared.get(SMS_CODES));
        shared.put(READER, (Function<String, String>) key -> {
            synchronized (store) {
                return store.toJson(key);
            }
        });
        shared.put(WRITER, (BiConsumer<String, String>) (key, json) -> {
            synchronized (store) {
                store.put(key, json);
            }
        });
        return store;
    }

    private StandInServer(Store store) {
        this.store = store;
        if (store == null) {
            return;
        }
        Routes app = new AppApi(store).routes();
        Routes hotUpdate = new HotUpdateApi(store).routes();
        serve(new Routes[] {app, hotUpdate},
                // ServerUrls and ApiClient: tzapp, mtongzhen, wbest, the unused v5 hosts
                "app.service.example", "mobile.service.example", "api.service.example",
                "app.backend.example", "test-app.backend.example", "mobile.backend.example",
                "test-mobile.backend.example",
                // ServerEnvironmentConfig: online, dev and test
                "m.onlinehost.example", "api.onlinehost.example", "store.onlinehost.example",
                "m.devhost.example", "api.devhost.example", "m.testhost.example", "api.testhost.example",
                // PingRepo and IdCardRepo literals
                "nassist.example", "assist.example", "m.app.example");
        // React Native hot update (RNUpdateBean, RNVerifyBean, RNUpdateFetcher)
        serve(new Routes[] {hotUpdate}, "app.example", "apptest.example", "rn.corp.example");
        serve(new Routes[] {new LogUploadApi(store).routes()}, "logs.example", "upload.example");
        serve(new Routes[] {new PushApi(store).routes()}, "bind.push-service.example", "report.push-service.example",
                "bind.test.push-service.example", "report.test.push-service.example");
        serve(new Routes[] {new PayApi(store).routes()}, "payment.example", "paycenter.example");
        serve(new Routes[] {new PassportApi(store).routes()}, "passport.example");
        everyHost.add(new StaticFiles(store).routes());
    }

    private void serve(Routes[] services, String... hosts) {
        for (String host : hosts) {
            List<Routes> list = servicesByHost.computeIfAbsent(host, h -> new ArrayList<>());
            for (Routes service : services) {
                list.add(service);
            }
        }
    }

    /** What a former run received is no longer part of the data. */
    private void clearUploads() throws IOException {
        try (DirectoryStream<Path> files = Files.newDirectoryStream(store.uploadDir())) {
            for (Path file : files) {
                if (Files.isRegularFile(file)) {
                    Files.delete(file);
                }
            }
        }
    }

    private void listen() throws Exception {
        char[] password = System.getProperty("standin.keystorePassword", "changeit").toCharArray();
        Path keystore = Paths.get(System.getProperty("standin.keystore", "target/stand-in/server.p12"));
        if (!Files.isRegularFile(keystore)) {
            throw new IOException("no key store " + keystore.toAbsolutePath()
                    + " (tools/stand-in-cert.sh target/stand-in makes it)");
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keystore)) {
            keys.load(in, password);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(factory.getKeyManagers(), null, null);

        // The app's HTTP clients keep an idle connection for five minutes and send a later request on
        // it without a retry; the JDK server closed idle connections after 30 s, so such a request
        // failed ("unexpected end of stream"). The server keeps them longer than the clients do.
        if (System.getProperty(IDLE_INTERVAL) == null) {
            System.setProperty(IDLE_INTERVAL, "600");
        }
        ExecutorService workers = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        });
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", httpsPort()), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(context));
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort()), 0);
        } catch (IOException e) {
            https.stop(0);
            throw e;
        }
        for (HttpServer server : new HttpServer[] {https, http}) {
            server.createContext("/", this::exchange);
            server.setExecutor(workers);
            server.start();
        }
    }

    private void exchange(HttpExchange exchange) throws IOException {
        Reply reply;
        Call call = null;
        try {
            byte[] body = Call.readAll(exchange.getRequestBody());
            String host = exchange.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
            call = new Call(exchange.getRequestMethod(), host, exchange.getRequestURI().getRawPath(),
                    exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders(), body);
            synchronized (store) {
                reply = dispatch(call);
            }
        } catch (Exception e) {
            reply = Reply.json(500, Reply.envelope(500, "stand-in error: " + e, null));
            e.printStackTrace();
        }
        if (verbose) {
            System.out.println("stand-in: " + call + " -> " + reply.status);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        for (Map.Entry<String, String> header : reply.headers.entrySet()) {
            exchange.getResponseHeaders().add(header.getKey(), header.getValue());
        }
        boolean head = "HEAD".equalsIgnoreCase(exchange.getRequestMethod());
        exchange.sendResponseHeaders(reply.status, head || reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!head) {
                out.write(reply.body);
            }
        }
    }

    private Reply dispatch(Call call) throws Exception {
        JsonElement failures = store.get("failures");
        if (failures != null && failures.isJsonObject() && failures.getAsJsonObject().has(call.path)) {
            int status = failures.getAsJsonObject().get(call.path).getAsInt();
            return Reply.json(status, Reply.envelope(status, "stand-in failure", null));
        }
        List<Routes> services = servicesByHost.getOrDefault(call.host, new ArrayList<>());
        for (Routes service : services) {
            Reply reply = service.dispatch(call);
            if (reply != null) {
                return reply;
            }
        }
        for (Routes service : everyHost) {
            Reply reply = service.dispatch(call);
            if (reply != null) {
                return reply;
            }
        }
        return Reply.notFound(call);
    }
}
