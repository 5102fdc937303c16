/*
 * One shared, mutable set of display switches; both start on, and callers may change them.
 */
package app.ad.config.display.screen;

public class DisplayConfig {
    private static final DisplayConfig config = new DisplayConfig();

    public boolean fullScreen = true;
    public boolean notchFix = true;

    public static DisplayConfig getConfig() {
        return config;
    }
}
