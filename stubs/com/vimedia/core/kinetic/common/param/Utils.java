package com.vimedia.core.kinetic.common.param;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;

// Stand-in for the VIMedia core SDK's device and app parameters. The SDK's config that held the
// ids and channels is not here, so every id is empty, the network state is 0 (none reported) and
// no buy channel is matched. The app's package, name and version are read from the application
// the SDK was started with.
public class Utils {
    private static int debug;
    private static Context appContext;

    public static void attach(Context context) {
        appContext = context.getApplicationContext();
    }

    private static PackageInfo packageInfo() {
        try {
            return appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String get_appid() {
        return "";
    }

    public static String get_prjid() {
        return "";
    }

    public static String get_appkey() {
        return "";
    }

    public static String get_appname() {
        return appContext == null ? "" : String.valueOf(appContext.getApplicationInfo().loadLabel(appContext.getPackageManager()));
    }

    public static String get_app_ver() {
        PackageInfo info = appContext == null ? null : packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String get_package_name() {
        return appContext == null ? "" : appContext.getPackageName();
    }

    public static String getChannel() {
        return "";
    }

    public static String getSubChannel() {
        return "";
    }

    public static String get_lsn() {
        return "";
    }

    public static String get_c_lsn() {
        return "";
    }

    public static String get_oaid() {
        return "";
    }

    public static String get_imei() {
        return "";
    }

    public static String get_fixImei() {
        return "";
    }

    public static String get_androidid() {
        return "";
    }

    public static int get_net_state() {
        return 0;
    }

    public static String getBuyChannel() {
        return "";
    }

    public static String getBuyChannel2() {
        return "";
    }

    public static String getBuyID() {
        return "";
    }

    public static String getNormalBuyID() {
        return "";
    }

    public static String getBuyAct() {
        return "";
    }

    public static boolean isSubPack() {
        return false;
    }

    public static long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public static void setDB(int value) {
        debug = value;
    }
}
