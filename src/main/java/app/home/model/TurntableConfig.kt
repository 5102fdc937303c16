/*
 * Holds turntable settings: whether the button is shown, spin timing and counts, a list of per-day
 * prize progress, and auto-click settings.
 */
package app.home.model

data class TurntableConfig(
    var showButton: Boolean = false,
    var lastSpinTime: Long = System.currentTimeMillis(),
    var spinCount: Int = 0,
    var extraCount: Int = 0,
    var prizes: MutableList<RewardItem>,
    var autoCount: Int = 15
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString.
     */
    var autoClickEnabled: Boolean = false

    data class RewardItem(
        var day: Int,
        var progress: Int,
        var target: Int,
        var isFull: Boolean
    )
}
