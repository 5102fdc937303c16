package com.vimedia.core.kinetic.jni;

// Stand-in for the VIMedia core SDK's Umeng bridge: events go nowhere.
public class UmengNative {
    public static void event(String eventId) {
    }
}
