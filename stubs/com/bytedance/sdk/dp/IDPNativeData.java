package com.bytedance.sdk.dp;

// Stand-in for the DP SDK's native content item type.
public interface IDPNativeData {
}
