/*
 * Callback contract for an image handler: each method takes a target view, an untyped source and
 * four integers, and reports with a Boolean whether it handled the request.
 */
package app.image.loader

import android.widget.ImageView

/**
 * 图片加载的监听者
 */
interface ImageLoadListener {
	fun displayImage(view: ImageView, url: Any, width: Int, height: Int, parent: Int, placeFlag: Int): Boolean
	fun preloadImage(view: ImageView, url: Any, orientation: Int, flags: Int, page: Int, totalPages: Int): Boolean
}
