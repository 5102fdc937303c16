/*
 * Counts of decimal places from none to three, each stored in unit.
 */
package com.mc.cpyr.lib_common.game.bank

enum class Decimal(val unit: Int) {
    NONE(0),
    ONE_DECIMAL(1),
    TWO_DECIMAL(2),
    THREE_DECIMAL(3)
}
