package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The session/config server's part of {@link LocalBackend}: the app's remote configuration document (read at
 * {@value #CONFIG_PATH}; its values are set with {@link LocalBackend#putConfig(String, JsonElement)}) and the
 * install/activation report ({@code app/r_report} of {@code app.action.dispatch.ReportRemote}), which it records.
 */
final class SessionService {

    /** Where the app's session code reads its remote configuration: {code, message, status, data}. */
    static final String CONFIG_PATH = "/app/config";

    private static final JsonObject CONFIG = new JsonObject();
    private static final List<JsonObject> REPORTS = new ArrayList<>();
    private static long updated = System.currentTimeMillis();

    private SessionService() {
    }

    static synchronized void reset() {
        CONFIG.entrySet().clear();
        REPORTS.clear();
        updated = System.currentTimeMillis();
    }

    static void register() {
        LocalBackend.route(CONFIG_PATH, SessionService::config);
        LocalBackend.route("/app/r_report", SessionService::report);
    }

    static synchronized void put(String name, JsonElement value) {
        CONFIG.add(name, value);
        updated = System.currentTimeMillis();
    }

    static synchronized List<JsonObject> reports() {
        return new ArrayList<>(REPORTS);
    }

    private static synchronized Object config(LocalBackend.Request r) {
        JsonObject o = LocalBackend.ok(CONFIG.deepCopy());
        o.addProperty("status", 1);
        o.addProperty("updateTime", updated);
        return o;
    }

    private static synchronized Object report(LocalBackend.Request r) {
        REPORTS.add(r.params.deepCopy());
        JsonObject o = LocalBackend.ok(null);
        o.addProperty("count", REPORTS.size());
        return o;
    }
}
