/*
 * Static slots for one splash ad and its id, shared process-wide.
 */
package app.ad.splash.holder;

import com.kwad.sdk.api.KsSplashScreenAd;

public class SplashAdHolder {
    public static KsSplashScreenAd ad;
    public static String adId;
}
