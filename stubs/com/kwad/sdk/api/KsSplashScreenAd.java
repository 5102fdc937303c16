package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

// Stand-in for the KuaiShou ad SDK's splash ad and its interaction listener. The stand-in makes no
// splash ad, so only the shapes are here.
public interface KsSplashScreenAd {
    Fragment getFragment(SplashScreenAdInteractionListener listener);

    interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowStart();

        void onAdShowEnd();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }
}
