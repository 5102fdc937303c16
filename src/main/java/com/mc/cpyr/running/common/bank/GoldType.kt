package com.mc.cpyr.running.common.bank

/** The kinds of gold (coin) rewards the coin bank counts and limits; [value] names the feature at the coins server. */
enum class GoldType(val value: String) {
    WATCH("watch"),
    TURNTABLE("turntable"),
    TURNTABLE_EXTRA("turntableExtra"),
    LOGIN_DAILY("loginDaily"),
    WELFARE("welfare"),
    STEP1("step1"),
    STEP2("step2"),
    STEP_REWARD("evtaTra"),
    ANSWER("answer"),
    AMOUNT_DAY("amountDay"),
    GGL("ggl"),
    DAILY("daily"),
    BUBBLE("bubble");
}
