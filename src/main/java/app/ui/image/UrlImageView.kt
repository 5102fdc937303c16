/*
 * Starts loading imageUrl through ImageLoader on the first layout after a URL is set, using the
 * laid-out size as the target. loadStarted, flipped by compareAndSet, limits each URL to one
 * request. setImageUrl clears that flag and requests layout, so the next onLayout issues the load.
 */
package app.ui.image

import android.content.Context
import android.content.res.Resources
import androidx.appcompat.widget.AppCompatImageView
import app.image.loader.ImageLoader
import support.text.StringDecoder as TextDecoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

class UrlImageView(context: Context) : AppCompatImageView(context, null, 0) {
    @JvmField
    var imageUrl: String = ""

    @JvmField
    var loadStarted = AtomicBoolean(false)

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 5)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val widthSpecSize = right - left
        val heightSpecSize = bottom - top
        if (!imageUrl.isEmpty() && loadStarted.compareAndSet(false, true)) {
            if (widthSpecSize > 0 || heightSpecSize > 0) {
                // Both target dimensions use the larger side, so a 300 by 200 view requests 300 by
                // 300.
                val maxValue = max(widthSpecSize, heightSpecSize)
                val loader = ImageLoader.Companion.instance
                loader.display(this, imageUrl, 0, maxValue, maxValue)
            } else {
                // With no size yet, the target falls back to 360 by 640 dp rounded to pixels, for
                // example 1080 by 1920 at density 3.
                val density = Resources.getSystem().getDisplayMetrics().density
                val defaultWidth = (density * 360.0f + 0.5f).toInt()
                val defaultHeight = (density * 640.0f + 0.5f).toInt()
                val loader = ImageLoader.Companion.instance
                loader.display(this, imageUrl, 0, defaultWidth, defaultHeight)
            }
        }
    }

    fun setImageUrl(url: String) {
        // Setting the same URL again does nothing, so the image is not reloaded.
        if (url != imageUrl) {
            this.imageUrl = url
            loadStarted.set(false)
            requestLayout()
        }
    }
}
