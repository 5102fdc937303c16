package app.strategy.ad.manager;

import app.sdk.ad.api.listener.AdListener;

import java.util.HashMap;

// Stand-in for the VIMedia ad SDK's strategy manager: the load listener the app set for each ad
// strategy, which the stand-in ADManager tells about each load.
public class StrategyManager {
    private static final StrategyManager INSTANCE = new StrategyManager();

    public final HashMap<String, AdListener> callbackMap = new HashMap<>();

    public static StrategyManager getInstance() {
        return INSTANCE;
    }
}
