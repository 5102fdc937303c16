// Stand-in for ByteDance RangersAppLog's AppLog (not served here): no analytics service runs, so no
// device id is registered and no user id is set.
package com.bytedance.applog;

public final class AppLog {

    private AppLog() {
    }

    public static String getDid() {
        return "";
    }

    public static String getUserID() {
        return null;
    }
}
