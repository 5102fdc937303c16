/*
 * Award ad kinds; VIDEO is the only one.
 */
package com.mc.cpyr.rgp.model.utils

enum class AwardAdType {
    VIDEO
}
