package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The out-of-app flow part of the session configuration that {@link SessionService} serves: the ad rules
 * ({@code bConfig}, read by the app as {@code app.ad.config.model.RemoteConfig}). The app compares the CDN
 * switch ("y") and each out-of-app rule's target ("k1") with hidden strings; the values here are what its
 * placeholder decoder yields for them (keys 243 and 208: the popup-scene page). "z" is the shortest time
 * between two out-of-app screens, in ms; "m" lists the out-of-app rules, "l1" their titles.
 */
final class FlowService {

    static final String RULES = "bConfig";
    static final String CDN_ON = "s243";
    static final String POPUP_TARGET = "s208";
    static final long INTERVAL_MS = 30 * 60_000L;

    private FlowService() {
    }

    static void register() {
        putDefaults();
    }

    static void reset() {
        putDefaults();
    }

    private static void putDefaults() {
        JsonObject rules = new JsonObject();
        rules.addProperty("y", CDN_ON);
        rules.addProperty("z", String.valueOf(INTERVAL_MS));
        JsonArray out = new JsonArray();
        JsonObject popup = new JsonObject();
        popup.addProperty("k1", POPUP_TARGET);
        popup.addProperty("l1", "1");
        out.add(popup);
        rules.add("m", out);
        SessionService.put(RULES, rules);
    }
}
