/*
 * Three scroll states: idle, scrolling under touch, and flinging.
 */
package com.dn.cxs.dragonking.weather.widget

enum class ScrollMode {
    IDLE,
    TOUCH_SCROLL,
    FLING
}
