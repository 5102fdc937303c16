package com.mc.cpyr.running.common.bank

/** The kinds of gold (coin) rewards the coin bank counts and limits. */
enum class GoldType {
    WATCH,
    TURNTABLE,
    TURNTABLE_EXTRA,
    LOGIN_DAILY,
    WELFARE,
    STEP1,
    STEP2,
    STEP_REWARD,
    ANSWER,
    AMOUNT_DAY,
    GGL,
    DAILY,
    BUBBLE
}
