/*
 * Sends count copies of an image flying from one view to another inside a decor view, each
 * starting 200 ms after the one before. Positions are read in window coordinates and made relative
 * to the decor view. An ImageView is added there at the source view's bounds, and an 800 ms
 * ValueAnimator from 0 to 1 drives PositionUpdateListener and OverlayAnimListener, which both
 * receive the caller's callback.
 */
package ui.animation

import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.text.codec.Base64Codec
import cn.siandroidlu.gdctsoptic.yj.R
import support.text.StringDecoder

object FlyingImageAnimator {

    init {
        // Runs the string decoder once when the object is loaded; the result is not kept.
        Base64Codec.decodeBase64Decrypt(byteArrayOf(), 90)
    }

    fun animate(decorView: ViewGroup?, currentView: View?, targetView: View, count: Int, callback: ViewBoundsAnimator.AnimatorCallback) {
        // A zero or negative count logs a warning and starts nothing.
        if (count <= 0) {
            Log.w(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 207), Base64Codec.decodeBase64Decrypt(byteArrayOf(), 57) + count)
            return
        }
        for (index in 0 until count) {
            // With count 3 the delays are 0, 200 and 400 ms, so the images leave one after
            // another.
            val startDelay = index * 200L
            // The check sits inside the loop, so a null view logs one warning per iteration and
            // adds no images.
            if (decorView == null || currentView == null) {
                Log.w(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 95), Base64Codec.decodeBase64Decrypt(byteArrayOf(), 43) + decorView + Base64Codec.decodeBase64Decrypt(byteArrayOf(), 181) + currentView + Base64Codec.decodeBase64Decrypt(byteArrayOf(), 156) + targetView)
                continue
            } else if (startDelay < 0L) {
                Log.w(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 198), StringDecoder.decode(byteArrayOf(), 67) + startDelay)
                continue
            }
            // Subtracting the decor view's window location gives offsets inside it; decor at (0,
            // 50) and source at (100, 300) give a start of left 100, top 250.
            val decorLocation = IntArray(2)
            val sourceLocation = IntArray(2)
            val targetLocation = IntArray(2)
            decorView.getLocationInWindow(decorLocation)
            currentView.getLocationInWindow(sourceLocation)
            targetView.getLocationInWindow(targetLocation)
            val startBounds = ViewBoundsAnimator.Bounds(sourceLocation[0] - decorLocation[0], sourceLocation[1] - decorLocation[1], currentView.width, currentView.height)
            val endBounds = ViewBoundsAnimator.Bounds(targetLocation[0] - decorLocation[0], targetLocation[1] - decorLocation[1], targetView.width, targetView.height)
            // Each iteration adds its own ImageView, sized like the source view and placed at its
            // position before being added.
            val flyingImageView = ImageView(decorView.context)
            flyingImageView.setImageResource(R.drawable.sqh)
            flyingImageView.x = startBounds.left.toFloat()
            flyingImageView.y = startBounds.top.toFloat()
            decorView.addView(flyingImageView, ViewGroup.LayoutParams(startBounds.width, startBounds.height))
            // The animated value is a fraction from 0 to 1 that the update listener turns into
            // bounds between start and end.
            val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
            valueAnimator.duration = 800L
            valueAnimator.repeatCount = 0
            valueAnimator.addUpdateListener(PositionUpdateListener(callback,flyingImageView,startBounds,endBounds))
            valueAnimator.addListener(OverlayAnimListener(decorView,flyingImageView,callback,valueAnimator,callback))
            valueAnimator.startDelay = startDelay
            valueAnimator.interpolator = AccelerateDecelerateInterpolator()
            valueAnimator.start()
        }
    }

}
