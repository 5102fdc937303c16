/*
 * A colour drawable that reports size as both its intrinsic width and its intrinsic height.
 */
package app.base.common.core.util.drawable.shape

import android.graphics.drawable.ColorDrawable

class DividerDrawable(private val size: Int) : ColorDrawable() {

    override fun getIntrinsicHeight(): Int = size

    override fun getIntrinsicWidth(): Int = size
}
