/*
 * Holds the shared parts of the bounds animations: a Bounds value of position and size, a routine
 * that places a view between two Bounds for a given fraction, and the callback and
 * drawable-provider interfaces. Bounds compares by its four fields. animateBounds sets x, y and
 * the layout size directly on every call.
 */
package ui.animation

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import app.text.codec.Base64Codec
import app.util.text.TextLogHelper
import support.text.StringDecoder

object ViewBoundsAnimator {

    init {
        // Runs the string decoder once when the object is loaded; the result is not kept.
        Base64Codec.decodeBase64Decrypt(byteArrayOf(), 58)
    }

    interface DrawableProvider {
        fun getDrawable(): Drawable
    }

    /**
     * The fields are mutable, so a Bounds changed after being used as a hash key will hash
     * differently.
     */
    data class Bounds(var left: Int, var top: Int, var width: Int, var height: Int) {

        override fun toString(): String {
            val builder = StringBuilder()
                .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 82)).append(left)
                .append(StringDecoder.decode(byteArrayOf(), 147)).append(top)
                .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 210)).append(width)
                .append(StringDecoder.decode(byteArrayOf(), 176)).append(height)
            return TextLogHelper.appendDecoded(byteArrayOf(), 141, builder)
        }

        /**
         * Combines the same four fields that equals compares, so equal Bounds always produce equal
         * hashes.
         */
        override fun hashCode(): Int {
            var result = left
            result = 31 * result + top
            result = 31 * result + width
            result = 31 * result + height
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Bounds) return false

            if (left != other.left) return false
            if (top != other.top) return false
            if (width != other.width) return false
            if (height != other.height) return false

            return true
        }
    }


    /**
     * Moves and resizes the view by linear interpolation; with start left 100, end left 300 and
     * animPercent 0.25, x becomes 150.
     */
    fun animateBounds(target: View, start: Bounds, end: Bounds, animPercent: Float) {
        (end.left - start.left).let { diff ->
            target.x = start.left + diff * animPercent
        }
        (end.top - start.top).let { diff ->
            target.y = start.top + diff * animPercent
        }
        (target.layoutParams as ViewGroup.LayoutParams).apply {
            // The view must already have layout params for the cast above to work; at 0.5, a width
            // from 40 to 81 gives 60.5, which toInt truncates to 60.
            width = (start.width + (end.width - start.width) * animPercent).toInt()
            height = (start.height + (end.height - start.height) * animPercent).toInt()
            // Setting layoutParams again requests a new layout, so the new size takes effect.
            target.layoutParams = this
        }
    }

    interface AnimatorCallback {
        fun update(animPercent: Float)
        fun onStart(animator: Animator)
        fun onEnd(animator: Animator)
    }
}
