/*
 * An enum with a single constant, LOTTERY.
 */
package com.mc.cpyr.lib_common.utils

enum class Model {
    LOTTERY
}
