/*
 * Loads url with Glide, showing iconRes while loading and on failure. A radius above zero rounds
 * the corners in pixels.
 */
package app.weather.view

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

fun ImageView.loadImage(url: String, radius: Int = 0, iconRes: Int = 0) {
    val request = Glide.with(this).load(url).placeholder(iconRes).error(iconRes)
    (if (radius > 0) request.transform(RoundedCorners(radius)) else request).into(this)
}
