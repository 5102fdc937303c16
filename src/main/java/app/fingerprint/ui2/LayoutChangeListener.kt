/*
 * Waits for the action button's next layout, then places the finger view if the fragment is still
 * visible and stores it so onDestroyView can remove it.
 */
package app.fingerprint.ui2

import android.view.View

internal class LayoutChangeListener(private val fragment: FingerprintFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removed first, so the finger is added once rather than on every later layout change.
        view.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) fragment.fingerView = fragment.run {
            fingerHelperLazy.value.showFinger(
                getBinding().layoutRoot,
                getBinding().btnAction,
                bottomHeight = 130f
            )
        }
    }
}
