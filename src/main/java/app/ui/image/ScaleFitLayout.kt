/*
 * Fills the available width with a single child when fitMode equals 4 and both content dimensions
 * are positive, and otherwise acts as a plain FrameLayout. onMeasure stores scale as available
 * width over contentWidth, sets its own height to the scaled content height plus padding, and
 * measures the first child at its unscaled content size. onLayout reads that stored scale, so it
 * depends on onMeasure running first.
 */
package app.ui.image

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import support.text.StringDecoder

class ScaleFitLayout(context: Context) : FrameLayout(context, null, 0) {
    @JvmField
    var fitMode: Int = 0

    @JvmField
    var contentWidth: Int = 0

    @JvmField
    var contentHeight: Int = 0

    @JvmField
    var scale: Float = 1f

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 29)
        }
    }

    fun shouldScale(): Boolean = fitMode == 4 && contentWidth > 0 && contentHeight > 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!shouldScale()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val child = getChildAt(0) ?: return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val availableWidth = width - paddingStart - paddingEnd
        // Example: 1080 wide with no padding and content 540 by 960 gives scale 2.0 and a measured
        // height of 1920.
        scale = availableWidth.toFloat() / contentWidth.toFloat()
        val height = paddingTop + (contentHeight * scale).toInt() + paddingBottom
        setMeasuredDimension(width, height)

        val childWidthSpec = View.MeasureSpec.makeMeasureSpec(contentWidth, View.MeasureSpec.EXACTLY)
        val childHeightSpec = View.MeasureSpec.makeMeasureSpec(contentHeight, View.MeasureSpec.EXACTLY)
        child.measure(childWidthSpec, childHeightSpec)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (!shouldScale()) {
            super.onLayout(changed, left, top, right, bottom)
            return
        }

        // The child keeps its content size and is centered in the padded area; the scale from onMeasure fits it.
        val child = getChildAt(0) ?: return
        // Extras go negative when the area is larger than the content. In the 540 by 960 example
        // widthExtra is -270, so the child spans 270 to 810, and scaling around its default centre
        // pivot fills the width.
        val widthExtra = (contentWidth - (right - left - paddingStart - paddingEnd)) / 2
        val heightExtra = (contentHeight - (bottom - top - paddingTop - paddingBottom)) / 2
        val childLeft = paddingStart - widthExtra
        val childRight = right - left + widthExtra - paddingEnd
        val childTop = paddingTop - heightExtra
        val childBottom = bottom - top + heightExtra - paddingBottom
        child.scaleX = scale
        child.scaleY = scale
        child.layout(childLeft, childTop, childRight, childBottom)
    }
}
