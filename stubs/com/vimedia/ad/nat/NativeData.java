package com.vimedia.ad.nat;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

// Stand-in for the VIMedia ad SDK's native ad data. No native ad is ever loaded, so registering
// its views does nothing.
public class NativeData {
    public void o0o00O0(ViewGroup container, List clickViews, FrameLayout.LayoutParams params) {
    }
}
