/*
 * Lazily creates one process-wide holder whose settings start as a new DynamicModel. The public
 * field lets callers replace the settings.
 */
package app.dp.settings;

import feed.ads.model.DynamicModel;

public class SettingsManager {

    public static volatile SettingsManager instance;

    public DynamicModel settings;

    public SettingsManager() {
        settings = new DynamicModel();
    }

    public static SettingsManager getInstance() {
        if (instance == null) {
            synchronized (SettingsManager.class) {
                if (instance == null) {
                    instance = new SettingsManager();
                }
            }
        }
        return instance;
    }
}
