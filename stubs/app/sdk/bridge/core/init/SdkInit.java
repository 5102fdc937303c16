package app.sdk.bridge.core.init;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import app.sdk.bridge.core.init.listener.ConfigListener;

import com.vimedia.core.kinetic.api.Constant;
import com.vimedia.core.kinetic.common.param.Utils;

// Stand-in for the VIMedia core SDK's start-up. There is no config server: starting reports the
// general and the ad config as loaded to the config listener (the ad config is ADConfigLoader's), and
// hands the application to the SDK's parameters.
public class SdkInit {
    private static ConfigListener configListener;

    public static void setConfigListener(ConfigListener listener) {
        configListener = listener;
    }

    public static void initSdk(Application application) {
        Utils.attach(application);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (configListener != null) {
                configListener.onConfigResult(Constant.CFGTYPE.CTYPE_GAME, Constant.CFGCODE.SUCCESS);
                configListener.onConfigResult(Constant.CFGTYPE.CTYPE_AD, Constant.CFGCODE.SUCCESS);
            }
        });
    }
}
