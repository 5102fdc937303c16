package com.vimedia.core.kinetic.api;

// Stand-in for the VIMedia core SDK's constants: the config types and config result codes.
public class Constant {
    public enum CFGTYPE {
        CTYPE_GAME,
        CTYPE_AD,
        CTYPE_XYX,
        CTYPE_MM
    }

    public enum CFGCODE {
        SUCCESS,
        FAIL_TASKING,
        FAIL_EXPIRES,
        FAIL_NET,
        FAIL_CONNECT_ERROR,
        FAIL_CONFIG_ERROR,
        FAIL_APIGET,
        FAIL_DEBUG,
        FAIL_ADFLAG
    }
}
