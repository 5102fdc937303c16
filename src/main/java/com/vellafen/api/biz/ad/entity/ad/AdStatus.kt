package com.vellafen.api.biz.ad.entity.ad

/** What became of an ad request. */
enum class AdStatus {
    LOAD_START,
    LOADING,
    LOAD_SUCCESS,
    SHOW_SUCCESS,
    CLICK,
    REWARD,
    CLOSE,
    ERROR,
    LOAD_FAILED,
    LOAD_END,
    SHOW_FAILED,
    EXPIRED,
    DESTROYED,
    PAUSED,
    LOAD,
    LOADED,
    SHOW,
    OPEN,
    FAIL,
    IMPRESSION,
    AD_EVENT_PLAY_FINISHED,
    AD_EVENT_SHOW_PLAY_FAILURE,
    UNAVAILABLE,
    DOWNLOAD,
    ACTIVE,
    CREATION,
    OnAdLeftApplication,
    OnAdOpened,
    OnVideoClosed;

    fun toApiStatus(): AdStatus? = when (this) {
        LOADING -> null
        LOAD_END -> LOAD_SUCCESS
        LOAD_FAILED, SHOW_FAILED -> ERROR
        else -> this
    }
}
