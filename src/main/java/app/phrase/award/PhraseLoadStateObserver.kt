/*
 * Reacts to integer load states by flying the binding's fly icon toward the toolbar's target view.
 * State 1 starts from the fragment's anchor view, and state 2 starts from the award icon.
 */
package app.phrase.award

import android.view.View
import ui.animation.FlyingImageAnimator
import app.phrase.databinding.PhraseBinding
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import lib.lifecycle.ValueObserver

internal class PhraseLoadStateObserver<T>(private val fragment: PhraseFragment) : ValueObserver {
    override fun onChanged(value: Any?) {
        // A null value returns at once, and any state other than 1 or 2 falls through the when
        // with no effect.
        val state = value as Int? ?: return
        val fromView: View?
        when (state) {
            1 -> {
                // The anchor can be null here and is passed to the animator as is.
                fromView = fragment.findAnchorView()
                FlyingImageAnimator.fly(
                    fly = (fragment.requireBinding() as PhraseBinding).flyIcon,
                    from = fromView,
                    to = (fragment.requireBinding() as PhraseBinding).toolbar.flyTargetView()
                )
            }

            2 -> FlyingImageAnimator.fly(
                fly = (fragment.requireBinding() as PhraseBinding).flyIcon,
                from = (fragment.requireBinding() as PhraseBinding).awardIcon,
                to = (fragment.requireBinding() as PhraseBinding).toolbar.flyTargetView()
            )
        }
    }
}
