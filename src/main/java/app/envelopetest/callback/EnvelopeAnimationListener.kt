/*
 * Fails fast with a NullPointerException when the fragment's envelope view model is null as an
 * animation starts or ends; repeats do nothing.
 */
package app.envelopetest.callback

import android.view.animation.Animation
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import java.util.Objects

class EnvelopeAnimationListener(val fragment: EnvelopeTestFragment):Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        // Only the null check matters here; the returned model is discarded.
        Objects.requireNonNull(fragment.envelopeViewModel)
    }

    override fun onAnimationEnd(animation: Animation?) {
        Objects.requireNonNull(fragment.envelopeViewModel)
    }

    override fun onAnimationRepeat(animation: Animation?) {

    }
}
