/*
 * Award scene keys; MineFragment sends newredpack's name when loading.
 */
package com.mc.cpyr.rgp.model.data

@Suppress("EnumEntryName")
enum class AwardScene {
    common,
    newredpack,
    new_
}
