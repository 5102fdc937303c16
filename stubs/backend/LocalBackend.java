package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's own backend servers, whose base URLs are hidden strings in the app: the red-pack
 * user/message server ({@code app.redpack.network.RedPackApi}), the coins server ({@code app.coins.api.CoinsApi}),
 * the session/config server and the install report. A small HTTP server on 127.0.0.1 (the JDK's
 * com.sun.net.httpserver) that keeps devices, users, balances, awards, withdrawals and chat messages in memory.
 *
 * The app's network code sends its requests here when the system property {@value #URL_PROPERTY} holds this
 * server's URL; {@link #start(int)} sets it and {@link #stop()} clears it. Requests carry their parameters the
 * way the app sends them: base64url(JSON) in the query parameter {@code value} or as the request body, or plain
 * query and form fields. Answers are JSON. Later features add their endpoints with {@link #route(String, Route)}.
 */
public final class LocalBackend {

    /** The one setting the app's network code reads for its backend base URL. */
    public static final String URL_PROPERTY = "app.backend.url";

    /** Answers one request with an object that is written out as JSON. */
    public interface Route {
        Object answer(Request request) throws Exception;
    }

    /** One request: its path, method and parameters (query, form and decoded {@code value}/body fields). */
    public static final class Request {
        public final String path;
        public final String method;
        public final JsonObject params;
        public final String rawValue;

        Request(String path, String method, JsonObject params, String rawValue) {
            this.path = path;
            this.method = method;
            this.params = params;
            this.rawValue = rawValue;
        }

        /** A parameter as text, or "" when absent. */
        public String string(String name) {
            JsonElement e = params.get(name);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /** A parameter as a number, or {@code fallback} when absent or not a number. */
        public double number(String name, double fallback) {
            try {
                return Double.parseDouble(string(name).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static final Map<String, Route> ROUTES = new ConcurrentHashMap<>();
    private static HttpServer server;
    private static ExecutorService executor;
    private static String url;

    static {
        RedPackService.register();
        CoinsService.register();
        SessionService.register();
        FlowService.register();
        NewsService.register();
        WeatherService.register();
        WxService.register();
        WorkService.register();
    }

    private static int lastPort;

    private LocalBackend() {
    }

    /**
     * Starts the server on 127.0.0.1 ({@code port} 0 picks a free port), sets {@value #URL_PROPERTY} and returns
     * the base URL ("http://127.0.0.1:port/"). A second call returns the running server's URL. A restart with
     * port 0 takes the last port again when it is free, as the app keeps the base URL it first read.
     */
    public static synchronized String start(int port) throws IOException {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                        port == 0 ? lastPort : port), 0);
            } catch (java.net.BindException taken) {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            }
            lastPort = server.getAddress().getPort();
            server.createContext("/", LocalBackend::handle);
            executor = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "local-backend");
                t.setDaemon(true);
                return t;
            });
            server.setExecutor(executor);
            server.start();
            url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }
        System.setProperty(URL_PROPERTY, url);
        return url;
    }

    /** Stops the server, clears {@value #URL_PROPERTY} and forgets every user, balance and message. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
        if (url != null && url.equals(System.getProperty(URL_PROPERTY))) {
            System.clearProperty(URL_PROPERTY);
        }
        url = null;
        RedPackService.reset();
        CoinsService.reset();
        SessionService.reset();
        FlowService.reset();
        NewsService.reset();
        WeatherService.reset();
        WxService.reset();
        WorkService.reset();
    }

    /** The running server's base URL, or null. */
    public static synchronized String url() {
        return url;
    }

    /** Adds or replaces the answer to {@code path} (with or without its leading '/'). */
    public static void route(String path, Route route) {
        ROUTES.put(path.startsWith("/") ? path : "/" + path, route);
    }

    /** Sets one value of the remote configuration the session/config endpoint serves. */
    public static void putConfig(String name, JsonElement value) {
        SessionService.put(name, value);
    }

    /** The install reports received so far (their parameters). */
    public static java.util.List<JsonObject> reports() {
        return SessionService.reports();
    }

    /** The placeholder the app's string decoder gives for the hidden string {@code key}. */
    public static String hidden(int key) {
        return support.text.StringDecoder.decode(new byte[0], key);
    }

    /** The envelope every server answers in: {code, message, data}. */
    public static JsonObject envelope(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("res", code == 200 ? 1 : 0);
        o.addProperty("message", message);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        o.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
        return o;
    }

    public static JsonObject ok(Object data) {
        return envelope(200, "", data);
    }

    public static JsonObject error(int code, String message) {
        return envelope(code, message, null);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        try {
            Request request = read(exchange);
            Route route = ROUTES.get(request.path);
            if (route == null) {
                status = 404;
                body = GSON.toJson(error(404, "no such path: " + request.path));
            } else {
                Object answer = route.answer(request);
                body = answer instanceof String ? (String) answer : GSON.toJson(answer);
            }
        } catch (Exception e) {
            status = 500;
            body = GSON.toJson(error(500, String.valueOf(e)));
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Request read(HttpExchange exchange) throws IOException {
        JsonObject params = new JsonObject();
        String rawValue = "";
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            rawValue = addFields(params, query, rawValue);
        }
        byte[] bytes;
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            bytes = out.toByteArray();
        }
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        if (!text.isEmpty()) {
            JsonObject json = decodeJson(text);
            if (json != null) {
                rawValue = text;
                json.entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
            } else if (text.contains("=")) {
                rawValue = addFields(params, text, rawValue);
            }
        }
        return new Request(exchange.getRequestURI().getPath(), exchange.getRequestMethod(), params, rawValue);
    }

    private static String addFields(JsonObject params, String encoded, String rawValue) {
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.addProperty(name, value);
            if (name.equals("value")) {
                rawValue = value;
                JsonObject json = decodeJson(value);
                if (json != null) {
                    json.entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
                }
            }
        }
        return rawValue;
    }

    /** A JSON object sent as base64url(JSON), base64(JSON) or plain JSON; null when it is none of these. */
    static JsonObject decodeJson(String text) {
        String json = text;
        if (!text.startsWith("{")) {
            try {
                json = new String(Base64.getUrlDecoder().decode(text.replace('+', '-').replace('/', '_')),
                        StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        try {
            JsonElement e = JsonParser.parseString(json);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
