package app.di.provider

import android.graphics.drawable.ColorDrawable

/** The one-pixel line between list rows. */
class FooterItem(color: Int) : ColorDrawable(color) {
    override fun getIntrinsicHeight(): Int = 1
}
