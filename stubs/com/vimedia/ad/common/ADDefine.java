package com.vimedia.ad.common;

// Stand-in for the VIMedia ad SDK's ADDefine: the result values of an ad callback.
public class ADDefine {
    public enum ADResult {
        SUCCESS,
        FAIL
    }
}
