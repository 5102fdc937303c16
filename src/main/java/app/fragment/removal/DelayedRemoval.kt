/*
 * Waits the popup delay, given in seconds, then signals visibilityMap with true and clears it.
 */
package app.fragment.removal

import kotlinx.coroutines.delay

private suspend fun AnimationFragment.delayedRemoval() {
    val delayMs = viewModel.popupInfo.delaySeconds * 1000L

    delay(delayMs)

    visibilityMap?.onResult(this, true)
    visibilityMap = null
}
