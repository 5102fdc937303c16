package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

// Stand-in for the DP SDK's widget: the fragment that shows it.
public interface IDPWidget {
    Fragment getFragment();
}
