package app.fragment.removal

import kotlinx.coroutines.delay

private suspend fun AnimationFragment.delayedRemoval() {
    val delayMs = viewModel.config().delaySeconds * 1000L

    delay(delayMs)

    visibilityMap?.invoke(this, true)
    visibilityMap = null
}
