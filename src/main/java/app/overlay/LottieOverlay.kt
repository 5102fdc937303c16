/*
 * Places a Lottie animation as a square child of a root layout, positioned against an anchor view.
 * showAt loads and starts the animation, scales the requested size by screen density and takes
 * coordinates from both views' window locations before adding the view to root. detachFromParent
 * removes a returned view again.
 */
package app.overlay

import android.view.View
import android.view.ViewGroup
import app.files.filter.AppComponentHolder
import support.text.StringDecoder as Base64Codec
import support.text.StringDecoder
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class LottieOverlay(var imageFolder: String = Base64Codec.decode(byteArrayOf(), 180), var animationName: String = StringDecoder.decode(byteArrayOf(), 33), var loop: Boolean = true) {

    fun showAt(root: ViewGroup, anchor: View, offsetX: Int, offsetY: Int, sizePx: Float): View {
        val rootLoc = IntArray(2)
        val anchorLoc = IntArray(2)
        root.getLocationInWindow(rootLoc)
        anchor.getLocationInWindow(anchorLoc)

        val ctx = root.context
        val anim = LottieAnimationView(ctx)
        // With this empty listener, load failures do not reach Lottie's default handler.
        anim.setFailureListener { }
        anim.setImageAssetsFolder(imageFolder)
        anim.setAnimation(animationName)
        if (loop) anim.repeatCount = LottieDrawable.INFINITE
        anim.playAnimation()

        // dp to px, used for both width and height
        val density = AppComponentHolder.baseAppComponent.context.resources.displayMetrics.density
        // Rounds to the nearest pixel: density 2.0 and size 24 give 48.5, so 48 px.
        val spacingPx = (density * sizePx + 0.5f).toInt()
        val sizeSq = spacingPx

        // X starts at the anchor's horizontal center, Y is centered vertically on the anchor
        val anchorCenterX = anchorLoc[0].toFloat() - rootLoc[0] + anchor.width / 2
        val left = anchorCenterX + offsetX
        val anchorTop = anchorLoc[1].toFloat() - rootLoc[1]
        // Integer halving: height 40 and size 48 place the view 4 px above the anchor's top.
        val top = anchorTop + (anchor.height - sizeSq) / 2 + offsetY
        anim.x = left
        anim.y = top

        val lp = ViewGroup.LayoutParams(sizeSq, sizeSq)
        root.addView(anim, lp)
        return anim
    }

    fun showAt(root: ViewGroup, anchor: View, offsetX: Int, offsetY: Int, sizePx: Int): View = showAt(root, anchor, offsetX, offsetY, sizePx.toFloat())

    /**
     * A null view, or one without a ViewGroup parent, is left alone.
     */
    fun detachFromParent(v: View?) {
        if (v != null) {
            val parent = v.parent
            if (parent is ViewGroup) {
                parent.removeView(v)
            }
        }
    }
}
