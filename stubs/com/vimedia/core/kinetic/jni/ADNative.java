package com.vimedia.core.kinetic.jni;

// Stand-in for the VIMedia core SDK's native ad bridge: no strategy is configured for any position.
public class ADNative {
    private static int debug;

    public static String getStrategyName(String positionName) {
        return "";
    }

    public static void setDebug(int value) {
        debug = value;
    }
}
