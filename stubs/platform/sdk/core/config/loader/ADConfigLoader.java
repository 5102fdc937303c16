package platform.sdk.core.config.loader;

import com.vimedia.core.kinetic.config.ADConfig;

import params.source.ParamSource;

// Stand-in for the VIMedia core SDK's config loader. There is no config server: the ad config it
// holds names the positions listed in the system property "vimedia.adPositions", written as
// "name:type:strategy" entries separated by commas (the strategy defaults to the name). Without the
// property the config names no position, so every ad reports "not available". Its parameter source
// holds no parameter: each lookup answers the default.
public class ADConfigLoader {
    private static final ADConfigLoader INSTANCE = new ADConfigLoader();

    public static ADConfigLoader instance() {
        return INSTANCE;
    }

    public ADConfig getAdConfig() {
        ADConfig config = new ADConfig();
        config.ooO0OO = new ADConfig.ADPositionList();
        String spec = System.getProperty("vimedia.adPositions", "");
        for (String entry : spec.split(",")) {
            String[] parts = entry.trim().split(":");
            if (parts.length < 2 || parts[0].isEmpty()) {
                continue;
            }
            ADConfig.ADPosition position = new ADConfig.ADPosition();
            position.ooO0OO = parts[0];
            position.type = parts[1];
            position.oo0oo0oo = parts.length > 2 ? parts[2] : parts[0];
            config.ooO0OO.add(position);
        }
        return config;
    }

    public ParamSource getTagSource() {
        return (key, defaultValue) -> defaultValue;
    }

    public ADConfig.ADPosition findPosition(String positionName) {
        for (ADConfig.ADPosition position : getAdConfig().ooO0OO) {
            if (position.ooO0OO.equals(positionName)) {
                return position;
            }
        }
        return null;
    }
}
