package backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app server's part of {@link LocalBackend} that the app's background work talks to: the app-info refresh
 * ({@code AppProxy.refresh()} of {@code com.tz.gg.appproxy}, run by {@code SdkMMCWork}) sends the app's identity,
 * which it keeps per device with when it was first and last sent and how often.
 */
final class WorkService {

    static final String APP_INFO_PATH = "/app/info";

    private static final String[] FIELDS = {"appId", "channel", "pkg", "version", "model", "sdk"};
    private static final Map<String, JsonObject> APPS = new LinkedHashMap<>();

    private WorkService() {
    }

    static void register() {
        LocalBackend.route(APP_INFO_PATH, WorkService::appInfo);
    }

    static synchronized void reset() {
        APPS.clear();
    }

    /** The record kept for {@code deviceId}; null before its first refresh. */
    static synchronized JsonObject app(String deviceId) {
        JsonObject record = APPS.get(deviceId);
        return record == null ? null : record.deepCopy();
    }

    /** A refresh carries the app's fields and updates its device's record; a request without them reads it. */
    private static synchronized Object appInfo(LocalBackend.Request r) {
        String device = r.string("deviceId");
        JsonObject record = APPS.get(device);
        if (!r.string("pkg").isEmpty()) {
            long now = System.currentTimeMillis();
            if (record == null) {
                record = new JsonObject();
                record.addProperty("deviceId", device);
                record.addProperty("first", now);
                record.addProperty("count", 0);
                APPS.put(device, record);
            }
            for (String field : FIELDS) {
                record.addProperty(field, r.string(field));
            }
            record.addProperty("last", now);
            record.addProperty("count", record.get("count").getAsInt() + 1);
        }
        return record == null ? LocalBackend.error(404, "no app info for device " + device) : LocalBackend.ok(record.deepCopy());
    }
}
