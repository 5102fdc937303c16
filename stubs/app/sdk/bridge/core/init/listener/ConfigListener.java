package app.sdk.bridge.core.init.listener;

import com.vimedia.core.kinetic.api.Constant;

// Stand-in for the VIMedia core SDK's config listener: told when a config of a type has loaded, or not.
public interface ConfigListener {
    void onConfigResult(Constant.CFGTYPE type, Constant.CFGCODE code);
}
