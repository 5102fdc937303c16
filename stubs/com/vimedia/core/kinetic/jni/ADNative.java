package com.vimedia.core.kinetic.jni;

import com.vimedia.core.kinetic.config.ADConfig;

import platform.sdk.core.config.loader.ADConfigLoader;

// Stand-in for the VIMedia core SDK's native ad bridge: the strategy of a position is the one the
// SDK's ad config (ADConfigLoader) gives it, and none for a position the config does not name.
public class ADNative {
    private static int debug;

    public static String getStrategyName(String positionName) {
        ADConfig.ADPosition position = ADConfigLoader.instance().findPosition(positionName);
        return position == null ? "" : position.oo0oo0oo;
    }

    public static void setDebug(int value) {
        debug = value;
    }
}
