package com.baidu.mobads.sdk.api;

// Stand-in for the Baidu Mobads landing-page font sizes.
public enum CpuLpFontSize {
    LARGE,
    EXTRA_LARGE,
    XX_LARGE
}
