/*
 * Two helpers for dialogs. One runs a scale animation through ParallelAnimation, tied to a
 * lifecycle owner. The other locks a DialogFragment against dismissal by cancel, by an outside
 * touch or by the back key.
 */
package app.wallet.util

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View

import androidx.fragment.app.DialogFragment

import app.animation.ParallelAnimation
import androidx.lifecycle.LifecycleOwner

object DialogAnimUtils {

    fun animateZoom(
        view: View,
        owner: LifecycleOwner,
        horizontalScale: Float = 1f,
        verticalScale: Float = 1.1f,
        durationMs: Long = 1000L
    ) {
        // The horizontal scale is passed twice, around the vertical one, with an empty setup
        // block; the defaults are 1, 1.1 and 1 over one second.
        ParallelAnimation(owner) {}.animate(
            view,
            durationMs,
            horizontalScale,
            verticalScale,
            horizontalScale
        )
    }

    fun lockDialog(dialog: DialogFragment) {
        // Each call does nothing while the fragment has no dialog yet.
        dialog.dialog?.setCancelable(false)
        dialog.dialog?.setCanceledOnTouchOutside(false)
        // consume the back key so the dialog cannot be dismissed
        dialog.dialog
            ?.setOnKeyListener(object : DialogInterface.OnKeyListener {
                // Returns true for the back key on both its down and up events, which consumes it;
                // other keys pass on.
                override fun onKey(dialog: DialogInterface?, key: Int, event: KeyEvent?): Boolean {
                    return key == KeyEvent.KEYCODE_BACK
                }
            })
    }
}
