package com.bytedance.sdk.dp;

// Stand-in for the DP SDK's init config: the debug and AppLog flags and the init listener.
public class DPSdkConfig {
    boolean debug;
    boolean needInitAppLog;
    InitListener initListener;

    public interface InitListener {
        void onInitComplete(boolean success);
    }

    public static class LiveConfig {
    }

    public static class Builder {
        private final DPSdkConfig config = new DPSdkConfig();

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder needInitAppLog(boolean needInitAppLog) {
            config.needInitAppLog = needInitAppLog;
            return this;
        }

        public Builder initListener(InitListener listener) {
            config.initListener = listener;
            return this;
        }

        public DPSdkConfig build() {
            return config;
        }
    }
}
