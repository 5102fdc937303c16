/*
 * Subclass of Glide's request builder that casts each inherited result back to this type, so
 * chained calls keep the helper methods below.
 */
package app.image.request

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy

@Suppress("UNCHECKED_CAST")
class RequestBuilder<T>(glide: Glide, manager: RequestManager, type: Class<T>, context: Context) :
    com.bumptech.glide.RequestBuilder<T>(glide, manager, type, context) {

    override fun load(model: Any?): RequestBuilder<T> = super.load(model) as RequestBuilder<T>

    /**
     * Asks the decoder for two bytes per pixel instead of four where the image allows it.
     */
    fun prepare(): RequestBuilder<T> = format(DecodeFormat.PREFER_RGB_565) as RequestBuilder<T>

    fun applyDisplayStyle(): RequestBuilder<T> = centerCrop() as RequestBuilder<T>

    fun applyPreloadStyle(): RequestBuilder<T> = diskCacheStrategy(DiskCacheStrategy.ALL) as RequestBuilder<T>
}
