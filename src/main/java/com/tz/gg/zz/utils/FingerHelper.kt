package com.tz.gg.zz.utils

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.overlay.LottieOverlay

/** Shows the animated finger that points at a popup's button, and takes it away. */
class FingerHelper(imageFolder: String, animationName: String, loop: Boolean, val fragment: Fragment) {

    private val overlay = LottieOverlay(imageFolder, animationName, loop)

    fun showFinger(root: ViewGroup, anchor: View, height: Float): View =
        overlay.showAt(root, anchor, 0, 0, height)

    fun removeFinger(view: View?) {
        overlay.detachFromParent(view)
    }
}
