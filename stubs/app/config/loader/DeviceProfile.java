package app.config.loader;

// Stand-in for the VIMedia SDK's device profile switch, which turns on the buy-channel match. No
// profile service runs on this host, so the match is off.
public class DeviceProfile {
    private static final DeviceProfile INSTANCE = new DeviceProfile();

    public static DeviceProfile instance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return false;
    }
}
