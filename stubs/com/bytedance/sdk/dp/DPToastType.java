package com.bytedance.sdk.dp;

// Stand-in for the DP SDK's toast styles.
public enum DPToastType {
    NONE
}
