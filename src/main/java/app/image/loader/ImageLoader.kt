/*
 * Singleton facade that forwards image requests to whatever ImageLoadListener is currently stored
 * in its ValueHolder value. The short display helpers fill the remaining integers with zeros and
 * reach the six-argument displayImage. With no listener registered, each request is logged and
 * answered with false.
 */
package app.image.loader

import android.widget.ImageView
import app.cleaner.api.common.ValueHolder
import app.media.model.Callback
import support.text.StringDecoder as Base64Codec
import support.text.StringDecoder

class ImageLoader : ValueHolder<ImageLoadListener?>(), ImageLoadListener {

	fun display(view: ImageView, url: Any, width: Int = 0, height: Int = 0, parent: Int = 0): Boolean =
		displayImage(view, url, width, width, height, parent)

	fun displayImage(view: ImageView, url: Any): Boolean = display(view, url)

	fun displayImageWithDefaults(view: ImageView, url: Any): Boolean = display(view, url)

	override fun displayImage(view: ImageView, url: Any, width: Int, height: Int, parent: Int, placeFlag: Int): Boolean = getHandler()?.displayImage(view, url, width, height, parent, placeFlag) ?: false
	override fun preloadImage(
		view: ImageView,
		url: Any,
		orientation: Int,
		flags: Int,
		page: Int,
		dir: Int
	): Boolean = getHandler()?.preloadImage(view, url, orientation, flags, page, dir) ?: false

	/**
	 * Reads value once, so a handler swapped in by another thread mid-call does not matter; a null
	 * value logs a message and returns null, which the callers turn into false.
	 */
	private fun getHandler(callback: Callback<Any?>? = null): ImageLoadListener? {
		val current = value
		if (current == null) {
			DefaultImageConfig.info(StringDecoder.decode(byteArrayOf(), 23), StringDecoder.decode(byteArrayOf(), 184))
			return null
		}
		return current
	}

	companion object {
		/**
		 * Created lazily on first use, so get(), getInstance() and instance all return the same
		 * object.
		 */
		val instance: ImageLoader by lazy { ImageLoader() }

		fun get(): ImageLoader = instance

		/**
		 * Java code sees this accessor under the name obtain.
		 */
		@JvmName("obtain")
		fun getInstance(): ImageLoader = instance

		init {
			Base64Codec.decode(byteArrayOf(), 75)
		}
	}
}
