package com.mc.cpyr.running.common.gen.pop

import com.mc.cpyr.running.common.bank.GoldType

/** The kind of reward a pop dialog hands out, matched by its gold type. */
enum class PopType(val goldType: String, val value: String) {
    EMPTY("", ""),
    ANSWER(GoldType.ANSWER.name, GoldType.ANSWER.name.lowercase())
}
