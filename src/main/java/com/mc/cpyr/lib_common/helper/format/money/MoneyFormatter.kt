/*
 * Formats amounts with at most two decimals, truncating toward zero (1.239 gives "1.23", 2.50
 * gives "2.5"), through one shared instance whose format locks the DecimalFormat because that
 * class isn't thread-safe.
 */
package com.mc.cpyr.lib_common.helper.format.money

import java.math.RoundingMode
import java.text.DecimalFormat

class MoneyFormatter private constructor() {

    private val decimalFormat = DecimalFormat("0.##").apply { roundingMode = RoundingMode.DOWN }

    fun format(value: Float): String = synchronized(decimalFormat) { decimalFormat.format(value.toDouble()) }

    companion object {
        private val instance = MoneyFormatter()

        @JvmStatic
        fun getInstance(): MoneyFormatter = instance
    }
}
