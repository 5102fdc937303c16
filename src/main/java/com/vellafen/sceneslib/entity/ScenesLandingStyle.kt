package com.vellafen.sceneslib.entity

enum class ScenesLandingStyle {
    SPEED,
    CLEAN,
    NEWS
}
