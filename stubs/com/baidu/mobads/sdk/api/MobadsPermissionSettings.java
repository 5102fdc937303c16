package com.baidu.mobads.sdk.api;

// Stand-in for the Baidu Mobads permission switches: they are only kept.
public class MobadsPermissionSettings {
    private static boolean readDeviceId;
    private static boolean appList;

    public static void setPermissionReadDeviceID(boolean allow) {
        readDeviceId = allow;
    }

    public static void setPermissionAppList(boolean allow) {
        appList = allow;
    }
}
