/*
 * Holds one lazily created ConfigSource for the whole process. Both static getters fail with
 * NullPointerException until config is set, then return fixed values.
 */
package app.dp.config;

import com.bytedance.sdk.dp.core.vod.DPVodManager;

import java.util.Objects;

import app.dp.state.Constants;

public class ConfigHolder {

    public static ConfigHolder instance;

    public ConfigSource config;

    public static ConfigHolder getInstance() {
        synchronized (ConfigHolder.class) {
            if (instance == null) {
                instance = new ConfigHolder();
            }
        }
        return instance;
    }


    public static String getRegionCode() {
        Objects.requireNonNull(getInstance().config);
        return "china";
    }

    public static String getVodManagerKey() {
        // Besides the null check, the cast throws ClassCastException when config is not a
        // DPVodManager.ooO0OO.
        Objects.requireNonNull((DPVodManager.ooO0OO) getInstance().config);
        return Constants.vodManagerKey;
    }


    public interface ConfigSource {
        
    }


}
