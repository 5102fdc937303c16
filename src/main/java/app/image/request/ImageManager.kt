/*
 * Wraps Glide: with() makes a manager for a context, and load() starts a Drawable request on this
 * package's builder subclass.
 */
package app.image.request

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide

class ImageManager private constructor(private val context: Context) {

    fun load(model: Any?): RequestBuilder<Drawable> =
        RequestBuilder(Glide.get(context), Glide.with(context), Drawable::class.java, context).load(model)

    companion object {
        @JvmStatic
        fun with(context: Context): ImageManager = ImageManager(context)
    }
}
