/*
 * Loads cached DynamicModel entries once, when the lazily created singleton is built. It reads a
 * JSON string stored under "data" in shared preferences and parses each key's value into infoMap.
 */
package app.dp.settings;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.common.json.StringDecoder;
import app.dp.core.ErrorCodes;
import feed.ads.model.DynamicModel;
import app.dp.util.SharedPrefs;

import org.json.JSONObject;

public class ParamCache {

    public static volatile ParamCache instance;

    public final Map<String, DynamicModel> infoMap;
    public final SharedPrefs spStore;

    public ParamCache() {
        infoMap = new HashMap<>();
        spStore = SharedPrefs.create("", 0);
        String data;
        try {
            // A missing or empty stored string leaves infoMap empty.
            data = spStore.prefs.getString("data", "");
            if (TextUtils.isEmpty(data)) {
                return;
            }
            JSONObject object = StringDecoder.toJsonObject(data);
            if (object == null) {
                return;
            }
            Iterator<String> iterator = object.keys();
            while (iterator.hasNext()) {
                try {
                    String key = iterator.next();
                    // Each entry has its own try, so one bad value skips only that key. Empty keys
                    // and values that parse to null are dropped.
                    DynamicModel dm = ErrorCodes.parse(StringDecoder.getValue(object, key));
                    if (!TextUtils.isEmpty(key) && dm != null) {
                        infoMap.put(key, dm);
                    }
                } catch (Throwable t) {
                }
            }
        } catch (Throwable t) {
        }
    }

    public static ParamCache getInstance() {
        // Double-checked locking; the volatile field makes sure other threads see a fully built
        // instance.
        if (instance == null) {
            synchronized (ParamCache.class) {
                if (instance == null) {
                    instance = new ParamCache();
                }
            }
        }
        return instance;
    }
}
