/*
 * Shows the finger hint once the confirm button has been laid out, for the case where
 * FingerprintFragment found it not yet laid out.
 */
package app.fingerprint.ui

import android.view.View

class LayoutChangeListener(private val fragment: FingerprintFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Removing itself first makes this listener one-shot, so later layouts do not add more
        // hint views.
        v.removeOnLayoutChangeListener(this)
        // If the fragment is hidden at this moment, the hint is skipped and never retried.
        if (fragment.isVisible) {
            fragment.fingerprintView = fragment.fingerHelper.showFinger(
                fragment.binding.clRoot, fragment.binding.btnConfirm, height = 130F
            )
        }
    }
}
