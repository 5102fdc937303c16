/*
 * Animator callback that acts only when the animation ends: it hides the content image view and,
 * in auto mode, clicks the close button to move on.
 */
package app.mirorio.ui.award

import android.animation.Animator
import android.view.View

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

import ui.animation.ViewBoundsAnimator.AnimatorCallback
import app.mirorio.ui.scratch.databinding.App

class HideImageAnimatorListener(
    private val fragment: MirorioFragment
) : AnimatorCallback {

    override fun onStart(animation: Animator) {}

    override fun onEnd(animation: Animator) {
        val imageView = (fragment.requireBinding() as App).content.imageView
        // INVISIBLE rather than GONE keeps the view's space, so the surrounding layout does not
        // shift.
        imageView.setVisibility(View.INVISIBLE)
        if (fragment.autoMode) {
            (fragment.requireBinding() as App).content.closeButton.performClick()
        }
    }

    override fun update(fraction: Float) {}
}
