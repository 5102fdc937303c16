package app.di.provider

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

/** An image of a list row, loaded from its address. */
class StringViewBinder(val url: String) : ViewBinder() {
    override fun bind(view: View) {
        Glide.with(view).load(url).into(view as ImageView)
    }
}
