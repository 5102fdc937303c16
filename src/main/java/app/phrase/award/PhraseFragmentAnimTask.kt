/*
 * Suspends five seconds, resets the guide, then anchors a Lottie overlay on the fragment's anchor
 * view inside the root layout and enables the selected phrase's row.
 */
package app.phrase.award

import ui.animation.LottieOverlay
import app.phrase.databinding.PhraseBinding
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import kotlinx.coroutines.delay

/**
 * Task that handles showing Lottie animation after a delay, highlighting the selected item
 */
internal suspend fun PhraseFragment.animateFragment() {
    delay(5000)
    resetGuide()

    val anchorView = findAnchorView() ?: return
    val lottieAnim = lottieOverlayLazy.value as LottieOverlay
    val rootViewGroup = (requireBinding() as PhraseBinding).rootLayout

    guideLottie = lottieAnim.show(rootViewGroup, anchorView)
    // If no phrase is selected, the overlay stays shown but no list row is refreshed.
    val selectedPhrase = phraseViewModel().findSelectedPhrase() ?: return
    selectedPhrase.enabled = true
    adapter?.notifyItemChanged(selectedPhrase.index)
}
