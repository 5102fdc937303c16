package com.sdk.platform.base.api.client;

import com.vimedia.core.kinetic.common.param.Utils;

// Stand-in for the platform SDK's client. No platform service runs on this host: the app version is the
// one the ad SDK's parameters read from the started application, null before the SDK has started.
public final class SdkClient {
    private static final SdkClient INSTANCE = new SdkClient();

    public static SdkClient getInstance() {
        return INSTANCE;
    }

    public String getAppVersion() {
        String version = Utils.get_app_ver();
        return version.isEmpty() ? null : version;
    }
}
