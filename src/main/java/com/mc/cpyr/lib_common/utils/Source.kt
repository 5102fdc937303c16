/*
 * An enum with a single constant, SUSPENSE, holding its lowercase text in desp.
 */
package com.mc.cpyr.lib_common.utils

enum class Source(val desp: String) {
    SUSPENSE("suspense")
}
