/*
 * Maps the app's image-loading interface onto a request builder chain from ImageManager. Both
 * overrides share one path: the load extension starts a request for the URL, applies size and
 * placeholder options plus a display or preload style, then finalizes the request and targets the
 * view.
 */
package app.image.glide

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.loader.ImageLoadListener
import app.image.request.ImageManager
import app.image.request.RequestBuilder

/**
 * Each override returns true unconditionally, so a failed load is not reported through the return
 * value.
 */
class GlideImageLoader : ImageLoadListener {
    override fun displayImage(
        imageView: ImageView,
        imageUrl: Any,
        defaultId: Int,
        errorId: Int,
        targetWidth: Int,
        targetHeight: Int,
    ): Boolean {
        imageView.load(imageUrl) {
            applyRequestOptions(this, targetWidth, targetHeight, defaultId, errorId)
            applyDisplayStyle()
        }
        return true
    }

    override fun preloadImage(
        imageView: ImageView,
        imageUrl: Any,
        defaultId: Int,
        errorId: Int,
        targetWidth: Int,
        targetHeight: Int,
    ): Boolean {
        imageView.load(imageUrl) {
            applyRequestOptions(this, targetWidth, targetHeight, defaultId, errorId)
            applyPreloadStyle()
        }
        return true
    }

    /**
     * The block receives the builder both as its receiver and as its argument, so callers may use
     * either this or it; options must be set inside it because prepare and into run afterwards.
     */
    fun ImageView.load(
        imageUrl: Any?,
        block: RequestBuilder<Drawable>.(RequestBuilder<Drawable>) -> Unit,
    ) {
        val builder = ImageManager.with(context).load(imageUrl)
        builder.block(builder)
        builder.prepare()
        builder.into(this)
    }

    // A size or id of 0 means "not set"; missing ids fall back to the default mipmap.
    private fun applyRequestOptions(
        builder: RequestBuilder<Drawable>,
        targetWidth: Int,
        targetHeight: Int,
        defaultId: Int,
        errorId: Int,
    ) {
        // The override is applied only when both dimensions are positive, so width 200 with height
        // 0 leaves the source size unchanged.
        if (!(targetWidth <= 0 || targetHeight <= 0)) {
            builder.override(targetWidth, targetHeight)
        }
        if (defaultId != 0) {
            builder.placeholder(defaultId)
        } else {
            builder.placeholder(cn.siandroidlu.gdctsoptic.yj.R.mipmap.w6d)
        }
        if (errorId != 0) {
            builder.error(errorId)
        } else {
            builder.placeholder(cn.siandroidlu.gdctsoptic.yj.R.mipmap.w6d)
        }
    }
}
