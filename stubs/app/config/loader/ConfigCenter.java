package app.config.loader;

import com.vimedia.core.kinetic.common.param.Utils;

// Stand-in for the VIMedia SDK's config center, which asks its server which buy channel the install
// came from. There is no such server: a request reports the buy channels the SDK's parameters hold.
public class ConfigCenter {
    private static final ConfigCenter INSTANCE = new ConfigCenter();

    public interface ResultListener {
        void onResult(String channelSpm, String wallpaperSpm);
    }

    public static ConfigCenter instance() {
        return INSTANCE;
    }

    public void requestConfig(ResultListener listener) {
        listener.onResult(Utils.getBuyChannel(), Utils.getBuyChannel2());
    }
}
