/*
 * Helpers for a short toast from any Context and for a Glide RequestManager tied to a view.
 */
package app.weather.view

import android.content.Context
import android.view.View
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

fun Context.tip(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

fun View.getRequestManager(): RequestManager = Glide.with(this)
