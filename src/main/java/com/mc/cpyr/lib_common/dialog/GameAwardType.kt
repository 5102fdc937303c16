package com.mc.cpyr.lib_common.dialog

/** What a game round awards: gold, a gift bag, a red packet, or a countdown reward behind an ad. */
enum class GameAwardType {
    GOLD,
    GIFTBAG,
    REDPACKET,
    COUNTDOWN
}
