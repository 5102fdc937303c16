/*
 * Gson model holding the ad slot IDs and the SDK app ID for one configuration, each read from the
 * JSON key of the same name.
 */
package app.ad.config.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field defaults to an empty string, so a missing JSON key leaves it empty rather than null.
 */
class AdCodeIds {

    /**
     * 插屏广告位id
     */
    @JsonKey("interstitialCodeId")
    private var interstitialCodeId: String = ""

    /**
     * 预加载广告位id
     */
    @JsonKey("preAdCodeId")
    private var preAdCodeId: String = ""

    /**
     * 激励广告ID
     */
    @JsonKey("excitingAdCodeId")
    private var excitingAdCodeId: String = ""

    /**
     * banner广告位ID
     */
    @JsonKey("bannerCodeId")
    private var bannerCodeId: String = ""

    /**
     * minAd广告位ID
     */
    @JsonKey("minAdCodeId")
    private var minAdCodeId: String = ""

    /**
     * SDK appid
     */
    @JsonKey("sdkAppid")
    private var sdkAppid: String = ""
}
