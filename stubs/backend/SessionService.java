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

    /**
     * The name of the main screen's tab list in the configuration ({@code app.auth.session.AppConfig.TABS_KEY}),
     * in the form {@code app.config.model.ConfigPayload} reads: default tab types for audit and normal mode
     * ("aos", "acs") and the tabs in order ("data": type "t", title "n" (absent: the tab's own title),
     * "a" 1 = hidden in audit mode).
     */
    static final String TABS = "tabs";

    /** The tab types the app knows, in the order the default configuration lists them. */
    private static final int[] DEFAULT_TABS = {1300, 900, 1307, 1303, 4, 3, 1304, 1306};

    /**
     * The feature switches that gate tabs ({@code app.ad.config.model.AppConfig}, the session's {@code firConfig}):
     * "lottery" for the lottery tab (1307), "ccy" for the idiom tab (1303). The app compares each with a hidden
     * string; the values are what the app's placeholder decoder yields for those (keys 37 and 68).
     */
    static final String FEATURES = "firConfig";
    private static final String LOTTERY_ON = "s37";
    private static final String PHRASE_ON = "s68";

    /** Their titles. */
    private static final String[] DEFAULT_TITLES = {"首页", "红包群", "抽奖", "成语", "资讯", "视频", "钱包", "我的"};

    static {
        putDefaults();
    }

    private SessionService() {
    }

    static synchronized void reset() {
        CONFIG.entrySet().clear();
        REPORTS.clear();
        putDefaults();
        updated = System.currentTimeMillis();
    }

    /** The configuration a fresh server hands out: every tab, home first. */
    private static void putDefaults() {
        JsonObject tabs = new JsonObject();
        tabs.addProperty("aos", DEFAULT_TABS[0]);
        tabs.addProperty("acs", DEFAULT_TABS[0]);
        com.google.gson.JsonArray data = new com.google.gson.JsonArray();
        for (int i = 0; i < DEFAULT_TABS.length; i++) {
            JsonObject tab = new JsonObject();
            tab.addProperty("t", DEFAULT_TABS[i]);
            tab.addProperty("n", DEFAULT_TITLES[i]);
            tab.addProperty("a", 0);
            data.add(tab);
        }
        tabs.add("data", data);
        CONFIG.add(TABS, tabs);
        JsonObject switches = new JsonObject();
        switches.addProperty("lottery", LOTTERY_ON);
        switches.addProperty("ccy", PHRASE_ON);
        CONFIG.add(FEATURES, switches);
    }

    static void register() {
        LocalBackend.route(CONFIG_PATH, SessionService::config);
        LocalBackend.route(CONFIG_PATH + "/report", SessionService::configReport);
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

    /**
     * The app reports the configuration it took over; the answer is the server's status record of it:
     * status 1 when the report names every value of the current configuration, else 0.
     */
    private static synchronized Object configReport(LocalBackend.Request r) {
        boolean current = CONFIG.keySet().stream().allMatch(r.params::has);
        JsonObject o = LocalBackend.ok(null);
        o.addProperty("status", current ? 1 : 0);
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
