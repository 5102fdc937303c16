/*
 * Plays a Lottie animation over a target view by adding a square LottieAnimationView to a
 * container at a position computed from both views' window locations. The added view is returned
 * so the caller can remove it later. Asset folder, animation name and looping are read from the
 * mutable properties each time show runs.
 */
package ui.animation

import android.view.View
import android.view.ViewGroup
import app.text.codec.Base64Codec
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import support.text.StringDecoder

class LottieOverlay(
    var imageFolder: String = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 134),
    var animationName: String = StringDecoder.decode(byteArrayOf(), 116),
    var loop: Boolean = true
) {

    fun show(
        container: ViewGroup, view: View,
        offsetX: Int = 0, offsetY: Int = 0,
        size: Float = 60f
    ): View {
        val parentLoc = IntArray(2);val viewLoc = IntArray(2)
        container.getLocationInWindow(parentLoc)
        view.getLocationInWindow(viewLoc)
        val anim = LottieAnimationView(container.context).apply {
            // Setting a listener replaces Lottie's default failure handling, so load failures are
            // silently ignored here.
            setFailureListener { }
            setImageAssetsFolder(imageFolder);setAnimation(animationName)
            if (loop) {
                repeatCount = LottieDrawable.INFINITE
            }
            playAnimation()
        }
        // Height and width are the same dp size converted to pixels, so the overlay is always
        // square.
        val h = size.dpToPx().toInt();val w = size.dpToPx().toInt()
        with(anim) {
            // Positions are offsets from the container. Example for x: view at window x 300,
            // container at 100, view width 80 gives 200 + 40 = 240, so the overlay's left edge
            // sits at the view's centre, while y centres the overlay vertically.
            x = (viewLoc[0].toFloat() - parentLoc[0] + view.width / 2 + offsetX)
            y = (viewLoc[1].toFloat() - parentLoc[1] + (view.height - h) / 2 + offsetY)
        }
        container.addView(
            anim,
            ViewGroup.LayoutParams(w, h)
        )
        return anim
    }
}
