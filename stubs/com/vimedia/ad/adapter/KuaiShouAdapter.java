package com.vimedia.ad.adapter;

// Stand-in for the VIMedia ad SDK's KuaiShou adapter: only its log tag is used.
public class KuaiShouAdapter {
    public static final String TAG = "KuaiShouAdapter";
}
