package com.vellafen.api.biz.ad.entity.ad

/** What became of an ad request. */
enum class AdStatus {
    SHOW_SUCCESS,
    UNAVAILABLE
}
