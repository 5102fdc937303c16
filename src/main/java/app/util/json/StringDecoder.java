package app.util.json;

import org.json.JSONObject;

/**
 * Null-safe JSON reads used by the feed models: a missing object or key gives null or the
 * default.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static JSONObject optJSONObject(JSONObject json, String key) {
        return json == null ? null : json.optJSONObject(key);
    }

    public static long optLong(JSONObject json, String key, long fallback) {
        return json == null ? fallback : json.optLong(key, fallback);
    }

    public static int optInt(JSONObject json, String key, int fallback) {
        return json == null ? fallback : json.optInt(key, fallback);
    }
}
