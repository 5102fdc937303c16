package com.vimedia.core.kinetic.jni;

// Stand-in for the VIMedia core SDK's native config bridge: there is no config server to update from.
public class CoreNative {
    public static void nativeUpdateADCfg() {
    }

    public static void nativeUpdateMMChl() {
    }
}
