package com.tz.gg.kits.deeplink

/** The ad positions a deep link can open: the link's second path segment names one. */
enum class DeepLinkAd(val position: String) {
    SPLASH("splash"),
    VIDEO("video"),
    PLAQUE("plaque")
}
